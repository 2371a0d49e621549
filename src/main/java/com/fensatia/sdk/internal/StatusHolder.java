package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringTable;

/**
 * The event a check body reports on: it shares the state, the finding count, the count of bodies
 * still to report, the result text and the listener of the SecurityCheck running the body
 * (ListenerDispatcher).
 */
public final class StatusHolder implements ConnectionContextEvent {
    private final AtomicInteger stateCode;
    private final AtomicInteger retainCount;
    private final AtomicInteger pendingCount;
    private final AtomicReference<String> label;
    private final SecurityCheck.Listener resource;

    @SuppressWarnings("unchecked")
    public StatusHolder(ListenerDispatcher listener) {
        // Each dispatch call gets the listener, two fixed numbers and the listener's identity
        // hash. The cast to the field type fails if the dispatcher returns anything else.
        try {
            String className = StringTable.get(2155);
            // Each value is fetched from the dispatcher through an encoded selector
            this.stateCode = (AtomicInteger) ListenerDispatcher.dispatch(new Object[]{listener}, 1600114500,
                    -1600114496,
                    ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, listener)).intValue());
            this.retainCount = (AtomicInteger) ListenerDispatcher.dispatch(new Object[]{listener}, 995205206,
                    -995205206,
                    ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, listener)).intValue());
            this.pendingCount = (AtomicInteger) ListenerDispatcher.dispatch(new Object[]{listener}, -1619070824,
                    1619070827,
                    ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, listener)).intValue());
            this.label = (AtomicReference<String>) ListenerDispatcher.dispatch(new Object[]{listener},
                    652429229, -652429227,
                    ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, listener)).intValue());
            this.resource = (SecurityCheck.Listener) ListenerDispatcher.dispatch(new Object[]{listener},
                    1661752867, -1661752866,
                    ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, listener)).intValue());
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown unchanged, so construction never returns
            // half-built.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void setStatus(int status) {
        // A status of 0 leaves the stored code as it is, but the pending count still drops.
        if (status != 0) {
            stateCode.set(status);
        }

        // Only the call that brings the count to exactly 0 tells the listener. Later calls go
        // negative and do not tell it again.
        if (pendingCount.decrementAndGet() == 0) {
            resource.onResult();
        }
    }

    @Override
    public void addHarmfulApp() {
        // Only raises the finding count; the body is not done until its status is set.
        retainCount.incrementAndGet();
    }

    @Override
    public void setResult(String label) {
        this.label.set(label);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
