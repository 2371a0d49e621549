package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a client's smart message registry: one handler for its calls to action and one for its
 * user notifications, each passing its sync events on to the app's listener of that kind.
 */
final class ServiceRegistryFactory {

    private ServiceRegistryFactory() {
    }

    public static SmartMessageHandlers create(SecureClient client, AndroidCharacter listeners,
            CallbackExecutor dispatcher) {
        ServiceDelegate service = new ServiceDelegate(client);
        List<StatusHandler> handlers = new ArrayList<>(2);
        handlers.add(new CallToActionSyncHandler(service, listeners.getCallToActionSyncListener(), dispatcher));
        handlers.add(new UserNotificationSyncHandler(service, listeners.getUserNotificationSyncListener(), dispatcher));
        return new SmartMessageHandlers(handlers);
    }
}
