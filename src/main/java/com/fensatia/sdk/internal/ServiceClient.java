package com.fensatia.sdk.internal;

/**
 * Send yields nothing back. Only receive returns a response, and only it may throw
 * ConnectionException.
 */
public interface ServiceClient {
    void send(java.lang.String url) throws PingException, ServiceException;
    ServiceResponse receive(java.lang.String url) throws PingException, ConnectionException, ServiceException;

    /** The session a payload is answered in (OtpRequestHandler queues its job there). */
    ClientSession sessionFor(java.lang.String payload);
}
