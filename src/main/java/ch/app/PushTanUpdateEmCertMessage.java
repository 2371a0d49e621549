/*
 * Message that carries a JWT. The name passed to the superclass comes from a string-table entry,
 * and TAG is a separate constant.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class PushTanUpdateEmCertMessage extends BaseMessage2 {
    public static final String TAG = "PushTANUpdateEmCertMessage";

    public PushTanUpdateEmCertMessage(@NonNull String jwt) {
        super(StringTable.get(354), jwt);
    }
}
