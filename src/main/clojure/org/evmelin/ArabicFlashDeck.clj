;; A Swing flashcard drill over word pairs written as "definition = solution" lines. The setup
;; window edits, loads and saves that text, and Start parses it into the shared words pool and
;; opens the quiz window. The quiz moves up to buffer-size words into a working buffer, each with
;; its own hit-count ref. A word leaves the buffer after successive-correct-answers consecutive
;; correct answers and is replaced from the pool. Quitting returns unfinished words to the pool and
;; reopens setup, and -main can skip setup when given a file name.
(ns org.evmelin.ArabicFlashDeck
  (:gen-class)
  (:use [clojure.contrib.duck-streams :only (slurp* spit)]
        [clojure.contrib.fcase :only (case)]
        [clojure.contrib.math :only (floor)]
        [clojure.contrib.seq-utils :only (shuffle)]
        [clojure.contrib.str-utils :only (re-split)])
  (:import (java.awt BorderLayout Font GridBagConstraints GridBagLayout Insets)
           (java.awt.event ActionListener KeyListener)
           (java.io FileInputStream)
           (javax.swing JButton JFileChooser JFrame JLabel JOptionPane JScrollPane JTextArea)))

;;; Arabic FlashDeck

;;; Global variables, for tweaking
(def class-loader (ClassLoader/getSystemClassLoader))
(def global-font (new Font "SansSerif" Font/PLAIN 18))
(def definition-font (new Font "SansSerif" Font/ITALIC 16))
(def solution-font
     ;; The font is read from the classpath once, when the namespace loads, and the stream is
     ;; closed even if font creation throws.
     (let [stream (.getResourceAsStream class-loader "org/evmelin/ScheherazadeRegOT.ttf")]
       (try
        (.deriveFont (Font/createFont Font/TRUETYPE_FONT stream) (float 36))
        (finally
         (.close stream)))))

(def window-width 400)
(def default-close JFrame/EXIT_ON_CLOSE)

;; These can be overriden by command line arguments!
(def buffer-size (ref 20))
;; These are refs so that -main can overwrite them inside dosync before any window opens.
(def successive-correct-answers (ref 2))

;; Globals used by various functions; we need these as global state
(def words (ref nil))
;; Each buffer entry is a list (hit-ref definition solution), built by consing a fresh (ref 0) onto
;; a pair; current indexes the entry on screen, and words holds pairs not yet moved into the
;; buffer.
(def buffer (ref nil))
(def current (ref nil))

