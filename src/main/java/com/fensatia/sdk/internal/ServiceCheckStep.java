package com.fensatia.sdk.internal;

/**
 * The service check of the connect chain: the client's service request (the check of its pinned
 * certificates, see SecureClient.createServiceRequest) is put in the chain right after this step,
 * so the rest of the chain goes on once the server has answered it.
 */
final class ServiceCheckStep extends Task {
    private final SecureClient client;

    public ServiceCheckStep(SecureClient client) {
        this.client = client;
    }

    @Override
    public final void doWork() {
        ServiceRequest request = client.createServiceRequest();
        Task rest = this.next;
        this.next = request;
        request.prev = this;
        request.next = rest;
        if (rest != null) {
            rest.prev = request;
        }
    }
}
