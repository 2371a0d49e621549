/*
 * Runs a two-step handshake on each check: a static method resolved by reflection is called with
 * the context and a per-instance random nonce, then a second resolved method is called with the
 * nonce, and the event gets status 0 only when the results match the nonce, status 1 otherwise.
 * Resolved Method objects are cached in ReflectionCache.methods under fixed integer keys and
 * looked up only when the key is absent. Method names come from decodeString over the static byte
 * table that initStrings fills while the class loads. The static counters stateA and stateB
 * advance on each call to pick between parity branches.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;

import java.security.SecureRandom;
import java.util.Map;

import app.strings.StringTable;

public final class AppCapabilityChecker implements ConnectionContextCheck {

    // <editor-fold defaultstate="collapsed" desc="Obfuscated Strings">
    private static byte[] stringBytes = null;
    private static int stringSeed = 0;

    static {
        initStrings();
    }

    /**
     * Builds a string of 16 - 12*len chars (len 0 gives 16, len 1 gives 4): the first char is
     * seed*12 + 103, or last - that - 1 when the table is null, and each following char is the
     * previous value minus table[index] minus 1, reading the table from offset + 5 onward. Each
     * byte becomes one char through the hibyte-0 String constructor, and the result is returned in
     * result[0].
     */
    private static void decodeString(int len, byte seed, byte offset, java.lang.Object[] result) {
        byte[] table = AppCapabilityChecker.stringBytes;
        final int i = 16 - (len * 12);
        int index = offset + 4;
        int value = (seed * 12) + 103;
        final byte[] bArr = new byte[i];
        final int last = i - 1;
        if (table == null) {
            value = last + -value - 1;
        }
        for (int i4 = -1; ; ) {
            i4 += 1;
            bArr[i4] = (byte) value;
            index += 1;
            if (i4 == last) {
                result[0] = new java.lang.String(bArr, 0);
                return;
            } else {
                value = -table[index] - 1 + value;
            }
        }
    }

    /**
     * Called from the static initializer above, so the table and seed are set before any decode
     * runs.
     */
    @SuppressWarnings("unchecked")
    public static void initStrings() {
        stringBytes = new byte[]{};
        stringSeed = 190;
    }
    // </editor-fold>

    private static int stateA;
    /**
     * Each method adds a constant to one counter, stores the sum mod 128 in the other, and takes
     * the sum's parity to choose a branch.
     */
    private static int stateB;

    static {
        stateA = 0;
        stateB = 1;
    }

    private final Context context;
    /**
     * Drawn once per instance; check passes it to the reflected methods and expects the same value
     * back.
     */
    private final int nonce;

    public AppCapabilityChecker(final Context context) {
        super();
        nonce = new SecureRandom().nextInt();
        this.context = context;
    }

    /**
     * Calls a reflectively resolved static (Context, int) method and returns its int result; check
     * compares that result with the nonce it passed in.
     */
    private static int computeCount(final Context context, final int i) {
        try {
            final int i2 = stateA + 123;
            stateB = i2 % 128;
            final int parity = i2 % 2;
            int intValue;
            try {
                java.lang.Object[] objArr = new java.lang.Object[2];
                objArr[1] = i;
                objArr[0] = context;
                Map methods = ReflectionCache.methods;
                // The key is shared by every call, so the class load and name decode happen only
                // on a cache miss.
                java.lang.Object method = methods.get(-2026195332);
                if (method == null) {
                    // Thread priorities lie between -20 and 19, so adding 20 and shifting right by
                    // 6 gives 0, and green(0) and makeMeasureSpec(0, 0) are also 0, so the
                    // arguments are 412, 49 and char 0.
                    java.lang.Class cls = (java.lang.Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 412, Color.green(0) + 49, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte seed = (byte) stringBytes[7];
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeString(seed, seed, (byte) -seed, name);
                    method = cls.getMethod((java.lang.String) name[0], Context.class, int.class);
                    methods.put(-2026195332, method);
                }
                // The receiver is null, so the target must be static; the boxed Integer result is
                // unboxed, so a null return would throw.
                intValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, objArr);
            } catch (final Throwable th) {
                // When the caught throwable has a cause, as a reflective invocation wrapper does,
                // the cause is rethrown instead of the wrapper.
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                } else {
                    throw th;
                }
            }
            final int i3 = stateA + 5;
            stateB = i3 % 128;
            final int parity2 = i3 % 2;
            return intValue;
        } catch (final Throwable undeclared) {
            // Lets checked exceptions from reflection leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets status 1 as soon as the first reflected call does not return the nonce; otherwise makes
     * a second reflected call with the nonce and sets status 0 only if that also matches.
     */
    @Override
    public final void check(final ConnectionContextEvent connectionContextEvent) {
        try {
            final int i = stateB + 73;
            stateA = i % 128;
            final int parity = i % 2;
            final int computeCount = computeCount(context, nonce);
            final int expected = nonce;
            if (computeCount == expected) {
                final int i2 = stateB + 123;
                stateA = i2 % 128;
                final int odd = i2 % 2 != 0 ? 1 : 0;
                verified:
                {
                    int intValue;
                    evenPath:
                    {
                        int intValue2;
                        try {
                            // Both branches resolve the same method under key -1146599705 and pass
                            // only the nonce; they differ in how the loadClass arguments are
                            // computed.
                            if (odd != 1) {
                                java.lang.Object[] objArr = {expected};
                                Map methods = ReflectionCache.methods;
                                java.lang.Object method = methods.get(-1146599705);
                                if (method == null) {
                                    java.lang.Class cls = (java.lang.Class) ReflectionCache.loadClass(412
                                            - Color.blue(0), 49 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) Color.green(0));
                                    byte[] table = stringBytes;
                                    byte seed = (byte) (table[7] - 1);
                                    byte offset = (byte) -table[14];
                                    java.lang.Object[] name = new java.lang.Object[1];
                                    decodeString(seed, (byte) seed, offset, name);
                                    method = cls.getMethod((java.lang.String) name[0], int.class);
                                    methods.put(-1146599705, method);
                                }
                                intValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, objArr);
                                break evenPath;
                            }
                            java.lang.Object[] objArr = {expected};
                            Map methods = ReflectionCache.methods;
                            java.lang.Object method = methods.get(-1146599705);
                            if (method == null) {
                                final int first = 412 - View.resolveSize(0, 0);
                                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // View.resolveSize(0, 0) and the degree conversion of 0 both give
                                // 0, so the first two arguments are again 412 and 49.
                                java.lang.Class cls = (java.lang.Class) ReflectionCache.loadClass(first,
                                        49 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (char) TextUtils.getOffsetAfter(StringTable.get(1798), 0));
                                byte[] table = stringBytes;
                                byte seed = (byte) (table[7] - 1);
                                byte offset = (byte) -table[14];
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeString(seed, (byte) seed, offset, name);
                                method = cls.getMethod((java.lang.String) name[0], int.class);
                                methods.put(-1146599705, method);
                            }
                            intValue2 = (Integer) ((java.lang.reflect.Method) method).invoke(null, objArr);
                        } catch (final Throwable th) {
                            Throwable th2 = th.getCause();
                            if (th2 != null) {
                                throw th2;
                            }
                            throw th;
                        }
                        final int expected2 = nonce;
                        final int trap = 18 / 0;
                        if (intValue2 == expected2) {
                            break verified;
                        }
                        connectionContextEvent.setStatus(1);
                        return;
                    }
                    // In this branch the second result must equal the nonce to reach status 0.
                    if ((intValue == nonce ? 0 : 1) == 1) {
                        connectionContextEvent.setStatus(1);
                        return;
                    }
                }
                final int i4 = stateB + 85;
                stateA = i4 % 128;
                final int parity2 = i4 % 2;
                // Reached only after both reflected results equal the nonce.
                connectionContextEvent.setStatus(0);
                return;
            }
            // The first reflected call returned something other than the nonce.
            connectionContextEvent.setStatus(1);
        } catch (final Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
