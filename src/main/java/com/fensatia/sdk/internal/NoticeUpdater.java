package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

/**
 * The step that tells a service a connection context has started (the payload with its id). The
 * auth state machine hands it the outcome: a response completes it, an error is passed on along
 * the chain.
 */
final class NoticeUpdater extends RpcTask {
    private final ConnectionPayload payload;

    public NoticeUpdater(SecureClient rpc, ConnectionPayload payload) {
        super(rpc);
        this.payload = payload;
    }

    public final String getServiceId() {
        return rpc.getServiceId();
    }

    public final String getContextId() {
        return payload.contextId;
    }

    /** Replies are matched by the context id. */
    @Override
    public final Object getMarker() {
        return payload.contextId;
    }

    @Override
    public final Object createPayload() {
        return payload;
    }

    public final void onResponse() {
        cancelTimer();
        finish();
    }

    @Override
    public final void onError(Error error) {
        cancelTimer();
        super.onError(error);
    }
}
