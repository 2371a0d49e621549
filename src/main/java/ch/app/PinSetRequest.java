package ch.app;

import app.strings.StringTable;

/**
 * Request to set a new PIN
 */
public class PinSetRequest extends TypedRequest<EmptyResult> {
    /**
     * TAG is a plain constant; the request name comes from the string table.
     */
    public static final String TAG = "PinService.Set";

    public PinSetRequest() {
        super(StringTable.get(1503));
    }
}
