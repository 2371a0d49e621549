package ch.app;

import app.strings.StringTable;

/**
 * The reply type is EmptyResult; the request's path comes from the string table.
 */
public class ResetPinMessage extends TypedRequest<EmptyResult> {
    public static final String TAG = "PinService.Reset";

    public ResetPinMessage() {
        super(StringTable.get(1301));
    }
}
