package com.fensatia.sdk.internal;

import androidx.annotation.VisibleForTesting;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.callback.AuthAnswerCallback;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

/**
 * A state machine which handles auth challenges, auth answers and connection
 * context updates for the currently active connection context.
 */
public final class AuthStateMachine {
    // Counters driving the opaque branch conditions below.
    private static int flowState = 1;
    private static int flowTrace;

    /**
     * The MessageSender instance used to report contexts, challenges and results.
     */
    public final MessageSender sender;
    /**
     * The lookup used to resolve the info of an incoming challenge.
     */
    public final ContextLookup contextLookup;
    /**
     * The current state.
     */
    @VisibleForTesting
    public State state;

    /**
     * @param sender the MessageSender used to send messages.
     * @param contextLookup the lookup used to resolve challenge info.
     */
    public AuthStateMachine(final MessageSender sender, final ContextLookup contextLookup) {
        this.sender = sender;
        this.contextLookup = contextLookup;
        // The machine starts in Finished, with no active context.
        this.state = this.createInitialState();
    }

    /**
     * Process an incoming event.
     *
     * @param event the incoming event.
     */
    public final synchronized void onEvent(final Event event) {
        int i = flowState + 67;
        flowTrace = i % 128;
        // Events are applied one at a time under this lock. Each state returns its successor, so a
        // handler returning this keeps the machine where it is, and any assignment to state made
        // inside a handler is replaced here.
        this.state = this.state.handle(event);
        int i2 = flowState + 79;
        flowTrace = i2 % 128;
    }

    /**
     * Create the initial state.
     *
     * @return the initial state.
     */
    @VisibleForTesting
    private State createInitialState() {
        final State state = new Finished();
        int i = flowTrace + 79;
        flowState = i % 128;
        if (i % 2 != 0) {
            return state;
        }
        throw null;
    }

    /**
     * The base class for a finite state machine internal states.
     */
    public abstract class State {
        /**
         * Handle an incoming event.
         *
         * @param event the incoming event.
         * @return the resulting state.
         */
        public abstract State handle(final Event event);
    }

    /**
     * Waiting holds the context whose challenge has been sent; a response, a matching error or a
     * different context can move it on.
     */
    @VisibleForTesting
    public final class Waiting extends State {
        private static int flowState = 1;
        private static int flowTrace;

        @VisibleForTesting
        public final ConnectionContext context;

        public Waiting(final ConnectionContext context) {
            super();
            this.context = context;
        }

        @Override
        public final State handle(final Event event) {
            try {
                if (event instanceof AuthRequest) {
                    final AuthRequest delivery = (AuthRequest) event;
                    final ErrorResponse info = new ErrorResponse();
                    Error error;
                    // A request for the challenge already sent is refused as already answered, and
                    // any other as invalid; the machine stays waiting either way.
                    if (contextMatches(this.context, delivery.challenge.getServiceId(), delivery.challenge.getId())) {
                        error = Error.AUTH_ALREADY_ANSWERED;
                    } else {
                        error = Error.AUTH_INVALID;
                        int i = flowTrace + 11;
                        flowState = i % 128;
                    }
                    AuthStateMachine.this.sender.reportResult(delivery.challenge, info, delivery.callback, error);
                    int i = flowState + 41;
                    flowTrace = i % 128;
                    return this;
                }
                else if (event instanceof ContextEvent) {
                    final AuthStateMachine machine = AuthStateMachine.this;
                    // An update for a different service or id starts that context and ends this
                    // wait; an update for the current context leaves the state unchanged.
                    if ((Boolean) dispatch(new Object[]{machine, this.context, ((ContextEvent) event).context},
                            2013306789, -2013306789,
                            (Integer) Class.forName(StringTable.get(1471))
                            .getMethod("identityHashCode", Object.class).invoke(null, machine))) {
                        final Finished finished = new Finished();
                        int i = flowTrace + 63;
                        flowState = i % 128;
                        if (i % 2 == 0) {
                            int trap = 9 / 0;
                        }
                        return finished;
                    }
                } else if (event instanceof ResponseEvent) {
                    final ResponseEvent push = (ResponseEvent) event;
                    // Only a response for the current context counts. The answer's callback is told
                    // before the context is reported as responded.
                    if (contextMatches(this.context, push.context.serviceId, push.context.id)) {
                        push.connection.start();
                        this.context.state = "responded";
                        AuthStateMachine.this.sender.sendContext(this.context);
                        return new Finished();
                    }
                } else if (event instanceof ErrorEvent) {
                    final ErrorEvent pushErrorEvent = (ErrorEvent) event;
                    if (contextMatches(context, pushErrorEvent.connection.rpc.getServiceId(),
                            pushErrorEvent.connection.getRequestId())) {
                        // The answer fails with every matching error (its callback hears it). AUTH_INVALID ends the
                        // context and OPERATION_TIMED_OUT falls back to Processing, so a new
                        // answer can be accepted for the same context; other errors keep waiting.
                        pushErrorEvent.connection.fail(pushErrorEvent.error);
                        switch (pushErrorEvent.error) {
                            case AUTH_INVALID:
                                this.context.state = "auth_unavailable";
                                AuthStateMachine.this.sender.sendContext(this.context);
                                return new Finished();
                            case OPERATION_TIMED_OUT:
                                return new Processing(this.context);
                        }
                    }
                }
                return this;
            } catch (Throwable undeclared) {
                // The reflective lookup declares checked exceptions; rethrowing them unwrapped
                // lets handle keep its signature while callers still see the original exception
                // type.
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original throwable is thrown as is.
            throw (T) thrown;
        }
    }

