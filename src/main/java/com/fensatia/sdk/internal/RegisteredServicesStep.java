package com.fensatia.sdk.internal;

/**
 * The connect step from level 2 to 3: the list of services registered on this device
 * (RequestFactory.registeredServicesRequest) is sent, and the server's registered_services_update
 * reply is handled by the core's ResponseHandler. A send failure fails the connect.
 */
final class RegisteredServicesStep extends Task {
    private final ConnectionManager manager;

    public RegisteredServicesStep(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void doWork() {
        try {
            manager.setOnLongClickListener().send(manager.requests().registeredServicesRequest());
        } catch (RuntimeException e) {
            TransaktLog.logMessage(6, "Registered services not sent: " + e.getMessage());
            defer();
            onError(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
        }
    }
}
