/*
 * Typed request parameterized by SuccessResult2; the constructor passes a StringTable lookup to
 * TypedRequest.
 */
package ch.app;

import app.strings.StringTable;

public class PinIsSetMessage extends TypedRequest<SuccessResult2> {
    public static final String TAG = "PinService.IsSet";

    public PinIsSetMessage() {
        super(StringTable.a(1663));
    }
}
