package com.fensatia.sdk.internal;

/**
 * The request that opens a service's session on a new connection (SecureClient's service check):
 * the server's answer moves the client to status 2, the established session.
 */
abstract class ServiceRequest extends RpcTask {

    protected ServiceRequest(SecureClient client) {
        super(client);
        initialize();
    }

    @Override
    public void onReply(java.lang.Object reply) {
        cancelTimer();
        rpc.updateStatus(2);
        super.onReply(reply);
    }

    /** Wraps a service request body of the given name in the service's message envelope. */
    protected final java.util.Vector envelope(java.lang.String name, org.json.JSONObject body) {
        java.util.Vector message = new java.util.Vector();
        message.addElement(16384);
        message.addElement(MessageBuilder.build(name, api.getOtpListener().toString(), name, body).toString());
        return message;
    }
}
