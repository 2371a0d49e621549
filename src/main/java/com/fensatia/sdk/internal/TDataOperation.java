package com.fensatia.sdk.internal;

/**
 * Sends the app's TData payload to the service as a data event and reports the outcome to the
 * callback on the dispatcher.
 */
final class TDataOperation extends RpcTask {
    public static final java.lang.Object KEY = TDataOperation.class;

    private final com.fensatia.sdk.callback.TDataCallback callback;
    private final TDataRequest request;
    private final CallbackExecutor dispatcher;

    public TDataOperation(SecureClient client, com.fensatia.sdk.callback.TDataCallback callback, TDataRequest request,
            CallbackExecutor dispatcher) {
        super(client);
        this.callback = callback;
        this.request = request;
        this.dispatcher = dispatcher;
        initialize();
    }

    /** args[0] is the operation, args[1] the Error it fails with; the key arguments select nothing. */
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int check, int identity) {
        ((TDataOperation) args[0]).fail((com.fensatia.sdk.Error) args[1]);
        return null;
    }

    @Override
    public final java.lang.Object getMarker() {
        return KEY;
    }

    /** An unsupported service version fails the send and builds nothing. */
    @Override
    public final java.lang.Object createPayload() {
        try {
            return DataEventHelper.buildDataEvent(api.getOtpListener(), request);
        } catch (UnsupportedVersionException e) {
            fail(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
            return null;
        }
    }

    @Override
    public final void onReply(java.lang.Object reply) {
        cancelTimer();
        dispatcher.post(new Runnable() {
            @Override
            public final void run() {
                callback.onSuccess(new ServiceDelegate(rpc));
            }
        });
        super.onReply(reply);
    }

    @Override
    public final void fail(final com.fensatia.sdk.Error error) {
        dispatcher.post(new Runnable() {
            @Override
            public final void run() {
                callback.onError(new ServiceDelegate(rpc), error);
            }
        });
        super.fail(error);
    }
}
