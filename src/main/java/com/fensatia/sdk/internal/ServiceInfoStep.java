package com.fensatia.sdk.internal;

/**
 * Confirms a registered service with the gateway: the client's service info operation is put in
 * the chain right after this step, and the rest of the chain goes on when it is done.
 */
final class ServiceInfoStep extends Task {
    private final SecureClient client;

    public ServiceInfoStep(SecureClient client) {
        this.client = client;
    }

    @Override
    public final void doWork() {
        Task operation = client.createServiceInfoOperation();
        Task rest = this.next;
        this.next = operation;
        operation.prev = this;
        operation.next = rest;
        if (rest != null) {
            rest.prev = operation;
        }
    }
}
