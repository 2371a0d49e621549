/*
 * Bus message carrying a PushTAN activation code; its message id is read from the string table.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

/**
 * A PushTAN activation message.
 */
public class PushTanActivationMessage extends BaseMessage2 {
    public static final String TAG = "PushTANActivationMessage";

    public PushTanActivationMessage(@NonNull String activationCode) {
        super(StringTable.get(609), activationCode);
    }
}
