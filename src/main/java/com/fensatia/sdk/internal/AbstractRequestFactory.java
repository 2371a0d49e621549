package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * A request factory together with the handler of the replies to its requests.
 */
public abstract class AbstractRequestFactory implements RequestFactory {
    public final MessageHandler handler;

    protected AbstractRequestFactory(MessageHandler handler) {
        this.handler = handler;
    }

    /**
     * Handles what the server sends on the connection the factory's requests go out on.
     */
    public interface MessageHandler {
        /** Handles a received message; false when it is not one for this handler. */
        boolean handle(Vector message);

        void onConnectionFailed();

        void onPushAuth(ConnectionContext context);

        java.lang.Object getPendingRequest();

        java.lang.Object getRetryRequest();

        java.lang.Object getFollowUpRequest() throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, java.lang.reflect.InvocationTargetException;

        /** Hands a service_info reply to the operations waiting for that service's info. */
        void onServiceInfo(ServiceInfo service);
    }
}
