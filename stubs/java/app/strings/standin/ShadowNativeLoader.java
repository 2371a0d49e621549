// Stand-in for the native protection library (which this project does not have): the
// Robolectric shadow of NativeLoader's library load and native methods.
package app.strings.standin;

import android.app.Application;

import app.strings.NativeLoader;
import app.strings.ReportData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeLoader.class)
public class ShadowNativeLoader {

    /**
     * The library is these shadows, so there is nothing to load.
     */
    @Implementation
    protected static void loadLibrary() {
    }

    /**
     * The stand-in keeps nothing of the application.
     */
    @Implementation
    protected static void a(ReportData report) {
    }

    /**
     * Start-up is skipped only in a process of the library's own; the stand-in runs none, so the
     * application always starts up.
     */
    @Implementation
    protected static boolean a(Application app) {
        return false;
    }
}
