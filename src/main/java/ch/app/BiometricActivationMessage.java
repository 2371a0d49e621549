/*
 * Message that passes a StringTable lookup and the given JWT to BaseMessage2.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class BiometricActivationMessage extends BaseMessage2 {
    public static final String TAG = "BiometricActivationMessage";


    public BiometricActivationMessage(@NonNull String jwt) {
        super(StringTable.a(1732), jwt);
    }
}
