/*
 * Message named from the string table that carries one non-null string value through the
 * two-argument constructor of BaseMessage2.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class DeviceAuthenticationMessage
        extends BaseMessage2 {
    public static final String TAG = "DeviceAuthenticationMessage";

    public DeviceAuthenticationMessage(@NonNull String value) {
        super(StringTable.get(1424), value);
    }
}
