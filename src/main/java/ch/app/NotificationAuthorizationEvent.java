/*
 * Message carrying one non-null NotificationAuthorizationState, fixed at construction and read
 * through the public final state field.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.notification.NotificationAuthorizationState;

public class NotificationAuthorizationEvent extends MessageBase {

    @NonNull
    public final NotificationAuthorizationState state;

    public NotificationAuthorizationEvent(@NonNull NotificationAuthorizationState state) {
        this.state = state;
    }
}
