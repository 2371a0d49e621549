package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * The gateway over the SDK core's connection: a request waits in the connection's registry under
 * its key until the core's reply handler hands it the reply for that key (as
 * SecurityChecks.ResponseHandler does with a service_info reply) or the registry times it out.
 * Requests for the same key share one message and one reply.
 */
public final class GatewayConnection implements ServiceGateway {

    @Override
    public final java.lang.Object send(java.lang.Object key, Vector message) throws IOException {
        ConnectionManager manager = ConnectionManager.setZ();
        if (manager == null) {
            throw new IOException("SDK not initialised");
        }
        Call call = new Call(key, message);
        if (manager.setOnLongClickListener().submit(call) < 0) {
            // Not sent: the registry still holds the call until its timeout claims it.
            throw new IOException("Request not sent: " + key);
        }
        return call.await();
    }

    private static final class Call extends PendingOperation {
        private final java.lang.Object key;
        private final Vector message;
        private final CountDownLatch answered = new CountDownLatch(1);
        private volatile java.lang.Object reply;
        private volatile boolean timedOut;

        Call(java.lang.Object key, Vector message) {
            this.key = key;
            this.message = message;
        }

        @Override
        public final java.lang.Object getOperationId() {
            return this.key;
        }

        @Override
        public final java.lang.Object getMessage() {
            return this.message;
        }

        @Override
        public final boolean isShared() {
            return true;
        }

        @Override
        public final void onTimeout() {
            this.timedOut = true;
            this.answered.countDown();
        }

        @Override
        public final void onReply(java.lang.Object reply) {
            this.reply = reply;
            this.answered.countDown();
            super.onReply(reply);
        }

        @Override
        public final void doWork() {
            // Sent through the registry, never run as a step.
        }

        final java.lang.Object await() throws IOException {
            try {
                this.answered.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted waiting for " + this.key);
            }
            if (this.timedOut) {
                throw new IOException("No reply for " + this.key);
            }
            return this.reply;
        }
    }
}
