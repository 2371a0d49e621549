/*
 * Request whose reply is a BindingList; the no-argument constructor takes its type from
 * StringTable, the other accepts any caller-given type.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class BiometricAuthenticatorGetBindingsMessage extends Message2<BindingList> {
    public static final String TAG = "BiometricAuthenticatorGetBindingsMessage";

    public BiometricAuthenticatorGetBindingsMessage() {
        super(StringTable.get(1311));
    }

    public BiometricAuthenticatorGetBindingsMessage(@NonNull String type) {
        super(type);
    }
}
