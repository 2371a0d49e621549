package com.fensatia.sdk.internal;

/**
 * Asks the gateway for one service's info (service_info) and returns it once parsed and
 * validated.
 */
final class ServiceInfoRequest {
    private final ServiceGateway gateway;
    private final ServiceInfoParser parser;
    private final ServiceInfoValidator validator;
    private final java.lang.String serviceId;

    public ServiceInfoRequest(ServiceGateway gateway, ServiceInfoParser parser, ServiceInfoValidator validator,
            java.lang.String serviceId) {
        this.gateway = gateway;
        this.parser = parser;
        this.validator = validator;
        this.serviceId = serviceId;
    }

    public final java.lang.String getServiceId() {
        return serviceId;
    }

    /** The service's info; null when the gateway cannot be reached or answers with no valid info. */
    public final ServiceInfo execute() {
        ServiceInfo request = new ServiceInfo();
        request.id = serviceId;
        try {
            // The core's reply handler hands a service_info reply to the requests waiting under
            // RequestKeys.SERVICE_INFO, a comma and the service id.
            java.lang.String key = RequestKeys.SERVICE_INFO + "," + serviceId;
            ServiceInfo info = parser.parse(gateway.send(key, ServiceInfoMessages.buildServiceInfo(request)));
            if (validator.isValid(info, serviceId)) {
                return info;
            }
            TransaktLog.logMessage(5, "Invalid service info for " + serviceId);
        } catch (Exception e) {
            TransaktLog.logMessage(5, "Service info for " + serviceId + " not received: " + e);
        }
        return null;
    }
}
