package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A SecurityCheck over check bodies (ConnectionContextCheck): start hands every body one
 * StatusHolder over this check's state, and the listener is told once each body has set its
 * status. The state is the last nonzero status a body set (0 when none found anything), the count
 * the findings the bodies added, the data the last result text. StatusHolder reads the state
 * through dispatch: 4 state, 0 finding count, 3 bodies still to report, 2 result text, 1 listener.
 */
public final class ListenerDispatcher extends SecurityCheck {
    private final java.lang.String key;
    private final ConnectionContextCheck[] bodies;
    private final AtomicInteger stateCode = new AtomicInteger(0);
    private final AtomicInteger retainCount = new AtomicInteger(0);
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    private final AtomicReference<java.lang.String> label = new AtomicReference<>();
    private SecurityCheck.Listener resource;

    public ListenerDispatcher(java.lang.String key, ConnectionContextCheck... bodies) {
        this.key = key;
        this.bodies = bodies;
    }

    public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int salt) {
        ListenerDispatcher check = (ListenerDispatcher) args[0];
        switch (first + second) {
            case 0:
                return check.retainCount;
            case 1:
                return check.resource;
            case 2:
                return check.label;
            case 3:
                return check.pendingCount;
            default:
                return check.stateCode;
        }
    }

    @Override
    public java.lang.String getKey() {
        return key;
    }

    /** A check with no body has nothing to wait for: the listener is told at once. */
    @Override
    public void start(SecurityCheck.Listener listener) {
        stateCode.set(0);
        retainCount.set(0);
        label.set(null);
        resource = listener;
        pendingCount.set(bodies.length);
        if (bodies.length == 0) {
            listener.onResult();
            return;
        }
        StatusHolder event = new StatusHolder(this);
        for (ConnectionContextCheck body : bodies) {
            body.check(event);
        }
    }

    @Override
    public int getCount() {
        return retainCount.get();
    }

    @Override
    public int getState() {
        return stateCode.get();
    }

    /** The root scans (selector 5) read the same state: 1 when a body found what it looks for. */
    @Override
    public int getId() {
        return stateCode.get();
    }

    @Override
    public java.lang.String getData() {
        return label.get();
    }
}
