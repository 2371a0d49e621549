package com.fensatia.sdk.internal;

/**
 * Answers a server's context request for a service: collects what the request queries and sends
 * the signed answer (AuthAnswerCallback). ConnectionManager hands it out, ProtocolHandler calls it
 * for each context request.
 */
public interface Authenticator {
    void authenticate(ContextDto request, String serviceId);
}
