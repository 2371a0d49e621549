package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Vector;

/**
 * Sends a request to the SDK's gateway and waits for its reply.
 */
public interface ServiceGateway {
    /**
     * Sends the message and returns the reply the gateway hands the requests waiting under key
     * (a request key of RequestKeys, a comma and the id the request is for); IOException when the
     * message cannot be sent or no reply comes.
     */
    java.lang.Object send(java.lang.Object key, Vector message) throws IOException;
}
