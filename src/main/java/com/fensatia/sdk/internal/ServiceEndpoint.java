package com.fensatia.sdk.internal;

/**
 * The address of a service's certificate endpoint.
 */
public interface ServiceEndpoint {
    String getAddress();
}
