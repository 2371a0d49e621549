/*
 * Holds a mutable action and event for a connection and exposes them through the ConnectionContext
 * getters, setters and toString. Every accessor also advances two static mod-128 counters,
 * flowCounter and flowResult, which all instances and threads share. In several methods the parity
 * of a counter decides whether the method returns normally or throws. setAction goes through
 * invokeSetAction and applyAction, which receive the context and the action packed into an Object
 * array, together with a reflectively looked-up identity hash.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.ConnectionContext;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

public final class ConnectionContextImpl implements ConnectionContext {
    /**
     * Static and not synchronized, so every instance and thread updates the same value. It starts
     * at 1, so an applyAction call made before any other accessor computes 120, which is even, and
     * takes the branch that does not throw.
     */
    private static int flowCounter = 1;
    private static int flowResult;

    /**
     * A new context starts with NO_ACTION and SDK_READY rather than nulls, so the getters and
     * toString have values before any setter runs.
     */
    public ConnectionContextImpl() {
        action = Action.NO_ACTION;
        event = Event.SDK_READY;
    }

    /**
     * Only args reaches applyAction; the three int arguments are not read.
     */
    public static Object invokeSetAction(Object[] args, int key, int keyComplement, int identity) {
        return applyAction(args);
    }

    /** Expects the context and the new action in {@code args}. */
    private static Object applyAction(Object[] args) {
        ConnectionContextImpl context = (ConnectionContextImpl) args[0];
        Action action = (Action) args[1];
        int flow = flowCounter + 119;
        flowResult = flow % 128;
        int branch = flow % 2 != 0 ? 50 : 57;
        // The action is stored before the parity check, so it is already in place even on the
        // branch that throws.
        context.action = action;
        if (branch != 57) {
            try {
                int unreachable = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override public final Action getAction() {
        int flow = flowCounter + 17;
        int state = flowResult = flow % 128;
        int parity = flow % 2;
        Action action = this.action;
        int next = state + 19;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return action;
    }
    public final void setEvent(Event event) {
        int flow = flowCounter + 95;
        int state = flowResult = flow % 128;
        int parity = flow % 2;
        this.event = event;
        int next = state + 1;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }
    @Override public final Event getEvent() {
        int state = flowResult;
        int flow = state + 3;
        flowCounter = flow % 128;
        int parity = flow % 2;
        Event event = this.event;
        int next = state + 25;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 18 : 13) != 18) {
            return event;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    /**
     * Both fields are written before the parity branch, so the new pair is stored whichever way
     * the method leaves.
     */
    public final void update(Action action, Event event) {
        int flow = flowCounter + 59;
        flowResult = flow % 128;
        int branch = flow % 2 != 0 ? 27 : 35;
        this.action = action;
        this.event = event;
        if (branch == 35) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    public final void setAction(Action action) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The identity hash comes from a reflective call to a static identityHashCode method on a
        // class named by the string table. Any reflection failure propagates as the declared
        // checked exceptions.
        invokeSetAction(new Object[]{this, action}, 1470368398, -1470368398,
                ((Integer) Class.forName(StringTable.lookup(1405)).getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    @Override public final String toString() {
        // The string is built before the counter update, so the update cannot change what is
        // returned.
        String s = new StringBuilder("ConnectionContext{action=").append(action).append(", event=").append(event)
                .append('}').toString();
        int flow = flowResult + 67;
        flowCounter = flow % 128;
        int parity = flow % 2;
        return s;
    }

    public Action action;
    public Event event;
}
