/*
 * Passes the auth state machine's outgoing work to the connection manager and to chains of tasks.
 * sendContext runs a context at once when a test on the client holds, and otherwise starts a
 * connect whose listener re-enters sendContext. sendChallenge and sendPayload link a task from
 * SecureClient.dispatch ahead of an AuthTask or NoticeUpdater and run the chain, while
 * reportResult fails an AuthTask directly. reportFailure either sends an answer without showing it
 * or hands the request to the delegate on the UI queue.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;

import java.lang.reflect.InvocationTargetException;

import app.strings.L;

final class ConnectionHandler implements AuthStateMachine.MessageSender {

    public final ConnectionManager client;
    private final MethodHandle executor;
    private final CallbackExecutor uiQueue;
    private final UserCertificateStore sender;
    private final StorageBackend loader;
    private final DataCipher factory;
    private final Base64Provider ids;
    public final AuthDispatcher delegate;

    public ConnectionHandler(final ConnectionManager client, final MethodHandle executor,
            final CallbackExecutor uiQueue, UserCertificateStore sender,
            StorageBackend loader, DataCipher factory, Base64Provider ids, AuthDispatcher delegate) {
        this.client = client;
        this.executor = executor;
        this.uiQueue = uiQueue;
        this.sender = sender;
        this.loader = loader;
        this.factory = factory;
        this.ids = ids;
        this.delegate = delegate;
    }

    @Override
    public void sendContext(final ConnectionContext context) {
        try {
            final ConnectionManager client = this.client;
            // When this test on the client returns true, the context runs at once on the calling
            // thread; otherwise the handler asks the client to connect and waits for the listener.
            if ((Boolean) ConnectionManager.currentThreadTimeMillis(new Object[]{client}, 1088246082, -1088246082,
                    java.lang.System.identityHashCode(client))) {
                runFromCode(context);
                return;
            }
            // On success the listener calls sendContext again, which checks the connection once
            // more before running the context.
            this.client.setY(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                    com.fensatia.sdk.ConnectionContext.Event.CONNECT_CALLED,
                    new ConnectListener(context, this));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void runFromCode(final ConnectionContext context) {
        // HandlerRunnable.run is called directly, not posted, so the context is handled
        // synchronously within sendContext.
        HandlerRunnable connectionRunnable = new HandlerRunnable(client, context);
        connectionRunnable.run();
    }

    /**
     * Re-enters sendContext after a successful connect; a failed connect is only logged, and the
     * context is not run.
     */
    public final class ConnectListener implements ConnectCallback {

        private final ConnectionContext context;
        private final ConnectionHandler handler;

        public ConnectListener(final ConnectionContext context, final ConnectionHandler handler) {
            this.context = context;
            this.handler = handler;
        }

        @Override
        public void onSuccess() {
            // Each success re-enters sendContext, so if the client's test is still false, another
            // connect is started with a new listener.
            handler.sendContext(context);
        }

        @Override
        public void onError(com.fensatia.sdk.Error error) {
            TransaktLog.log(5, error.toString(), new String[]{"Could not connect to EMR", L.a(43)});
        }
    }

    /**
     * Builds the AuthTask that carries the answer for the request's SecureClient, with a
     * SignatureHelper tied to that client's service id and this handler's storage and cipher.
     */
    private AuthTask createAnswerPusher(final AuthImpl request, final ErrorResponse authData,
                                                final AuthAnswerCallback callback) {
        final SecureClient deviceId = request.getAuthState();
        final SignatureHelper emr = new SignatureHelper(deviceId.getServiceId(), this.loader, this.factory);
        return new AuthTask(deviceId, callback, request, authData, this.sender, emr, this.uiQueue, this.ids);
    }

    /**
     * Reads handler, request, error response and callback from args in that order, then links the
     * request client's dispatched task ahead of the answer task and runs the linked result.
     */
    public static Object dispatchAuthAnswer(final Object[] args, final int key1, final int key2, final int hash)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The class is looked up by name, and its static identityHashCode(Object) supplies the
        // last argument of both dispatch calls.
        final String className = L.a(1993);
        final ConnectionHandler handler = (ConnectionHandler) args[0];
        final AuthImpl request = (AuthImpl) args[1];
        final ErrorResponse authData = (ErrorResponse) args[2];
        final AuthAnswerCallback callback = (AuthAnswerCallback) args[3];
        final SecureClient deviceId = request.getAuthState();
        final AuthTask answerPusher = handler.createAnswerPusher(request, authData, callback);
        final Task invokeDeferred = (Task) SecureClient.dispatch(new Object[]{deviceId},
                1156449317, -1156449317,
                (Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                        .invoke(null, deviceId));
        ((Task) Task.link(new Object[]{invokeDeferred, answerPusher}, 493346945, -493346945,
                (Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                        .invoke(null, invokeDeferred))).run();
        return null;
    }

    @Override
    public void sendChallenge(final AuthImpl request, final ErrorResponse authData,
                              final AuthAnswerCallback callback) {
        try {
            // args[0] must be this handler, since dispatchAuthAnswer casts it to ConnectionHandler
            // and builds the answer task through it.
            dispatchAuthAnswer(new Object[]{this, request, authData, callback}, -1496538975, 1496538975,
                    java.lang.System.identityHashCode(this));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void reportResult(final AuthImpl request, final ErrorResponse data, final AuthAnswerCallback callback, final com.fensatia.sdk.Error error) {
        // Builds the same AuthTask as createAnswerPusher, but fails it with the given error
        // instead of linking it after a dispatched task.
        final SecureClient deviceId = request.getAuthState();
        final SignatureHelper emr = new SignatureHelper(deviceId.getServiceId(), this.loader, this.factory);
        final AuthTask answerPusher = new AuthTask(deviceId, callback, request, data, this.sender, emr, this.uiQueue, this.ids);
        answerPusher.fail(error);
    }

    @Override
    public void sendPayload(final String userId, final ConnectionPayload message) {
        try {
            // Looks the SecureClient up by user id, then runs a NoticeUpdater for the message
            // after that client's dispatched task, linked the same way as in sendChallenge.
            final SecureClient deviceId = this.client.setY(userId);
            final Task invokeDeferred = (Task) SecureClient.dispatch(new Object[]{deviceId},
                    1156449317, -1156449317, java.lang.System.identityHashCode(deviceId));
            ((Task) Task.link(new Object[]{invokeDeferred, new NoticeUpdater(deviceId, message)},
                    493346945, -493346945, java.lang.System.identityHashCode(invokeDeferred))).run();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void reportFailure(final String userId, final AuthImpl request) {
        try {
            // When this check on the request is true, the answer is sent without showing it: the
            // first button whose role is exactly "positive" is selected, or none if no button has
            // that role.
            if ((Boolean) AuthImpl.dispatch(new Object[]{request}, 272625703, -272625701,
                    java.lang.System.identityHashCode(request))) {
                for (Button button : request.getButtons()) {
                    if (!button.getRole().equals("positive")) continue;
                    button.select();
                    break;
                }
                // The send runs on the executor; its callback ignores success and only logs errors
                // at level 5, so a failed suppressed answer never reaches the delegate.
                this.executor.execute(() -> ConnectionHandler.this.client.getDrawableState(request, new AuthAnswerCallback() {

                    @Override
                    public void onSuccess(Service service, Auth auth) {
                    }

                    @Override
                    public void onError(Service service, com.fensatia.sdk.Error error, Auth auth) {
                        TransaktLog.log(5, error.toString(), new String[]{"Could not send suppressed auth answer", L.a(2316)});
                    }
                }));
                return;
            }
            // Otherwise onAuth runs on the UI queue; the SecureClient lookup by user id happens
            // inside the queued task, not on the calling thread.
            this.uiQueue.execute(() -> {
                final ServiceDelegate message = new ServiceDelegate(ConnectionHandler.this.client.setY(userId));
                delegate.onAuth(message, request);
            });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape methods that don't declare it; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
