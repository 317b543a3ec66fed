/*
 * Delegates toString, equals, clone, hashCode and main to functions in Vars of the Clojure
 * namespace org.evmelin.ArabicFlashDeck, which is loaded when the class initializes; each override
 * reads its Var on every call and falls back to the Object behavior when the Var is unbound or
 * holds nil.
 */
package org.evmelin;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class ArabicFlashDeck {
private static final Var mainVar = Var.internPrivate("org.evmelin.ArabicFlashDeck", "-main");
private static final Var hashCodeVar = Var.internPrivate("org.evmelin.ArabicFlashDeck", "-hashCode");
private static final Var cloneVar = Var.internPrivate("org.evmelin.ArabicFlashDeck", "-clone");
private static final Var equalsVar = Var.internPrivate("org.evmelin.ArabicFlashDeck", "-equals");
private static final Var toStringVar = Var.internPrivate("org.evmelin.ArabicFlashDeck", "-toString");

static
	{
		try
			{
			// Loads the namespace resource so that the Vars above get their roots; any failure is
			// rethrown as it is.
			RT.var("clojure.core", "load").invoke("/org/evmelin/ArabicFlashDeck");
			}
		catch(Throwable exception)
			{
			throw rethrow(exception);
			}
	}

	public String toString(){
		try {
			Object fn = toStringVar.isBound()?toStringVar.get():null;
			if(fn != null)
				return (String)((IFn)fn).invoke(this);
			return super.toString();
		}  catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean equals(Object obj){
		try {
			Object fn = equalsVar.isBound()?equalsVar.get():null;
			if(fn != null)
				return (Boolean)((IFn)fn).invoke(this, obj);
			return super.equals(obj);
		}  catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Object clone() throws CloneNotSupportedException{
		try {
			Object fn = cloneVar.isBound()?cloneVar.get():null;
			if(fn != null)
				return ((IFn)fn).invoke(this);
			return super.clone();
		}  catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int hashCode(){
		try {
			Object fn = hashCodeVar.isBound()?hashCodeVar.get():null;
			if(fn != null)
				return ((Number)((IFn)fn).invoke(this)).intValue();
			return super.hashCode();
		}  catch (Throwable t) {
			throw rethrow(t);
		}
	}

public static void main(java.lang.String[] args) throws java.lang.Exception{
	Object fn = mainVar.isBound()?mainVar.get():null;
	if(fn != null)
		((IFn)fn).applyTo(RT.seq(args));
	else
		throw new UnsupportedOperationException("org.evmelin.ArabicFlashDeck/-main not defined");
}

/**
 * The unchecked generic cast throws any throwable unchanged, checked ones included, without a
 * wrapper; the RuntimeException return type lets callers write throw rethrow(t), so the compiler
 * sees that the branch ends there.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{throw (T)t;}
}
