/*
 * Builds the org.evmelin.ArabicFlashDeck namespace when the class initializes. It switches into
 * the namespace, runs its loading step, then sets each Var's root value and attaches :file, :line
 * and, for functions, :arglists metadata. The static fields hold the Vars, keywords, line numbers,
 * constants and argument lists that load() reads, and all are resolved before load() runs. Shared
 * state sits in refs (buffer-size, successive-correct-answers, words, buffer, current), so
 * changing it needs a dosync transaction. Roots are set strictly in source order, with flashdeck
 * first set to nil and later to its function, and -main set last.
 */
package org.evmelin;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.awt.Font;
import java.util.Arrays;

import javax.swing.JFrame;

public class ArabicFlashDeck__init{


/**
 * RT.var interns a Var when none exists, so each of these fields holds a Var object even before
 * load() gives it a root.
 */
public static final Var nsVar = (Var)RT.var("clojure.core","ns");
public static final Var inNsVar = (Var)RT.var("clojure.core","in-ns");
public static final AFn namespaceSymbol = Symbol.create(null, "org.evmelin.ArabicFlashDeck");
public static final Var withLoadingContextVar = (Var)RT.var("clojure.core","with-loading-context");
public static final Var fnVar = (Var)RT.var("clojure.core","fn");
/**
 * Vars of this namespace are created here, still unbound, while the static fields initialize;
 * load() later only sets their roots and metadata.
 */
public static final Var classLoaderVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","class-loader");
/**
 * Keywords used as keys in the metadata maps that load() attaches.
 */
public static final Object fileKey = Keyword.intern(Symbol.create(null, "file"));
public static final Object lineKey = Keyword.intern(Symbol.create(null, "line"));
/**
 * Each *Line value is a boxed Integer stored under :line in a Var's metadata; nothing else reads
 * it.
 */
public static final Object classLoaderLine = 17;
public static final Var globalFontVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","global-font");
public static final Object globalFontLine = 18;
/**
 * Kept as an Object and narrowed with Number.intValue in load(), because the Font constructor
 * takes an int point size.
 */
public static final Object globalFontSize = 18;
public static final Var definitionFontVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","definition-font");
public static final Object definitionFontLine = 19;
public static final Object definitionFontSize = 16;
public static final Var solutionFontVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","solution-font");
public static final Object solutionFontLine = 20;
public static final Var withOpenVar = (Var)RT.var("clojure.core","with-open");
public static final Var letVar = (Var)RT.var("clojure.core","let");
public static final Var windowWidthVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","window-width");
public static final Object windowWidthLine = 24;
public static final Object windowWidthValue = 400;
public static final Var defaultCloseVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","default-close");
public static final Object defaultCloseLine = 25;
public static final Var bufferSizeVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","buffer-size");
public static final Object bufferSizeLine = 26;
public static final Var refVar = (Var)RT.var("clojure.core","ref");
/**
 * Placed inside a ref by load(), so the shared value can change in a transaction while this
 * constant stays 20.
 */
public static final Object bufferSizeValue = 20;
public static final Var successiveCorrectAnswersVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","successive-correct-answers");
public static final Object successiveCorrectAnswersLine = 27;
public static final Object successiveCorrectAnswersValue = 2;
public static final Var wordsVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","words");
public static final Object wordsLine = 30;
public static final Var bufferVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","buffer");
public static final Object bufferLine = 31;
public static final Var currentVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","current");
public static final Object currentLine = 32;
public static final Var defnVar = (Var)RT.var("clojure.core","defn");
public static final Var generateWordsVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","generate-words");
public static final Object generateWordsLine = 34;
public static final Object arglistsKey = Keyword.intern(Symbol.create(null, "arglists"));
/**
 * Each arglists value is a list of vectors of symbols, the shape that :arglists metadata takes;
 * generate-words takes one parameter, str.
 */
public static final Object generateWordsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.create(null, "str"))}));
public static final Var removeCurrentWordVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","remove-current-word");
public static final Object removeCurrentWordLine = 40;
/**
 * An empty vector means remove-current-word and the other zero-parameter functions below take no
 * arguments.
 */
