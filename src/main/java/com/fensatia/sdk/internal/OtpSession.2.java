/*
 * Holds the nine OTP collaborators passed to the constructor and hands each back through an
 * OtpComponents getter. Every getter except getPolicy first advances the static counters flowIndex
 * and flowCounter, then by their parity either returns its field or throws, so a result depends on
 * earlier getter calls across all instances. getPolicy always returns its field. getCounter
 * reaches its field through dispatchCounter and counterOf, computing by reflection an identity
 * hash that those methods do not read.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class OtpSession implements OtpComponents {
    // Counters that steer the branches in the getters below.
    private static int flowCounter = 1;
    /**
     * Starts at 0 while flowCounter starts at 1; with these values a first getProvider call sees 0
     * + 39 = 39 and 0 + 87 = 87, both odd, and returns the provider.
     */
    private static int flowIndex;
    private final OtpContext context;
    private final OtpCounter counter;
    private final OtpProvider provider;
    private final AppPinCallback appPinCallback;
    private final OtpEventListener eventListener;
    private final OtpDescriptor descriptor;
    private final OtpDisplay display;
    private final OtpTokenSource tokenSource;
    private final OtpPolicy policy;

    public OtpSession(OtpContext context, OtpEventListener eventListener, OtpProvider provider, OtpDescriptor descriptor, AppPinCallback appPinCallback, OtpCounter counter, OtpTokenSource tokenSource, OtpDisplay display, OtpPolicy policy) {
        this.context = context;
        this.eventListener = eventListener;
        this.provider = provider;
        this.descriptor = descriptor;
        this.appPinCallback = appPinCallback;
        this.counter = counter;
        this.tokenSource = tokenSource;
        this.display = display;
        this.policy = policy;
    }

    /**
     * Returns the counter of args[0] when flowIndex + 51 is even, i.e. flowIndex odd; with
     * flowIndex 0 the sum is 51 and throw null raises NullPointerException.
     */
    private static Object counterOf(Object[] args) {
        OtpSession session = (OtpSession) args[0];
        int index = flowIndex;
        int next = index + 27;
        flowCounter = next % 128;
        int parity = next % 2;
        OtpCounter counter = session.counter;
        int check = index + 51;
        flowCounter = check % 128;
        if ((check % 2 == 0 ? 1 : 0) != 1) {
            return counter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The three int arguments are not read; only args goes on to counterOf.
     */
    public static Object dispatchCounter(Object[] args, int first, int second, int hash) {
        return counterOf(args);
    }

    @Override
    public final OtpProvider getProvider() {
        // Returns the provider only when flowIndex is even, making index + 39 and index + 87 both
        // odd; an odd flowIndex makes index + 39 even and leads to throw null.
        int index = flowIndex;
        int next = index + 39;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            OtpProvider provider = this.provider;
            index += 87;
            flowCounter = index % 128;
            if ((index % 2 == 0 ? 34 : 23) == 23) {
                return provider;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final OtpEventListener getEventListener() {
        // Returns only when flowCounter is odd, so flowCounter + 5 is even; e.g. flowCounter 1
        // gives 6 and returns, leaving flowIndex 6 and flowCounter 87. An even flowCounter makes
        // 25 / 0 throw ArithmeticException.
        int next = flowCounter + 5;
        int slot = next % 128;
        flowIndex = slot;
        int flag = next % 2 != 0 ? 0 : 1;
        OtpEventListener eventListener = this.eventListener;
        if (flag != 1) {
            try {
                int unused = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        slot += 81;
        flowCounter = slot % 128;
        int parity = slot % 2;
        return eventListener;
    }

    @Override
    public final OtpContext getContext() {
        // check is (flowIndex + 119) % 128 + 71, whose parity matches flowIndex + 190, so the
        // context comes back when flowIndex is even and throw null runs when it is odd.
        int next = flowIndex + 119;
        int slot = flowCounter = next % 128;
        int parity = next % 2;
        OtpContext context = this.context;
        int check = slot + 71;
        flowIndex = check % 128;
        if ((check % 2 != 0 ? 65 : 46) != 65) {
            return context;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final OtpDescriptor getDescriptor() {
        // Returns when flowIndex is even (flowIndex + 69 odd); an odd flowIndex sets flag to 0 and
        // 40 / 0 throws ArithmeticException.
        int next = flowIndex + 69;
        flowCounter = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        OtpDescriptor descriptor = this.descriptor;
        if (flag == 0) {
            try {
                int unused = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return descriptor;
    }

    @Override
    public final AppPinCallback getAppPinCallback() {
        // Depends on flowCounter, not flowIndex: an odd flowCounter gives an even sum and returns,
        // e.g. 1 + 39 = 40, while an even one reaches throw null.
        int next = flowCounter + 39;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 78 : 28) != 78) {
            return appPinCallback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final OtpPolicy getPolicy() {
        // No branch here can fail, since the parities are computed but never tested; e.g.
        // flowIndex 0 sets flowCounter to 103 and flowIndex to 126.
        int next = flowIndex + 103;
        int slot = flowCounter = next % 128;
        int parity = next % 2;
        OtpPolicy policy = this.policy;
        int check = slot + 23;
        flowIndex = check % 128;
        int checkParity = check % 2;
        return policy;
    }

    @Override
    public final OtpDisplay getDisplay() {
        int index = flowIndex;
        int next = index + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        OtpDisplay display = this.display;
        // Returns when flowIndex + 33 is odd, i.e. flowIndex even; otherwise 50 / 0 throws
        // ArithmeticException before the second return.
        int check = index + 33;
        flowCounter = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 0) {
            return display;
        }
        try {
            int unused = 50 / 0;
            return display;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final OtpCounter getCounter() {
        try {
            // The identity hash comes by reflection from a class named by StringTable entry 596
            // and goes in as the last argument, which dispatchCounter does not read; any
            // throwable, including a reflection failure, leaves unchanged through rethrow.
            return (OtpCounter) dispatchCounter(new Object[]{this}, -1102754588, 1102754588,
                    ((Integer) Class.forName(StringTable.get(596)).getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final OtpTokenSource getTokenSource() {
        int index = flowIndex;
        int next = index + 51;
        flowCounter = next % 128;
        int parity = next % 2;
        OtpTokenSource tokenSource = this.tokenSource;
        // Returns when flowIndex + 41 is odd, i.e. flowIndex even; an odd flowIndex reaches throw
        // null.
        int check = index + 41;
        flowCounter = check % 128;
        if ((check % 2 == 0 ? 15 : 42) != 15) {
            return tokenSource;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // without a throws clause; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
