/*
 * One-method callback; its static field runs NativeLoader.init() during interface initialization.
 */
package ch.app;

import app.strings.NativeLoader;

public interface Callback2<T> {
	boolean initialized = initialize();

	static boolean initialize() {
		NativeLoader.init();
		return true;
	}

	void invoke(T e);
}
