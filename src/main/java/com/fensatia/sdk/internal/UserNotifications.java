package com.fensatia.sdk.internal;

/**
 * The notifications kept for one user (NotificationCache, NotificationSource); their users call nothing on them.
 */
public final class UserNotifications {
}
