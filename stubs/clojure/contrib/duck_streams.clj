;; Stand-in for clojure.contrib.duck-streams, which shadows the one in clojure-contrib 1.2.0: that
;; one's spit binds *append-to-writer*, a var not declared dynamic, which throws on Clojure 1.3 and
;; later. Only the two members ArabicFlashDeck uses are here, each handing on to clojure.core.
(ns clojure.contrib.duck-streams
  (:refer-clojure :exclude [spit]))

(defn slurp*
  "Reads the File or file name f into a string."
  [f]
  (slurp f))

(defn spit
  "Writes the string content to the File or file name f, replacing what it held."
  [f content]
  (clojure.core/spit f content))