    /**
     * Processing holds a delivered context; a matching AuthRequest sends the challenge and moves
     * to Waiting with an updated copy.
     */
    @VisibleForTesting
    public final class Processing extends State {
        private static int flowState = 1;
        private static int flowTrace;

        @VisibleForTesting
        public final ConnectionContext context;

        public Processing(final ConnectionContext context) {
            super();
            this.context = context;
        }

        @Override
        public final State handle(final Event event) {
            try {
                State state = this;

                if (event instanceof AuthRequest) {
                    final AuthRequest local = (AuthRequest) event;
                    final ErrorResponse info = new ErrorResponse();

                    // An error already carried by the request wins over the context check.
                    Error error = local.error;
                    if (error == null) {
                        final boolean b;
                        int i = flowTrace + 113;
                        flowState = i % 128;
                        if (i % 2 == 0)
                        {
                            b = contextMatches(this.context, local.challenge.getServiceId(), local.challenge.getId());
                            int trap = 21 / 0;
                        }
                        else
                        {
                            b = contextMatches(this.context, local.challenge.getServiceId(), local.challenge.getId());
                        }
                        if (!b) {
                            error = Error.AUTH_INVALID;
                            int i2 = flowState + 23;
                            flowTrace = i2 % 128;
                        }
                    }
                    if (error == null) {
                        // The update goes into a new ConnectionContext that keeps the service id,
                        // id and the same metadata reference, so Waiting holds the new state while
                        // this.context is left unchanged.
                        final ConnectionContext updated = new ConnectionContext();
                        updated.serviceId = this.context.serviceId;
                        updated.id = this.context.id;
                        updated.metadata = this.context.metadata;
                        updated.state = StringTable.get(161);

                        // The challenge is sent before the context update is reported.
                        AuthStateMachine.this.sender.sendChallenge(local.challenge, info, local.callback);
                        AuthStateMachine.this.sender.sendContext(updated);

                        return new Waiting(updated);
                    }
                    else AuthStateMachine.this.sender.reportResult(local.challenge, info, local.callback, error);
                }
                else if (event instanceof ContextEvent) {
                    final AuthStateMachine machine = AuthStateMachine.this;
                    if ((Boolean) dispatch(new Object[]{machine, this.context, ((ContextEvent) event).context},
                            2013306789, -2013306789,
                            (Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class).invoke(null, machine))) {
                        return new Finished();
                    }
                }
                else if (event instanceof ChallengeEvent) {
                    int i = flowState + 101;
                    flowTrace = i % 128;
                    if (i % 2 == 0)
                    {
                        if (challengeDiffers(this.context, ((ChallengeEvent) event).challenge)) {
                            // A challenge other than the current one is replayed against a new
                            // Finished state so it goes through the full delivery path; onEvent then
                            // overwrites the state field with whatever that replay returns. The
                            // current challenge delivered again is ignored.
                            AuthStateMachine.this.state = new Finished();
                            state = AuthStateMachine.this.state.handle(new ChallengeEvent(((ChallengeEvent) event).challenge));
                        }
                        return state;
                    }
                    challengeDiffers(this.context, ((ChallengeEvent) event).challenge);
                    throw null;
                }
                return state;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Finished has no active context; a ChallengeEvent is the only event that can leave it.
     */
    @VisibleForTesting
    public final class Finished extends State {
        private static int flowState = 1;
        private static int flowTrace;

        public Finished() {
            super();
        }

        @Override
        public final State handle(final Event event) {
            // Here any context update is started without comparison, and the machine stays
            // Finished.
            if (event instanceof ContextEvent) {
                int i = flowTrace + 29;
                flowState = i % 128;
                AuthStateMachine.this.startContext(((ContextEvent) event).context);
                return this;
            }
            final String stateLabel = StringTable.get(2295);
            if (event instanceof ChallengeEvent) {
                final AuthImpl challenge = ((ChallengeEvent) event).challenge;
                final ConnectionContext context = new ConnectionContext();
                context.serviceId = challenge.getServiceId();
                context.id = challenge.getId();

                final ErrorResponse info = AuthStateMachine.this.contextLookup.resolveInfo(challenge.getDetail(), challenge.getServiceId());
                // The resolved info must not be null. A status of 0 leads to Processing with the
                // context reported as delivered; any other status reports the context with the
                // looked-up label, forwards the challenge with no callback and stays Finished.
                if (info.status == 0)
                {
                    // When the challenge needs a start, "started" is reported first, then the
                    // failure report, then the delivered update.
                    if (challenge.isReady()) {
                        context.state = "started";
                        AuthStateMachine.this.sender.sendContext(context);
                    }

                    AuthStateMachine.this.sender.reportFailure(context.serviceId, challenge);
                    context.state = "delivered";
                    // The same context object is reported more than once and then handed to
                    // Processing, so its state field ends as "delivered".
                    AuthStateMachine.this.sender.sendContext(context);

                    return new Processing(context);
                }
                int i = flowTrace + 105;
                flowState = i % 128;
                context.state = stateLabel;
                AuthStateMachine.this.sender.sendContext(context);
                AuthStateMachine.this.sender.sendChallenge(challenge, info, null);
                return this;
            } else if (event instanceof AuthRequest) {
                final AuthRequest delivery = (AuthRequest) event;
                final ErrorResponse info = new ErrorResponse();
                // With no active context every answer request is refused as invalid.
                AuthStateMachine.this.sender.reportResult(delivery.challenge, info, delivery.callback, Error.AUTH_INVALID);
            }
            else if (event instanceof SessionEvent) {
                // The label is written into the caller's context object before it is reported.
                final ConnectionContext pushConnectionContext = ((SessionEvent) event).context;
                pushConnectionContext.state = stateLabel;
                AuthStateMachine.this.sender.sendContext(pushConnectionContext);
                int i = flowState + 53;
                flowTrace = i % 128;
            }

            return this;
        }

    }

    /**
     * Starts the given context unless it matches the current one.
     *
     * @return true if the context was started.
     */
    public final boolean isIdentical(final ConnectionContext lhs, final ConnectionContext rhs)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Despite the name, this starts rhs when it differs from lhs and returns true in that
        // case; it returns false only when both name the same service and id.
        return (Boolean) dispatch(new Object[] {this, lhs, rhs}, 2013306789, -2013306789,
                (Integer) Class.forName(StringTable.get(51)).getMethod("identityHashCode", Object.class)
                .invoke(null, this));
    }

    /**
     * Marks the context as started and reports it.
     *
     * @param context the context to start.
     */
    public final void startContext(final ConnectionContext context) {
        // The caller's context is changed in place. The payload for its id goes out before the
        // context update.
        context.state = "started";
        final ConnectionPayload payload = new ConnectionPayload();
        payload.contextId = context.id;
        this.sender.sendPayload(context.serviceId, payload);
        this.sender.sendContext(context);
        int i = flowTrace + 79;
        flowState = i % 128;
        if (i % 2 == 0) {
            int trap = 8 / 0;
        }
    }

    // Utility and Event classes

    /**
     * The base interface for the events which can be raised within the system.
     */
    public interface Event {
    }

    public interface ContextLookup {
        ErrorResponse resolveInfo(String id, String sid);
    }

    /**
     * The base interface for sending messages to be persisted and sent by the authentication system.
     */
    public interface MessageSender {
        /**
         * @param challenge the auth challenge that was received.
         * @param info any additional information.
         * @param callback the callback.
         */
        void sendChallenge(AuthImpl challenge, ErrorResponse info, AuthAnswerCallback callback);
        /**
         * Report the result of an auth answer.
         *
         * @param challenge the auth challenge that was received.
         * @param info any additional information.
         * @param callback the callback.
         * @param error the error, if not null.
         */
        void reportResult(AuthImpl challenge, ErrorResponse info, AuthAnswerCallback callback, Error error);

        /**
         * @param serviceId   the service uid for the auth challenge.
         * @param challenge the auth challenge that was received.
         */
        void reportFailure(String serviceId, AuthImpl challenge);
        /**
         * @param context the connection context that changed.
         */
        void sendContext(ConnectionContext context);

        /**
         * @param serviceId the service uid for the payload.
         * @param payload the payload.
         */
        void sendPayload(String serviceId, ConnectionPayload payload);
    }

    /**
     * A connection context update.
     */
    public static final class ContextEvent implements Event {
        /**
         * The context that was updated.
         */
        public final ConnectionContext context;

        /**
         * @param context the context that was updated.
         */
        public ContextEvent(final ConnectionContext context) {
            this.context = context;
        }
    }

    /**
     * An auth answer request.
     */
    public static final class AuthRequest implements Event {
        /**
         * The auth challenge triggering the event.
         */
        public final AuthImpl challenge;
        /**
         * The callback handling the event.
         */
        public final AuthAnswerCallback callback;
        /**
         * An error state, or null.
         */
        public final Error error;


        /**
         * @param challenge   the auth challenge triggering the event.
         *
         * @param callback the callback.
         */
        public AuthRequest(final AuthImpl challenge,
                           final AuthAnswerCallback callback) {
            this.challenge = challenge;
            this.callback = callback;
            this.error = null;
        }

        /**
         * @param challenge   the auth challenge triggering the event.
         *
         * @param callback the callback.
         *
         * @param error an error.
         */
        public AuthRequest(final AuthImpl challenge,
                           final AuthAnswerCallback callback, final Error error) {
            this.challenge = challenge;
            this.callback = callback;
            this.error = error;
        }
    }


    /**
     * A response event.
     */
    public static final class ResponseEvent implements Event {
        /**
         * The auth answer the response is for.
         */
        public final AuthTask connection;
        /**
         * The context associated with the response.
         */
        public final ConnectionContext context;

        /**
         * @param connection the auth answer the response is for.
         * @param context the context associated with the response.
         */
        public ResponseEvent(final AuthTask connection, final ConnectionContext context) {
            this.connection = connection;
            this.context = context;
        }
    }




    public static final class ErrorEvent implements Event {
        /**
         * The auth answer the error is for.
         */
        public final AuthTask connection;
        /**
         * The error.
         */
        public final Error error;

        /**
         * @param connection the auth answer the error is for.
         * @param error      the error.
         */
        public ErrorEvent(final AuthTask connection, final Error error) {
            this.connection = connection;
            this.error = error;
        }
    }

    /**
     * A session event.
     */
    public static final class SessionEvent implements Event {
        /**
         * The context of the session.
         */
        public final ConnectionContext context;

        /**
         * @param context the context of the session.
         */
        public SessionEvent(final ConnectionContext context) {
            this.context = context;
        }
    }


    /**
     * An auth challenge event.
     */
    public static final class ChallengeEvent implements Event {
        /**
         * The challenge received.
         */
        public final AuthImpl challenge;

        /**
         * @param challenge the challenge received.
         */
        public ChallengeEvent(final AuthImpl challenge) {
            this.challenge = challenge;
        }
    }

    public static boolean contextMatches(final ConnectionContext context,
                                         final String serviceId, final String uid) {
        int i = flowTrace + 119;
        flowState = i % 128;
        if (i % 2 != 0) {
            // A null context never matches. The context's own serviceId and id are dereferenced,
            // so they must be set; null arguments simply fail to match.
            if (context == null || !context.serviceId.equals(serviceId) || !context.id.equals(uid)) {
                return false;
            }
            int i1 = flowTrace + 31;
            flowState = i1 % 128;
            return true;
        }
        throw null;
    }

    public static boolean challengeDiffers(final ConnectionContext context, final AuthImpl challenge) {
        if (contextMatches(context, challenge.getServiceId(), challenge.getId())) {
            int i = flowTrace + 89;
            flowState = i % 128;
            if (i % 2 == 0)
            {
                int trap = 8 / 0;
                return false;
            }
            return false;
        }
        int i = flowState + 19;
        flowTrace = i % 128;
        return i % 2 == 0;
    }

    /**
     * Starts the incoming context when it does not match the current one.
     *
     * @return Boolean.TRUE if the incoming context was started.
     */
    public static Object dispatch(Object[] objArray, int token, int inverseToken, int identityHash) {

        AuthStateMachine my_object = (AuthStateMachine) objArray[0];
        ConnectionContext lhs = (ConnectionContext) objArray[1];
        ConnectionContext rhs = (ConnectionContext) objArray[2];

        Boolean result;

        // rhs must not be null since its fields are read. A null lhs never matches, so rhs is then
        // always started; a match returns FALSE and leaves rhs untouched.
        if (contextMatches(lhs, rhs.serviceId, rhs.id))  {
            result = Boolean.FALSE;
        }
        else  {
            int i = flowState + 103;
            flowTrace = i % 128;
            my_object.startContext(rhs);
            int i2 = flowState + 41;
            flowTrace = i2 % 128;
            result = Boolean.TRUE;
        }
        return result;
    }
}
