/*
 * Message that passes string table entry 752 to the BaseMessage constructor.
 */
package ch.app;

import app.strings.StringTable;

public class DeleteBindingsMessage extends BaseMessage {
    public static final String TAG = "DeleteBindingsMessage";

    public DeleteBindingsMessage() {
        super(StringTable.get(752));
    }
}
