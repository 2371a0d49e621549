/*
 * Request whose reply is a BindingList; the default constructor reads its type from StringTable,
 * the other takes a caller-given type.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class PinAuthenticatorGetBindingsMessage extends Message2<BindingList> {
    public static final String TAG = "PinAuthenticatorGetBindingsMessage";

    public PinAuthenticatorGetBindingsMessage() {
        super(StringTable.get(427));
    }

    public PinAuthenticatorGetBindingsMessage(@NonNull String type) {
        super(type);
    }
}
