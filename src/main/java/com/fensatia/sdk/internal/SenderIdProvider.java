package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * The push sender id the app defines; empty when it defines none.
 */
public interface SenderIdProvider {
    @NotNull
    java.lang.String senderId();
}
