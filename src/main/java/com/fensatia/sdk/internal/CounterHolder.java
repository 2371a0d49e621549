package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringTable;

/**
 * Holds three AtomicInteger counters, a name reference and an extra value. Callers read each one
 * through dispatch, which picks the accessor from the sum of its first two int arguments.
 */
final class CounterHolder {
    private final AtomicInteger firstCounter;
    private final AtomicInteger secondCounter;
    private final AtomicInteger thirdCounter;

    private final AtomicReference<java.lang.String> name;
    private final StateHolder.Extra extra;

    public CounterHolder(AtomicInteger firstCounter, AtomicInteger secondCounter, AtomicInteger thirdCounter,
			 AtomicReference<java.lang.String> name, StateHolder.Extra extra) {
	this.firstCounter = firstCounter;
	this.secondCounter = secondCounter;
	this.thirdCounter = thirdCounter;

	this.name = name;
	this.extra = extra;
    }

    // Opaque counters that the field accessors keep updating.
    private static int currentState = 1;
    /**
     * Every write keeps currentState odd and lastState even, both within 0..127. Both start that
     * way, and each update adds a fixed amount and takes % 128. The accessors below return their
     * field only while this parity holds.
     */
    private static int lastState;

    /**
     * Returns args[0].firstCounter. The bit expressions reduce to plain sums: lastState becomes
     * (currentState + 5) % 128, then (currentState + 113) % 128. For example, 1 gives 114.
     */
    private static java.lang.Object firstCounterOf(java.lang.Object[] args) {
        CounterHolder fieldAccessor = (CounterHolder) args[0];
        int i = currentState;
        int i2 = (i & 5) + (i | 5);
        lastState = i2 % 128;
        int i3 = i2 % 2;
        AtomicInteger result = fieldAccessor.firstCounter;
        int i4 = i & 0x71;
        int i5 = i | 0x71;
        int i6 = (i4 & i5) + (i5 | i4);
        lastState = i6 % 128;
        // i6 is currentState + 113, which is even only for an odd currentState. Any other value
        // throws a NullPointerException.
        if ((i6 % 2 != 0 ? 1 : 0) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns args[0].secondCounter. lastState ends as (currentState + 105) % 128. An even
     * currentState reaches a NullPointerException.
     */
    private static java.lang.Object secondCounterOf(java.lang.Object[] args) {
        CounterHolder fieldAccessor = (CounterHolder) args[0];
        int i = currentState;
        int i2 = i + 81;
        lastState = (i2 % 128);
        int j = (i2 % 2) != 0 ? 39 : 68;
        AtomicInteger result = fieldAccessor.secondCounter;
        if (j == 68) {
            int i3 = i & 0x69;
            int i4 = i3 - ~-(-(i ^ 0x69 | i3)) - 1;
            lastState = (i4 % 128);
            if ((i4 % 2 == 0 ? 1 : 0) == 1) {
                return result;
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

    /**
     * Returns args[0].thirdCounter. Unlike the other accessors, it reads lastState and writes
     * currentState.
     */
    private static java.lang.Object thirdCounterOf(java.lang.Object[] args) {
        CounterHolder fieldAccessor = (CounterHolder) args[0];
        int i = lastState;
        // i3 reduces to lastState + 123. An odd lastState makes it even, and the division below
        // then throws ArithmeticException.
        int i1 = (i ^ 0x7b | i & 0x7b) << 1;
        int i2 = -(0x7b & ~i | i & ~0x7b);
        int i3 = (i1 & i2) + (i2 | i1);
        currentState = (i3 % 128);
        int j = (i3 % 2) == 0 ? 24 : 61;
        AtomicInteger result = fieldAccessor.thirdCounter;
        if (j != 61) {
            try {
                int k = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // i7 reduces to lastState + 47, so currentState ends odd. For example, lastState 114 gives
        // 33.
        int i5 = i ^ 0x2f;
        int i6 = -(-((i & 0x2f) << 1));
        int i7 = (i5 & i6) + (i5 | i6);
        currentState = (i7 % 128);
        int i8 = i7 % 2;
        return result;
    }

    /**
     * Returns args[0].name. lastState becomes (currentState + 11) % 128, and currentState becomes
     * that plus 3, again % 128. For example, 1 gives 12 and 15. It returns only when that final
     * value is odd.
     */
    private static java.lang.Object nameOf(java.lang.Object[] args) {
        CounterHolder fieldAccessor = (CounterHolder) args[0];
        int i = currentState;
        int i1 = i & 0xb;
        int i2 = -(-(i ^ 0xb | i1));
        int i3 = (i1 & i2) + (i2 | i1);
        int i4 = i3 % 128;
        lastState = i4;
        int i5 = i3 % 2;
        AtomicReference<java.lang.String> result = fieldAccessor.name;
        int i6 = i4 & 3;
        int i7 = i4 ^ 3 | i6;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        currentState = i8 % 128;
        if ((i8 % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns args[0].extra. lastState ends as (currentState + 59) % 128. An even currentState
     * ends in a NullPointerException.
     */
    private static java.lang.Object extraOf(java.lang.Object[] args) {
        CounterHolder fieldAccessor = (CounterHolder) args[0];
        int i = currentState;
        int i1 = i & 1;
        int i2 = ((i ^ 1 | i1) << 1) - (~i1 & (i | 1));
        lastState = i2 % 128;
        int j = (i2 % 2) != 0 ? 13 : 32;
        StateHolder.Extra result = fieldAccessor.extra;
        if (j == 32) {
            int i4 = i & 0x3b;
            int i5 = i | 0x3b;
            int j2 = ((i4 | i5) << 1) - (i5 ^ i4);
            lastState = j2 % 128;
            if ((j2 % 2 == 0 ? 1 : 0) == 1) {
                return result;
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

    // The expression reduces to i + key, which selects the accessor.
    public static java.lang.Object dispatch(java.lang.Object[] args, int i, int key, int length1) {
        int notI = ~i;
        // The length1 terms cancel, so the identityHashCode passed by the resolvers never changes
        // the choice. The sum wraps as int arithmetic, and any result other than 1 to 4, including
        // 0, falls through to secondCounterOf.
        int cw = i * -419 + key * 421 + ~(key | length1) * 420 + (key | notI) * -420
                + (~(notI | ~key) | ~(key | ~length1)) * 420;
        if (cw == 3) {
            return thirdCounterOf(args);
        } else if (cw == 4) {
            return firstCounterOf(args);
        } else if (cw == 1) {
            return extraOf(args);
        } else if (cw == 2) {
            return nameOf(args);
        } else {
            return secondCounterOf(args);
        }
    }

    /**
     * The reflective identityHashCode lookup only fills length1, which dispatch ignores. Its
     * checked exceptions pass straight to the caller.
     */
    public final StateHolder.Extra resolveExtra() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        java.lang.Class<?> object = java.lang.Class.forName("java.lang.System");
        Method method = object.getMethod("identityHashCode", java.lang.Object.class);
        // The constants sum to 1, which selects extraOf.
        return (StateHolder.Extra) dispatch(new java.lang.Object[] { this },
                1661752867,
                -1661752866,
                ((Integer) method.invoke(null, this)).intValue());
    }

    public final AtomicInteger resolveSecond() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        java.lang.Class<?> object = java.lang.Class.forName("java.lang.System");
        Method method = object.getMethod("identityHashCode", java.lang.Object.class);
        // The constants sum to 3, so this returns the thirdCounter field, not secondCounter.
        return (AtomicInteger) dispatch(new java.lang.Object[] { this },
                -1619070824,
                1619070827,
                ((Integer) method.invoke(null, this)).intValue());
    }

    public final AtomicInteger resolveFirst() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The class name comes from the string table. The lookup fails with ClassNotFoundException
        // or NoSuchMethodException if it does not resolve.
        java.lang.Class<?> object = java.lang.Class.forName(StringTable.get(2029));
        Method method = object.getMethod("identityHashCode", java.lang.Object.class);
        // The constants sum to 0, which falls to the default branch and returns the secondCounter
        // field.
        return (AtomicInteger) dispatch(new java.lang.Object[] { this },
                995205206,
                -995205206,
                ((Integer) method.invoke(null, this)).intValue());
    }

    public final AtomicInteger resolveThird() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        java.lang.Class<?> object = java.lang.Class.forName("java.lang.System");
        Method method = object.getMethod("identityHashCode", java.lang.Object.class);
        // The constants sum to 4, so this returns the firstCounter field.
        return (AtomicInteger) dispatch(new java.lang.Object[] { this },
                1600114500,
                -1600114496,
                ((Integer) method.invoke(null, this)).intValue());
    }

    public final AtomicReference<java.lang.String> resolveName()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.Class<?> object = java.lang.Class.forName("java.lang.System");
        Method method = object.getMethod("identityHashCode", java.lang.Object.class);
        // The constants sum to 2, which selects nameOf.
        return (AtomicReference<java.lang.String>) dispatch(new java.lang.Object[] { this },
                652429229,
                -652429227,
                ((Integer) method.invoke(null, this)).intValue());
    }
}
