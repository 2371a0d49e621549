/*
 * Event message that reports a changed BindingType. Its message name comes from a fixed
 * string-table entry, while TAG is a separate constant.
 */
package ch.app;

import ch.clx.map.common_authenticator.BindingType;

import app.strings.StringTable;

public class BindingsChangedMessage extends EventMessage {
    public static final String TAG = "BindingsChangedMessage";
    public BindingType bindingType;

    public BindingsChangedMessage(BindingType bindingType) {
        super(StringTable.get(1238));
        this.bindingType = bindingType;
    }
}
