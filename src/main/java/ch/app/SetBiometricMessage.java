package ch.app;

import app.strings.StringTable;

/**
 * Request message whose reply is typed as PushTanCommitResult. It takes no parameters.
 */
public class SetBiometricMessage extends TypedRequest<PushTanCommitResult> {
    public static final String TAG = "SetBiometricMessage";

    public SetBiometricMessage() {
        super(StringTable.get(719));
    }
}
