package com.fensatia.sdk.internal;

/**
 * Reads the gateway's service_info reply into a ServiceInfo; null when the reply holds none.
 */
final class ServiceInfoParser implements ServiceInfoReceiver {
    private ServiceInfo parsed;

    public final synchronized ServiceInfo parse(java.lang.String reply) {
        this.parsed = null;
        ServiceInfoMessages.parseInfo(this, reply);
        return this.parsed;
    }

    @Override
    public final void onServiceInfo(ServiceInfo serviceInfo) {
        this.parsed = serviceInfo;
    }
}
