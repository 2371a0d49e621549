package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

/**
 * The step that sends a context answer (the collected context, signed) to a service, chained
 * after the service's session steps once the SDK is connected. Like an auth answer it fails with
 * OPERATION_TIMED_OUT when no reply comes in time; a failure is only logged, as nobody waits on a
 * context answer.
 */
final class ContextAnswerTask extends RpcTask {
    /** Every context answer waits for its reply under this same marker. */
    public static final Object marker = ContextAnswerTask.class;

    private final ContextRequest request;
    private final ContextAnswerInfo info;
    private Object payload;

    public ContextAnswerTask(SecureClient rpc, ContextRequest request, ContextAnswerInfo info) {
        super(rpc);
        this.request = request;
        this.info = info;
    }

    @Override
    public final Object getMarker() {
        return marker;
    }

    @Override
    public final Object createPayload() {
        return payload;
    }

    /**
     * Writes the answer for the service's protocol version; a version without context answers
     * fails the step with UNSUPPORTED_VERSION and nothing is sent.
     */
    @Override
    public final void doWork() {
        try {
            payload = ContextAnswerBuilder.buildAnswer(
                    new OtpListener(rpc.versionStore.getVersion(rpc.getServiceId())), request, info);
        } catch (ContextException e) {
            fail(Error.UNSUPPORTED_VERSION);
            return;
        }
        startTimer(new Runnable() {
            @Override
            public void run() {
                rpc.getDispatcher().post(new RpcTask.TaskFailed(ContextAnswerTask.this, Error.OPERATION_TIMED_OUT));
            }
        });
        super.doWork();
    }

    @Override
    public final void onReply(Object reply) {
        cancelTimer();
        super.onReply(reply);
    }

    @Override
    public final void fail(Error error) {
        TransaktLog.log(5, error.toString(), new String[]{"Context answer not sent", request.contextId});
        super.fail(error);
    }
}
