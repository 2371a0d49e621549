/*
 * Contract for SmartMessageStatus values keyed by category, external id and sender id: store
 * saves, fetch reads and remove deletes. fetch and resolve may return null, and every parameter is
 * marked non-null.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SmartMessageResolver {
    void store(@NotNull SmartMessageStatus status, @NotNull MessageCategory scope, @NotNull java.lang.String externalId, @NotNull java.lang.String senderId);

    @Nullable SmartMessageStatus fetch(@NotNull MessageCategory scope, @NotNull java.lang.String externalId, @NotNull java.lang.String senderId);

    @Nullable SmartMessageStatus resolve(@NotNull SmartMessageStatus status, @NotNull MessageCategory scope, @NotNull java.lang.String externalId, @NotNull java.lang.String senderId);

    void remove(@NotNull MessageCategory scope, @NotNull java.lang.String externalId, @NotNull java.lang.String senderId);
}
