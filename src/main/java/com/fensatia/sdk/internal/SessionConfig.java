/*
 * Session settings contract: endpoint, token and listener, each declared non-null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface SessionConfig {

    @NotNull String endpoint();

    @NotNull String token();

    @NotNull SessionListener listener();
}
