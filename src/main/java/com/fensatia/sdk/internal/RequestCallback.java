package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the outcome of a transport request (TransportRequestExecutor's callback). Every
 * argument is declared non-null. It stood in a ResultCallback piece beside the certificate step
 * of that name, a different class.
 */
public interface RequestCallback {
    void onSuccess(@NotNull Payload payload);

    void onError(@NotNull com.fensatia.sdk.Error error);

    void onComplete();

    void onCores(@NotNull List<ExclusiveCores.CoreEntry> exclusiveCores);
}
