package com.fensatia.sdk.internal;

/**
 * The first step of a service's operation chain (ConnectionManager's case 2): it looks the
 * service's record up in the store when the chain runs and completes with it, so the connect
 * step after it uses the host, port and access key stored at that moment. Without a stored record
 * (or with one the cipher cannot read) the chain goes on with the record it was given.
 */
final class ServiceLookupStep extends Task {
    private final ConnectionManager manager;
    private final ServiceProfile record;

    public ServiceLookupStep(ConnectionManager manager, ServiceProfile record) {
        this.manager = manager;
        this.record = record;
        // complete(profile) hands the result on, so run must not finish with null afterwards.
        defer();
    }

    @Override
    public final void doWork() {
        ServiceProfile stored = null;
        try {
            stored = manager.dataStore().getServiceStore().get(record.serviceId);
        } catch (TranslatorException unreadable) {
            TransaktLog.logMessage(5, "Stored service record unreadable: " + record.serviceId);
        }
        complete(stored != null ? stored : record);
    }
}