public static final Object removeCurrentWordArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var moveOneWordVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","move-one-word");
public static final Object moveOneWordLine = 46;
public static final Object moveOneWordArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var acceptCurrentWordVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","accept-current-word");
public static final Object acceptCurrentWordLine = 53;
public static final Object acceptCurrentWordArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var showAnswerVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","show-answer");
public static final Object showAnswerLine = 61;
public static final Object showAnswerArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var initializeWordsVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","initialize-words");
public static final Object initializeWordsLine = 64;
public static final Object initializeWordsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var nextWordVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","next-word");
public static final Object nextWordLine = 72;
public static final Object nextWordArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var rejectCurrentWordVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","reject-current-word");
public static final Object rejectCurrentWordLine = 81;
public static final Object rejectCurrentWordArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var flashdeckVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","flashdeck");
public static final Object flashdeckLine = 85;
public static final Var startTheQuestionsVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","start-the-questions");
public static final Object startTheQuestionsLine = 87;
public static final Object startTheQuestionsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var constraintsVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","constraints");
public static final Object constraintsLine = 136;
/**
 * constraints takes three parameters: x, y and n.
 */
public static final Object constraintsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.create(null, "x"), Symbol.create(null, "y"), Symbol.create(null, "n"))}));
/**
 * The Var's name ends in a question mark, which the Java field name cannot hold.
 */
public static final Var noOverwriteVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","no-overwrite?");
public static final Object noOverwriteLine = 140;
public static final Object noOverwriteArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.create(null, "frame"))}));
/**
 * flashdeck has two line values: flashdeckLine goes with its first, nil binding and this one goes
 * with its function binding.
 */
public static final Object flashdeckBindLine = 146;
public static final Object flashdeckArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
public static final Var loadDictionaryVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","load-dictionary");
public static final Object loadDictionaryLine = 192;
public static final Object loadDictionaryArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.create(null, "filename"))}));
public static final Var mainVar = (Var)RT.var("org.evmelin.ArabicFlashDeck","-main");
public static final Object mainLine = 197;
/**
 * The & symbol marks args as a rest parameter, which fits ArabicFlashDeck.main spreading the
 * command-line array with applyTo.
 */
public static final Object mainArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.create(null, "&"), Symbol.create(null, "args"))}));

