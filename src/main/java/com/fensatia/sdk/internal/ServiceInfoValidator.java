package com.fensatia.sdk.internal;

/**
 * Accepts service info only for the service asked about and with an endpoint to connect to.
 */
final class ServiceInfoValidator {

    public final boolean isValid(ServiceInfo info, java.lang.String serviceId) {
        return info != null && serviceId != null && serviceId.equals(info.id)
                && !StringUtil.isEmpty(info.hostname) && info.port > 0 && info.port <= 65535;
    }
}
