/*
 * Contract for storing UserNotifications per user string; load may return null.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

public interface NotificationCache {

    @Nullable
    UserNotifications load(java.lang.String user);

    void save(java.lang.String user, UserNotifications records);

    void delete(java.lang.String user);
}
