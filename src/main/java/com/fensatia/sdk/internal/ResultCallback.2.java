package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the outcome of a request. Every argument is declared non-null.
 */
public interface ResultCallback {
    void onSuccess(@NotNull Payload payload);

    void onError(@NotNull com.fensatia.sdk.Error error);

    void onComplete();

    void onCores(@NotNull List<ExclusiveCores.CoreEntry> exclusiveCores);
}
