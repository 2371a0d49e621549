/*
 * Parameterless request named from the string table, whose typed reply is SuccessResult2.
 */
package ch.app;

import app.strings.StringTable;

public class IsBiometricSetMessage extends TypedRequest<SuccessResult2> {
    public static final String TAG = "IsBiometricSetMessage";

    public IsBiometricSetMessage() {
        super(StringTable.get(1413));
    }
}
