/*
 * Message carrying one notification id, fixed at construction, with an EmptyResult reply and a
 * type string taken from StringTable.
 */
package ch.app;

import app.strings.StringTable;

public class NotificationIdMessage extends BaseMessage<EmptyResult> {
    public static final String TAG = "NotificationIdMessage";
    private final int notificationId;

    public NotificationIdMessage(int notificationId) {
        super(StringTable.get(241));

        this.notificationId = notificationId;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
