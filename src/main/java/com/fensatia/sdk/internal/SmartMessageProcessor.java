/*
 * Declares operations on a SmartMessageStatus for a message category, bank id and token: create
 * one, process or update an existing result into a returned status, or reset. Every argument and
 * result is marked non-null.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import org.jetbrains.annotations.NotNull;

public interface SmartMessageProcessor {
    @NotNull
    SmartMessageStatus process(@NotNull SmartMessageStatus result, @NotNull MessageCategory context, @NotNull java.lang.String bankId, @NotNull java.lang.String token);

    @NotNull
    SmartMessageStatus create(@NotNull MessageCategory context, @NotNull java.lang.String bankId, @NotNull java.lang.String token);

    @NotNull
    SmartMessageStatus update(@NotNull SmartMessageStatus result, @NotNull MessageCategory context, @NotNull java.lang.String bankId, @NotNull java.lang.String token);

    void reset(@NotNull MessageCategory context, @NotNull java.lang.String bankId, @NotNull java.lang.String token);
}
