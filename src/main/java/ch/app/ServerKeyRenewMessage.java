/*
 * Message carrying a non-null server key, with its name taken from a string-table entry.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class ServerKeyRenewMessage extends BaseMessage2 {
    public static final String TAG = "ServerKeyRenewMessage";
    public ServerKeyRenewMessage(@NonNull String serverKey) {
        super(StringTable.getString(2259), serverKey);
    }
}
