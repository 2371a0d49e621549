/*
 * Message reporting which BindingType changed; its type string comes from StringTable and the
 * binding type stays mutable.
 */
package ch.app;

import ch.clx.map.device_authenticator.BindingType;

import app.strings.StringTable;

public class BindingsChangedMessage extends BaseMessage {
    public static final String TAG = "BindingsChangedMessage";

    public BindingType bindingType;

    public BindingsChangedMessage(BindingType bindingType) {
        super(StringTable.get(1315));

        this.bindingType = bindingType;
    }
}
