/*
 * Request answered with SuccessResult2, named by StringTable entry 1605, and carrying a single key
 * string set once at construction.
 */
package ch.app;

import app.strings.StringTable;

public class IsValueSetRequest extends BaseMessage<SuccessResult2> {
    public static final String TAG = "PinService.IsValueSet";
    public final String key;

    public IsValueSetRequest(String key) {
        super(StringTable.get(1605));
        this.key = key;
    }
}
