/*
 * Message whose result is a wrapped String, built with a tag looked up from StringTable.
 */
package ch.app;

import app.strings.StringTable;

public class PushTanGetEmCertIdMessage extends BaseMessage<ValueWrapper<String>> {
    public static final String TAG = "PushTANGetEmCertIdMessage";
    public PushTanGetEmCertIdMessage() {
        super(StringTable.getString(1128));
    }
}
