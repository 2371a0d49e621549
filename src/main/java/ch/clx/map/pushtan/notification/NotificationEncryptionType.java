package ch.clx.map.pushtan.notification;

/**
 * How a push notification's payload is encrypted: not at all, with the device key, or with a
 * chain of bindings.
 */
public enum NotificationEncryptionType
{
    NONE,
    DEVICE,
    BINDING
}
