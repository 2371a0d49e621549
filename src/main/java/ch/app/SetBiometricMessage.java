package ch.app;

import app.strings.StringTable;

/**
 * Request message whose reply is typed as EmptyResult. It takes no parameters.
 */
public class SetBiometricMessage extends TypedRequest<EmptyResult> {
    public static final String TAG = "SetBiometricMessage";

    public SetBiometricMessage() {
        super(StringTable.get(719));
    }
}
