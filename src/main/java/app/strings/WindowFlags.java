/*
 * Exposes two static native overloads of a, one taking a window with one int and the other with
 * two.
 */
package app.strings;

import android.view.Window;

public class WindowFlags {
    public static native void a(Window window, int flags);

    public static native void a(Window window, int mask, int value);
}
