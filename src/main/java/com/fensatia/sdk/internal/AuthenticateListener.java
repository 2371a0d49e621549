/*
 * Receives an authentication result as a non-null FingerprintPolicy plus a non-null error message.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface AuthenticateListener {
    void onResult(@NotNull final FingerprintPolicy policy, @NotNull java.lang.String errMsg);
}
