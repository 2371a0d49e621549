/*
 * Applies a fixed window flag to a given window through a helper, rejecting a null window with
 * IllegalArgumentException.
 */
package ch.app;

import android.view.Window;

import app.strings.WindowFlags;

public final class SecureWindow {

    public static void enableSecureFlag(final Window window) {
        if (window == null) {
            throw new IllegalArgumentException();
        }

        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        WindowFlags.a(window, 8192, 8192);
    }
}
