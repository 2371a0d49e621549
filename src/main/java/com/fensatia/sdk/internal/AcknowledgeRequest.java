package com.fensatia.sdk.internal;

/**
 * The acknowledgement of a received message: the id of the message acknowledged.
 */
public final class AcknowledgeRequest {
    public java.lang.String messageId;
}
