/*
 * Converts synced items into user notifications for a given pan. Every parameter and the result
 * are declared @NotNull, so implementations return a list even for empty input.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UserNotificationMapper {
    @NotNull List<com.fensatia.sdk.usernotifications.UserNotification> convert(
            @NotNull List<SyncModels.Item> notifications,
            @NotNull java.lang.String pan);
}