;; Each line is split on " = " and kept only if that gives exactly two parts, e.g. "kitab = book"
;; becomes ["kitab" "book"]; otherwise `and` yields false and `filter identity` drops the line.
(defn generate-words [str]
  (filter identity (for [line (re-split #"\n" str)]
                     (let [split (re-split #" = " line)]
                       (and (= (count split) 2) split)))))

;; current is decremented so that the increment in next-word lands on the entry that slid into the
;; removed slot: with three entries and current 1, index 1 is removed, current becomes 0, and
;; next-word shows the former index 2.
(defn remove-current-word []
  (let [new-buffer (concat (take @current @buffer)
                           (drop (inc @current) @buffer))]
    (dosync
     (ref-set buffer new-buffer)
     (alter current dec))))

;; The retired entry at current is replaced in place by the first pool word with a fresh count of
;; 0. current is unchanged, so the following next-word moves past the new word.
(defn move-one-word []
  (let [new-buffer (concat (take @current @buffer)
                           (list (cons (ref 0) (first @words)))
                           (drop (inc @current) @buffer))]
    (dosync
     (ref-set buffer new-buffer)
     (alter words rest))))

;; Returns true only when this answer retires the last buffered word; otherwise it returns false or
;; nil.
(defn accept-current-word []
  ;; Increment the hit count
  (dosync (alter (first (nth @buffer @current)) inc))
  ;; Maybe we're done with the current word?
  (when (= @(first (nth @buffer @current)) @successive-correct-answers)
    ;; Once the pool is empty the buffer shrinks; until then each retired slot is refilled, so the
    ;; buffer keeps its size.
    (if (empty? @words)
      (remove-current-word)
      (move-one-word))
    ;; Signal that we're done if all the words have been removed
    (empty? @buffer)))

;; Index 2 skips the hit-count ref and the definition; the nil tells update-fields to leave the
;; definition label unchanged.
(defn show-answer []
  [nil (nth (nth @buffer @current) 2)])

(defn initialize-words []
  (let [n (min (count @words) @buffer-size)]
    (dosync
     (alter words shuffle)               ; Randomizing the words
     ;; Shuffling happens first in the same transaction, so the taken and dropped parts come from
     ;; one shuffled order with no overlap.
     (ref-set buffer (map #(cons (ref 0) %)
                          (take n @words)))
     (ref-set current 0)
     (ref-set words (drop n @words)))
    [(second (first @buffer)) "?"]))

;; After the last entry the buffer is reshuffled in two halves and restarted at 0; for 5 entries k
;; is floor(5/2) = 2, so entries 0–1 and 2–4 are each shuffled among themselves. The returned "?"
;; blanks the solution label.
(defn next-word []
  (dosync (alter current inc))
  ;; We reshuffle the buffer both halves separately, when we get to the end
  (when (>= @current (count @buffer))
    (let [k (floor (/ (count @buffer) 2))]
      (dosync
       (ref-set buffer (concat (shuffle (take k @buffer))
                               (shuffle (drop k @buffer))))
       (ref-set current 0))))
  [(second (nth @buffer @current)) "?"])

;; Resetting to 0 on a wrong answer is what makes the threshold count consecutive correct answers.
(defn reject-current-word []
  (dosync (ref-set (first (nth @buffer @current)) 0)))

;; Binds the var early so start-the-questions can refer to flashdeck; the defn below replaces it
;; before any key handler runs.
(def flashdeck nil)

;; The key handler is a two-mode machine: space reveals the answer in question mode; in answer mode
;; Enter marks a miss and y a hit, each moving on to the next word; q quits at any time.
(defn start-the-questions []
  (let [frame (JFrame.)
        remaining (JLabel.)
        definition (JLabel. "" JLabel/CENTER)
        solution (JLabel. "" JLabel/CENTER)
        update-fields (fn [[definition-text solution-text]]
                        ;; The remaining count is refreshed on every update as buffer plus pool
                        ;; size, and a nil field leaves its label as is.
                        (doto remaining
                          (.setText (format "Remaining: %d word(s)."
                                            (+ (count @buffer)
                                               (count @words)))))
                        (when definition-text
                          (.setText definition definition-text))
                        (when solution-text
                          (.setText solution solution-text)))
        ;; We are either in the `question' or `answer' mode.
        state (ref 'question)
        listener (proxy [Object KeyListener] []
                   ;; These no-op methods only satisfy the KeyListener interface; keys not matched
                   ;; below fall through to nil.
                   (keyReleased [e] nil)
                   (keyTyped [e] nil)
                   (keyPressed [e]
                               (case (.getKeyChar e)
                                     \newline (when (= @state 'answer)
                                                (dosync (ref-set state 'question))
                                                (reject-current-word)
                                                (update-fields (next-word)))
                                     \y (when (= @state 'answer)
                                          (dosync (ref-set state 'question))
                                          ;; A true result means buffer and pool are both empty, so
                                          ;; the setup window reopens with an empty list.
                                          (if (accept-current-word)
                                            (do
                                              (.dispose frame)
                                              (flashdeck))
                                            (update-fields (next-word))))
                                     \space (when (and (= @state 'question) (seq @buffer))
                                              (dosync (ref-set state 'answer))
                                              (update-fields (show-answer)))
                                     \q (do
                                          (.dispose frame)
                                          (dosync
                                           ;; `map rest` strips the hit-count refs so buffered
                                           ;; words return to the front of the pool as plain pairs;
                                           ;; current is reset later by initialize-words.
                                           (ref-set words (concat (map rest @buffer)
                                                                  @words)))
                                          (flashdeck))
                                     nil)))]
    (.setFont definition definition-font)
    (.setFont solution solution-font)
    ;; Must run before showing the frame, since update-fields reads the buffer that
    ;; initialize-words fills.
    (update-fields (initialize-words))
    (doto frame
      (.setTitle "Arabic Flashdeck")
      (.addKeyListener listener)
      (.setDefaultCloseOperation default-close)
      (.setLayout (BorderLayout.))
      (.add remaining BorderLayout/PAGE_START)
      (.add definition BorderLayout/CENTER)
      (.add solution BorderLayout/PAGE_END)
      .pack
      ;; pack sets the preferred height; the width is then fixed to window-width.
      (.setSize window-width (.getHeight frame))
      (.setLocationRelativeTo nil)
      (.setVisible true))))

(defn constraints [x y n]
  ;; Places a component at cell (x, y) spanning n columns and one row, with weights of 1.0,
  ;; centered and stretched horizontally, with no insets or padding.
  (GridBagConstraints. x y n 1 1. 1.
                       GridBagConstraints/CENTER
                       GridBagConstraints/HORIZONTAL
                       (Insets. 0 0 0 0) 0 0))

;; Ask the user if he allows to overwrite the file
(defn no-overwrite? [frame]
  (let [choice (JOptionPane/showConfirmDialog frame
                "Overwrite existing file?"
                "Confirm Overwrite"
                JOptionPane/OK_CANCEL_OPTION
                JOptionPane/QUESTION_MESSAGE)]
    ;; True unless OK was chosen, so closing the dialog refuses as Cancel does.
    (not= choice JOptionPane/OK_OPTION)))

;; The main dialog, displaying the word list and the Save, Load and Start buttons.
(defn flashdeck []
  ;; The one ActionListener serves all three buttons, matching the event source against each button
  ;; object.
  (let [frame (JFrame.)
        text (JTextArea. 20 30) ; 20 rows, 30 columns
        load (JButton. "Load")
        save (JButton. "Save")
        start (JButton. "Start")
        listener (proxy [Object ActionListener] []
                   (actionPerformed [e]
                                    (case (.getSource e)
                                          start (let [pairs (generate-words (.getText text))]
                                                  ;; Only correctly formed lines reach the pool; the
                                                  ;; setup frame is disposed before the quiz window
                                                  ;; opens.
                                                  (dosync (ref-set words pairs))
                                                  (.dispose frame)
                                                  (start-the-questions))
                                          load (let [chooser (JFileChooser.)]
                                                 (when (= (.showOpenDialog chooser frame)
                                                          JFileChooser/APPROVE_OPTION)
                                                   (let [file (.getSelectedFile chooser)
                                                         str (slurp* file)]
                                                     (.setText text str))))
                                          save (let [chooser (JFileChooser.)]
                                                 (when (= (.showSaveDialog chooser frame)
                                                          JFileChooser/APPROVE_OPTION)
                                                   (let [file (.getSelectedFile chooser)]
                                                     ;; Writes when the file is new, or when it exists and
                                                     ;; the user chose OK at the overwrite prompt.
                                                     (when (or (not (.exists file))
                                                               (not (no-overwrite? frame)))
                                                       (spit file (.getText text))))))
                                          )))]
    (doto text
      (.setFont global-font)
      ;; Prefills the text with the pool, one "a = b" line per pair, so words returned by quitting
      ;; parse back identically when Start is pressed again.
      (.setText (apply str (reduce concat
                                   (map #(format "%s = %s\n" (first %) (second %))
                                        @words)))))
    (.addActionListener load listener)
    (.addActionListener save listener)
    (.addActionListener start listener)
    (doto frame
      (.setTitle "Dictionary Setup")
      (.setDefaultCloseOperation default-close)
      (.setLayout (GridBagLayout.))
      (.add (JScrollPane. text) (constraints 0 0 2))
      (.add load (constraints 0 1 1))
      (.add save (constraints 1 1 1))
      (.add start (constraints 0 2 2))
      .pack
      (.setLocationRelativeTo nil)
      (.setVisible true))))

;; Skips the setup window and starts the quiz directly on the file's parsed words.
(defn load-dictionary [filename]
  (let [pairs (generate-words (slurp filename))]
    (dosync (ref-set words pairs))
    (start-the-questions)))

(defn -main [& args]
  ;; (Optional) command-line arguments: buffer_size SCA filename
  (let [set-optional-int-arg (fn [place n]
                               ;; Argument n exists only when more than n arguments were given; a
                               ;; non-numeric value makes Integer/parseInt throw.
                               (when (> (count args) n)
                                 (dosync (ref-set place (Integer/parseInt (nth args n))))))]
    (set-optional-int-arg buffer-size 0)
    (set-optional-int-arg successive-correct-answers 1)
    ;; Argument order is buffer size, successive-correct-answers, then dictionary file; without a
    ;; third argument the setup window opens.
    (if (> (count args) 2)
      (load-dictionary (nth args 2))
      (flashdeck))))
