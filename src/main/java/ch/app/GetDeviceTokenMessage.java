/*
 * Message whose result is a wrapped String, constructed with a tag looked up from StringTable.
 */
package ch.app;

import app.strings.StringTable;

public class GetDeviceTokenMessage extends Message2<ValueWrapper<String>> {
    public static final String TAG = "GetDeviceTokenMessage";
    public GetDeviceTokenMessage() {
        super(StringTable.getString(2342));
    }
}
