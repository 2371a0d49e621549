/*
 * Request that passes StringTable entry 692 to TypedRequest and expects a
 * NotificationAuthorizationEvent as its result.
 */
package ch.app;

import app.strings.StringTable;

/** Message about the notification authorization state. */
public class NotificationAuthStateMessage extends TypedRequest<NotificationAuthorizationEvent> {

    public static final String TAG = "NotificationAuthorizationStateMessage";

    public NotificationAuthStateMessage() {
        super(StringTable.get(692));
    }
}
