/*
 * Fixes the first superclass argument to StringTable entry 1655 and forwards the caller's text as
 * the second; TAG is a separate literal that this class does not use.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class BiometricAuthMessage extends BaseMessage2 {
    public static final String TAG = "BiometricAuthenticationMessage";

    public BiometricAuthMessage(@NonNull String message) {
        super(StringTable.get(1655), message);
    }
}
