/*
 * Turns a NotificationMessage2 plus an integer notification id into a DialogNotification.
 */
package ch.app;

public interface MessageBuilder {
    DialogNotification build(NotificationMessage2 notificationMessage, int notificationId);
}
