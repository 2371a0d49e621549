package com.fensatia.sdk.internal;

/** Answers a job's outcome to the ServiceClient it came from. */
public class ClientCallback {
    public final ServiceClient client;

    public ClientCallback(ServiceClient client) {
        this.client = client;
    }
}
