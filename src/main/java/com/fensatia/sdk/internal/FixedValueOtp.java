/*
 * Otp implementation that wraps one string given at construction and returns it from getValue().
 * Every method also updates two static counters shared by all instances, and the parity of a sum
 * computed from them picks which branch runs, so a call's path can depend on earlier calls
 * anywhere in the process. The issuer overload of getValue does not return the stored value: it
 * passes itself and the issuer to dispatch, which writes one log entry and returns the empty
 * string.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Otp;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

public final class FixedValueOtp implements Otp {
    // Control-flow counters
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Set once by the constructor and returned by getValue(); the constructor does not check it
     * for null.
     */
    private final java.lang.String value;

    public FixedValueOtp(java.lang.String str) {
        this.value = str;
    }

    /**
     * objArr[0] must be a FixedValueOtp and objArr[1] a String, or this throws ClassCastException. The
     * three int arguments are never read, and the result is always the empty string after one
     * trace write.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        FixedValueOtp binder = (FixedValueOtp) objArr[0];
        java.lang.String param = (java.lang.String) objArr[1];
        int cb = counterB + 87;
        counterA = cb % 128;
        // Logs at level 6 a message looked up from the string table by index.
        TransaktLog.logMessage(6, StringTable.get(784));
        int cb2 = counterB + 55;
        counterA = cb2 % 128;
        return "";
    }

    @Override
    public final int expiresInMillis() {
        int cb = counterA + 41;
        counterB = cb % 128;
        if (cb % 2 != 0) {
            throw null;
        }
        // -1 is the only value this method returns.
        return -1;
    }

    @Override
    public final int getTimestepSeconds() {
        int cb = counterA + 43;
        counterB = cb % 128;
        int next = counterB + 55;
        counterA = next % 128;
        if (next % 2 != 0) {
            // 0 is the only value this method returns.
            return 0;
        }
        throw null;
    }

    @Override
    public final java.lang.String getValue() {
        int cb = counterA + 31;
        counterB = cb % 128;
        if (cb % 2 == 0) {
            // The stored string is read only on the path where counterA + 31 is even.
            java.lang.String result = this.value;
            int next = counterA + 125;
            counterB = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            // Raises ArithmeticException
            int fault = 31 / 0;
            return result;
        }
        throw null;
    }

    @Override
    public final java.lang.String getValue(
            @NonNull java.lang.String issuer
    ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // dispatch never reads the three int arguments; the last is this object's identity hash,
        // fetched reflectively through System.identityHashCode, which is why the checked
        // reflection exceptions appear in the signature.
        return (java.lang.String) dispatch(new Object[]{this, issuer}, -1099031882, 1099031882,
                (Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", Object.class).invoke(null, this));
    }

    @Override
    public final boolean isPinEnabled() {
        int cb = counterA + 107;
        int low = cb % 128;
        counterB = low;
        // The result is the parity of counterA + 107, so it follows the shared counter state
        // rather than any field of this object.
        boolean pinEnabled = cb % 2 != 0;
        low += 107;
        counterA = low % 128;
        if (low % 2 != 0) {
            return pinEnabled;
        }
        throw null;
    }
}
