/*
 * Shows toasts and tracks one notice at a time through native calls. showNotice first dismisses
 * any stored notice via native a, then stores the new notice and passes it to native b. dismiss
 * clears the field after calling a, so a second dismiss does nothing.
 */
package app.strings;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    /**
     * Null when nothing is stored; the field is static, so all callers share one slot.
     */
    private static ToastNotice currentNotice;

    private static void showToast(Context context) {
        // Builds the 35-char message at run time: b[31] comes from a constant, and every other
        // element is XORed from one already set, so the assignment order matters.
        char[] b = new char[35];
        b[31] = (char) (0xffffe2fd ^ 0xffffe294);
        b[34] = (char) (b[31] ^ 71);
        b[15] = (char) (b[34] ^ 71);
        b[10] = (char) (b[34] ^ 64);
        b[27] = (char) (b[31] ^ 14);
        b[14] = (char) (b[10] ^ 78);
        b[5] = (char) (b[10] ^ 10);
        b[12] = (char) (b[15] ^ 7);
        b[33] = (char) (b[5] ^ 10);
        b[17] = (char) (b[10] ^ 78);
        b[22] = (char) (b[33] ^ 67);
        b[3] = (char) (b[34] ^ 75);
        b[25] = (char) (b[27] ^ 19);
        b[7] = (char) (b[25] ^ 6);
        b[30] = (char) (b[22] ^ 89);
        b[0] = (char) (b[31] ^ 58);
        b[23] = (char) (b[31] ^ 0);
        b[24] = (char) (b[0] ^ 61);
        b[13] = (char) (b[3] ^ 2);
        b[32] = (char) (b[22] ^ 66);
        b[18] = (char) (b[22] ^ 69);
        b[20] = (char) (b[0] ^ 63);
        b[16] = (char) (b[7] ^ 28);
        b[29] = (char) (b[32] ^ 14);
        b[28] = (char) (b[34] ^ 92);
        b[11] = (char) (b[16] ^ 7);
        b[6] = (char) (b[0] ^ 115);
        b[9] = (char) (b[22] ^ 67);
        b[8] = (char) (b[23] ^ 28);
        b[1] = (char) (b[24] ^ 6);
        b[26] = (char) (b[29] ^ 4);
        b[19] = (char) (b[14] ^ 65);
        b[21] = (char) (b[3] ^ 3);
        b[2] = (char) (b[10] ^ 7);
        b[4] = (char) (b[33] ^ 2);
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, new String(b).intern(), 0).show();
    }

    public static void showDefault(Context context) {
        showToast(context);
    }

    public static void showNotice(Context context, ToastNotice notice) {
        // Dismissing first ensures the previous notice goes through a before its reference is
        // overwritten.
        dismiss();
        currentNotice = notice;
        b(context, notice);
    }

    public static void dismiss() {
        if (currentNotice != null) {
            a(currentNotice);
            currentNotice = null;
        }
    }

    /**
     * Hands the callback for the library's checks (root, keyboard, task hijacking, screen
     * readers) to the native library, which calls it with each result.
     */
    public static native void register(Application app, aL callback);

    public static native void a(ToastNotice toast);

    public static native void b(Context context, ToastNotice toast);
}
