package com.fensatia.sdk.internal;

/**
 * The step SecureClient.checkServiceStatus appends to a fresh chain: when the chain reaches it,
 * the service is connected and registered, and the requirement is satisfied. A requirement has
 * no error path, so a failure (disconnected, unregistered, or an earlier step's error) only ends
 * the chain and is logged.
 */
final class ServiceStatusOperation extends Task {
    private final SecureClient client;
    private final Requirement requirement;

    public ServiceStatusOperation(SecureClient client, Requirement requirement) {
        this.client = client;
        this.requirement = requirement;
    }

    @Override
    public final void doWork() {
        this.requirement.onSatisfied();
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        TransaktLog.log(3, error.toString(), new java.lang.String[]{this.client.getServiceId(), "checkServiceStatus"});
        super.onError(error);
    }
}
