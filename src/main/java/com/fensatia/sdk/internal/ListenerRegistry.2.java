/*
 * A contract that adds a notification listener, reporting the outcome as a boolean, and removes
 * one by its handle.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ListenerRegistry {

    boolean add(@NotNull NotificationListener notificationListener);

    void remove(@NotNull NotificationListenerHandle notificationListener);

}
