;; Drives the program's real windows: buttons are pressed with doClick, keys go to the drill frame's
;; key listener, and modal dialogs are answered from another thread. Windows exit the JVM when
;; closed, so they are only ever disposed.
(ns org.evmelin.ArabicFlashDeck-test
  (:use clojure.test org.evmelin.ArabicFlashDeck)
  (:import (java.awt Container Frame Window)
           (java.awt.event KeyEvent)
           (java.io File)
           (javax.swing JButton JDialog JFileChooser JLabel JOptionPane JTextArea SwingUtilities)))

;; Lists c and then, depth first, everything inside it, so a search reaches components nested in
;; any panel.
(defn components [^Container c]
  (cons c (mapcat #(if (instance? Container %) (components %) [%]) (.getComponents c))))

(defn find-all [cls c] (filter #(instance? cls %) (components c)))

;; Frame/getFrames still returns disposed frames, so only showing ones count; nil when none
;; matches, which tests use to check that a window has closed.
(defn window [title]
  (first (filter #(and (.isShowing %) (= title (.getTitle %))) (Frame/getFrames))))

(defn button [frame label]
  (first (filter #(= label (.getText %)) (find-all JButton frame))))

(defn text-of [frame] (.getText (first (find-all JTextArea frame))))

(defn set-text [frame s] (.setText (first (find-all JTextArea frame)) s))

;; The drill's labels, top to bottom: remaining count, definition, solution.
(defn labels [frame] (map #(.getText %) (find-all JLabel frame)))

;; Sends each char as a KEY_PRESSED event straight to every key listener of the frame, bypassing
;; focus. The key code is VK_UNDEFINED, so only the key char carries the key.
(defn press [frame & chars]
  (doseq [ch chars, l (.getKeyListeners frame)]
    (.keyPressed l (KeyEvent. frame KeyEvent/KEY_PRESSED 0 0 KeyEvent/VK_UNDEFINED ch))))

;; Waits for a showing dialog holding a component of class cls and hands that component to f on
;; the event thread.
(defn answer [cls f]
  ;; Polls every 50 ms for up to about 200 rounds (roughly ten seconds), giving up silently if no
  ;; dialog shows. Callers start it before the click, because a modal dialog opened from the test
  ;; thread blocks that thread until it is answered; dereferencing the returned future then waits
  ;; for the answer.
  (future
    (loop [n 0]
      (if-let [c (first (mapcat #(find-all cls %)
                                (filter #(and (instance? JDialog %) (.isShowing %))
                                        (Window/getWindows))))]
        ;; Swing components are touched only on the event thread.
        (SwingUtilities/invokeAndWait #(f c))
        (when (< n 200) (Thread/sleep 50) (recur (inc n)))))))

(defn choose [^File file]
  ;; Selecting the file and approving closes the chooser as if its approve button were pressed.
  (answer JFileChooser #(doto % (.setSelectedFile file) .approveSelection)))

(defn confirm [option]
  ;; JOptionPane closes once its value is set; the Integer matches the option constants the program
  ;; reads back.
  (answer JOptionPane #(.setValue % (Integer. option))))

(defn temp-file [content]
  (doto (File/createTempFile "words" ".txt") .deleteOnExit (spit content)))

(use-fixtures :each
  (fn [t]
    ;; Resets the program's refs so a buffer size or hit count set by one test, or by -main
    ;; arguments, does not carry into the next.
    (dosync (ref-set words nil) (ref-set buffer-size 20) (ref-set successive-correct-answers 2))
    ;; Windows are disposed rather than closed, because closing one exits the JVM.
    (try (t) (finally (doseq [w (Window/getWindows)] (.dispose w))))))

(defn start-drill [text]
  (let [setup (do (-main) (window "Dictionary Setup"))]
    (set-text setup text)
    (.doClick (button setup "Start"))
    (window "Arabic Flashdeck")))

(deftest setup-window-opens-without-arguments
  (-main)
  (let [setup (window "Dictionary Setup")]
    (is (= 1 (count (find-all JTextArea setup))))
    (is (every? #(button setup %) ["Load" "Save" "Start"]))))

(deftest load-reads-a-chosen-file
  (-main)
  (let [setup (window "Dictionary Setup")
        answered (choose (temp-file "kitab = book\n"))]
    (.doClick (button setup "Load"))
    @answered
    (is (= "kitab = book\n" (text-of setup)))))

(deftest save-writes-and-asks-before-overwriting
  (-main)
  (let [setup (window "Dictionary Setup")
        file (doto (File/createTempFile "saved" ".txt") .delete .deleteOnExit)
        save #(let [answered [(choose file) (when %2 (confirm %2))]]
                (set-text setup %1)
                (.doClick (button setup "Save"))
                ;; Waits for both answers so one save's dialogs cannot overlap the next.
                (doseq [a answered] (when a @a)))]
    (save "first" nil)
    (is (= "first" (slurp file)))
    (save "second" JOptionPane/CANCEL_OPTION)
    (is (= "first" (slurp file)))
    (save "closed" JOptionPane/CLOSED_OPTION)
    (is (= "first" (slurp file)))
    (save "third" JOptionPane/OK_OPTION)
    (is (= "third" (slurp file)))))

(deftest start-turns-well-formed-lines-into-the-pool
  ;; "malformed" and the three-part "c = d = e" are expected to be dropped, leaving two words.
  (let [drill (start-drill "a = b\nmalformed\nc = d = e\nf = g\n")]
    (is (nil? (window "Dictionary Setup")))
    (is (= "Remaining: 2 word(s)." (first (labels drill))))
    (is (#{"a" "f"} (second (labels drill))))
    (is (= "?" (nth (labels drill) 2)))))

(deftest drill-keys-count-consecutive-hits
  ;; One word in the drill at a time, with two consecutive hits needed to drop a word.
  (dosync (ref-set buffer-size 1))
  (let [drill (start-drill "a = b\nc = d\n")
        [_ first-word] (labels drill)
        solution (last (find-all JLabel drill))]
    (press drill \y)                    ; no answer shown yet: ignored
    (press drill \space)
    (is (= ({"a" "b" "c" "d"} first-word) (.getText solution)))
    (is (= solution-font (.getFont solution)))
    (press drill \y \space \newline \space \y)
    ;; The two y presses here have a newline between them, and the pool is still unchanged.
    (is (= ["Remaining: 2 word(s)." first-word "?"] (labels drill)))
    ;; Together with the last y above, this makes two consecutive hits, so the word leaves and the
    ;; other word is shown.
    (press drill \space \y)
    (is (= "Remaining: 1 word(s)." (first (labels drill))))
    (is (not= first-word (second (labels drill))))
    (press drill \space \y \space \y)
    (is (not (.isShowing drill)))
    ;; Every word was learned, so the setup window returns empty.
    (is (= "" (text-of (window "Dictionary Setup"))))))

(deftest quit-lists-unfinished-words
  (let [drill (start-drill "a = b\nc = d\ne = f\n")]
    (press drill \space \y \q)
    (is (not (.isShowing drill)))
    ;; Compared as a set, since the order in which lines come back is not fixed.
    (is (= #{"a = b" "c = d" "e = f"}
           (set (.split (text-of (window "Dictionary Setup")) "\n"))))))

(deftest arguments-set-buffer-size-and-hits-and-start-the-file
  ;; Buffer size 1 and three hits needed: two hits leave the count at 2, and the third removes the
  ;; word.
  (-main "1" "3" (.getPath (temp-file "a = b\nc = d\n")))
  (let [drill (window "Arabic Flashdeck")
        [_ first-word] (labels drill)]
    (is (nil? (window "Dictionary Setup")))
    (press drill \space \y \space \y)
    (is (= ["Remaining: 2 word(s)." first-word "?"] (labels drill)))
    (press drill \space \y)
    (is (= "Remaining: 1 word(s)." (first (labels drill))))))
