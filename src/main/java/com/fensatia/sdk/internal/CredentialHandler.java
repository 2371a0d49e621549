/*
 * Contract for acting on a credential request in a context and answering a boolean per request
 * kind.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface CredentialHandler {
    void handle(@NotNull CredentialMessage.Request request, @NotNull CredentialContext context);

    boolean handle(@NotNull CredentialMessage.Request.Kind kind);
}
