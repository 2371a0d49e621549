/*
 * Request that passes StringTable entry 1533 to TypedRequest and has EmptyResult as its result
 * type.
 */
package ch.app;

import app.strings.StringTable;

/** Message to reset biometrics. */
public class ResetBiometricMessage extends TypedRequest<EmptyResult> {

    public static final String TAG = "ResetBiometricMessage";

    public ResetBiometricMessage() {
        super(StringTable.get(1533));
    }
}
