// Stand-in for the native protection library (which this project does not have): the
// Robolectric shadow of ToastHelper.register, answering the root check once.
package app.strings.standin;

import android.app.Application;

import app.strings.ToastHelper;
import app.strings.aG;
import app.strings.aL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ToastHelper.class)
public class ShadowToastHelper {

    /**
     * The stand-in runs no checks of the device; the one result it gives is the root check's:
     * not rooted.
     */
    @Implementation
    protected static void register(Application app, aL callback) {
        callback.a(new aG(false));
    }
}