/**
 * Same rethrow as in ArabicFlashDeck: it throws any throwable unchanged and lets load() and the
 * static block use throw rethrow(...).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{throw (T)t;}

static
	{
	// pushNS binds *ns* for this thread only, so the in-ns call inside load() changes just that
	// binding; the finally restores the caller's namespace even when load() throws.
	clojure.lang.Compiler.pushNS();
	try
		{
		load();
		}
	finally
		{
		Var.popThreadBindings();
		}

	}

public static void load(){
try {
((IFn)inNsVar.get()).invoke(namespaceSymbol);

// The loading step runs with no arguments before any root below is set, and its result is ignored.
new ArabicFlashDeck$loading__6166__auto____4().invoke();

// class-loader holds the system class loader as a plain value, not a ref.
classLoaderVar.bindRoot(ClassLoader.getSystemClassLoader());

classLoaderVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, classLoaderLine));

// A plain SansSerif font; the boxed 18 is narrowed to an int point size.
globalFontVar.bindRoot(new Font("SansSerif", Font.PLAIN, ((Number)globalFontSize).intValue()));

globalFontVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, globalFontLine));

// The italic variant, with the boxed 16 narrowed to an int point size.
definitionFontVar.bindRoot(new Font("SansSerif", Font.ITALIC, ((Number)definitionFontSize).intValue()));

definitionFontVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, definitionFontLine));

// Unlike the two fonts above, this value is computed by calling a function object at load time, so
// an exception there stops the rest of load().
solutionFontVar.bindRoot(new ArabicFlashDeck$fn__6().invoke());

solutionFontVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, solutionFontLine));

// The boxed Integer 400 is bound directly, with no ref around it.
windowWidthVar.bindRoot(windowWidthValue);

windowWidthVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, windowWidthLine));

// The root is the int constant JFrame.EXIT_ON_CLOSE, which a frame uses to exit the application
// when it is closed.
defaultCloseVar.bindRoot(JFrame.EXIT_ON_CLOSE);

defaultCloseVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, defaultCloseLine));

// These Vars hold refs, not numbers: readers must deref them, and the Var root itself stays the
// same ref while its contents change.
bufferSizeVar.bindRoot(((IFn)refVar.get()).invoke(bufferSizeValue));

bufferSizeVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, bufferSizeLine));

successiveCorrectAnswersVar.bindRoot(((IFn)refVar.get()).invoke(successiveCorrectAnswersValue));

successiveCorrectAnswersVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, successiveCorrectAnswersLine));

// words, buffer and current start as refs holding nil, so reading them before anything fills them
// yields nil.
wordsVar.bindRoot(((IFn)refVar.get()).invoke(null));

wordsVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, wordsLine));

bufferVar.bindRoot(((IFn)refVar.get()).invoke(null));

bufferVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, bufferLine));

currentVar.bindRoot(((IFn)refVar.get()).invoke(null));

currentVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, currentLine));

// Each function Var gets a new function instance as its root, followed by metadata naming its
// file, line and argument list.
generateWordsVar.bindRoot(new ArabicFlashDeck$generate_words__9());

generateWordsVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, generateWordsLine, arglistsKey, generateWordsArglists));

removeCurrentWordVar.bindRoot(new ArabicFlashDeck$remove_current_word__30());

removeCurrentWordVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, removeCurrentWordLine, arglistsKey, removeCurrentWordArglists));

moveOneWordVar.bindRoot(new ArabicFlashDeck$move_one_word__36());

moveOneWordVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, moveOneWordLine, arglistsKey, moveOneWordArglists));

acceptCurrentWordVar.bindRoot(new ArabicFlashDeck$accept_current_word__42());

acceptCurrentWordVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, acceptCurrentWordLine, arglistsKey, acceptCurrentWordArglists));

showAnswerVar.bindRoot(new ArabicFlashDeck$show_answer__48());

showAnswerVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, showAnswerLine, arglistsKey, showAnswerArglists));

initializeWordsVar.bindRoot(new ArabicFlashDeck$initialize_words__52());

initializeWordsVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, initializeWordsLine, arglistsKey, initializeWordsArglists));

nextWordVar.bindRoot(new ArabicFlashDeck$next_word__61());

nextWordVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, nextWordLine, arglistsKey, nextWordArglists));

rejectCurrentWordVar.bindRoot(new ArabicFlashDeck$reject_current_word__70());

rejectCurrentWordVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, rejectCurrentWordLine, arglistsKey, rejectCurrentWordArglists));

// Setting flashdeck to nil here gives it a root before start-the-questions, constraints and
// no-overwrite? are bound; its function arrives only further down.
flashdeckVar.bindRoot(null);

flashdeckVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, flashdeckLine));

startTheQuestionsVar.bindRoot(new ArabicFlashDeck$start_the_questions__76());

startTheQuestionsVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, startTheQuestionsLine, arglistsKey, startTheQuestionsArglists));

constraintsVar.bindRoot(new ArabicFlashDeck$constraints__109());

constraintsVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, constraintsLine, arglistsKey, constraintsArglists));

noOverwriteVar.bindRoot(new ArabicFlashDeck$no_overwrite_QMARK___112());

noOverwriteVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, noOverwriteLine, arglistsKey, noOverwriteArglists));

flashdeckVar.bindRoot(new ArabicFlashDeck$flashdeck__116());

flashdeckVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, flashdeckBindLine, arglistsKey, flashdeckArglists));

// load-dictionary takes one parameter, filename.
loadDictionaryVar.bindRoot(new ArabicFlashDeck$load_dictionary__134());

loadDictionaryVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, loadDictionaryLine, arglistsKey, loadDictionaryArglists));

// -main is bound last, so by the time ArabicFlashDeck.main finds it bound, every Var above already
// has its root.
mainVar.bindRoot(new ArabicFlashDeck$_main__140());

mainVar.setMeta((IPersistentMap)RT.map(fileKey, "org/evmelin/ArabicFlashDeck.clj", lineKey, mainLine, arglistsKey, mainArglists));

}
catch(Throwable exception)
	{
	// Any throwable from the steps above leaves load() unchanged in type; roots set before the
	// failing step remain, and later Vars stay unbound.
	throw rethrow(exception);
	}
}
}
