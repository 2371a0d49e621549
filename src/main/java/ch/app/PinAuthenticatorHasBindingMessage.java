package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

/**
 * Message whose result is a ValueWrapper of Boolean. The no-arg constructor uses the default name; the
 * other takes any name.
 */
public class PinAuthenticatorHasBindingMessage extends Message2<ValueWrapper<Boolean>> {
    public static final String TAG = "PinAuthenticatorHasBindingMessage";

    public PinAuthenticatorHasBindingMessage() {
        super(StringTable.get(232));
    }

    public PinAuthenticatorHasBindingMessage(@NonNull String name) {
        super(name);
    }
}
