package com.fensatia.sdk.internal;

/**
 * The check that completes a service's session on a new connection (SecureClient's service check:
 * its pinned certificates): the server's answer moves the client to status 2, the established
 * session.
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
}
