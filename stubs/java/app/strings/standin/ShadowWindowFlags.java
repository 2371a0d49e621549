// Stand-in for the native protection library (which this project does not have): the
// Robolectric shadow of WindowFlags, setting the flags on the window.
package app.strings.standin;

import android.view.Window;

import app.strings.WindowFlags;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WindowFlags.class)
public class ShadowWindowFlags {

    @Implementation
    protected static void a(Window window, int flags) {
        window.addFlags(flags);
    }

    @Implementation
    protected static void a(Window window, int mask, int value) {
        window.setFlags(value, mask);
    }
}
