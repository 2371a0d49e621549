package com.fensatia.sdk.internal;

/**
 * Confirms the service with the gateway, after a session reset or in the connect chain of a
 * registered service. A confirmed service's smart message handlers (calls to action and user
 * notifications) are told that a sync is waiting, so both re-sync over the new session.
 */
final class ServiceInfoOperation extends Task {
    private static final SyncModels.Kind[] SYNCED_TYPES = {
            SyncModels.Kind.CALL_TO_ACTION, SyncModels.Kind.USER_NOTIFICATION};

    private final SmartMessageHandlers registry;
    private final ServiceInfoRequest request;

    public ServiceInfoOperation(SmartMessageHandlers registry, ServiceInfoRequest request) {
        this.registry = registry;
        this.request = request;
    }

    @Override
    public final void doWork() {
        ServiceInfo info = request.execute();
        if (info == null) {
            return;
        }
        for (SyncModels.Kind type : SYNCED_TYPES) {
            registry.handlerFor(type).onStatus(SmartMessages.Status.builder().setType(type)
                    .setState(SmartMessages.Status.State.SYNC_WAITING).build());
        }
    }
}
