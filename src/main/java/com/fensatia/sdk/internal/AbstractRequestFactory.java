package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * A message builder together with the handler of the replies to its messages: the SDK
 * connection's (SecurityChecks, a RequestFactory, whose handler is a MessageHandler) and each
 * service connection's (MessageHandler the class, whose handler is its ProtocolHandler). The
 * connection they are given to hands the handler every message the server sends.
 */
public abstract class AbstractRequestFactory {
    public final Receiver handler;

    protected AbstractRequestFactory(Receiver handler) {
        this.handler = handler;
    }

    /**
     * What a connection hands the server's messages to.
     */
    public interface Receiver {
        /** Handles a received message; false when it is not one for this handler. */
        boolean handle(Vector message) throws Exception;
    }

    /**
     * Handles what the server sends on the connection the factory's requests go out on.
     */
    public interface MessageHandler extends Receiver {
        @Override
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
