package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

/**
 * The step that tells a service a connection context has started (the payload with its id).
 */
final class NoticeUpdater extends RpcTask {
    private final ConnectionPayload payload;

    public NoticeUpdater(SecureClient rpc, ConnectionPayload payload) {
        super(rpc);
        this.payload = payload;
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

    @Override
    public final void onError(Error error) {
        cancelTimer();
        super.onError(error);
    }
}
