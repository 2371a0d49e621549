package com.fensatia.sdk.internal;

/**
 * The address of a service's certificate endpoint, as the core reads it from its settings.
 */
public final class ServiceEndpoint {
    private final String address;

    public ServiceEndpoint(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
