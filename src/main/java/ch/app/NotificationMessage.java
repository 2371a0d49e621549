/*
 * Content message typed to DefaultEvent; the constructor passes only a StringTable lookup to its
 * base.
 */
package ch.app;

import app.strings.StringTable;

public class NotificationMessage extends BaseMessageWithContent<DefaultEvent> {

    public static final String TAG = "NotificationMessage";

    public NotificationMessage() {
        super(StringTable.a(1004));
    }
}
