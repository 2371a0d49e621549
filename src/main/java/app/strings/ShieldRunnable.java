/*
 * Runnable whose run body is implemented entirely in native code.
 */
package app.strings;

public class ShieldRunnable implements Runnable {
    @Override
    public native void run();
}
