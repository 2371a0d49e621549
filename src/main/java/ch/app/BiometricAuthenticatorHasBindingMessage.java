package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

/**
 * Message whose result is a ValueWrapper of Boolean. The no-arg constructor uses the default name; the
 * other accepts a caller-given name.
 */
public class BiometricAuthenticatorHasBindingMessage extends Message2<ValueWrapper<Boolean>> {
    public static final String TAG = "BiometricAuthenticatorHasBindingMessage";

    public BiometricAuthenticatorHasBindingMessage() {
        super(StringTable.get(1235));
    }

    public BiometricAuthenticatorHasBindingMessage(@NonNull String name) {
        super(name);
    }
}
