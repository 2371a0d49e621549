/*
 * Sets the status of a ConnectionContextEvent from the int result of a static method that takes a
 * Context. That method is found by reflection, on a class given by ClassResolver and under a name
 * rebuilt by decode, then cached in ClassResolver.methodCache. A nonzero result sets status 1 and
 * zero sets status 0. Exceptions raised by the call are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Map;

import app.strings.StringTable;

public final class ReflectiveFlagSource implements ConnectionContextCheck {
    /**
     * Source bytes read by decode; initDecodeTable assigns them from the static initializer,
     * before any method of this class runs.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int flowCounter;
    private static int flowSeed;
    private final Context context;

    static {
        initDecodeTable();
        flowCounter = 0;
        flowSeed = 1;
    }

    public ReflectiveFlagSource(Context context) {
        this.context = context;
    }

    // Rebuilds a string from the decode table and stores it in out[0].
    private static void decode(byte b, int size, int offset, java.lang.Object[] out) {
        // The output has 4*size+23 bytes. The first is b*3+99, and each later byte is the previous
        // one minus table[index] minus 2, with index starting at 4-4*offset. For example, b=1
        // gives 102 first, and a table byte of 3 makes the next 102-3-2=97.
        int index = 4 - offset * 4;
        int length = size * 4 + 23;
        byte[] table = decodeTable;
        int value = b * 3 + 99;
        byte[] result = new byte[length];
        int position;
        // With no table, the first byte is taken from index and length instead of b.
        if (table == null) {
            value = index + -length - 2;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                // The high-byte String constructor maps each byte to the char with the same low
                // eight bits and a zero high byte.
                out[0] = new java.lang.String(result, 0);
                return;
            }
            value = value + -table[index] - 2;
            index++;
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 124;
    }

    @Override
    public final void check(ConnectionContextEvent event) {
        try {
            java.lang.String text = StringTable.get(1063);
            int i = flowSeed + 39;
            flowCounter = i % 128;
            Context context = this.context;
            evaluate: {
                int result;
                try {
                    if (i % 2 != 0) {
                        java.lang.Object[] args = {context};
                        Map methodCache = ClassResolver.methodCache;
                        // Both branches use the same cache key, so whichever runs first fills the
                        // cache and later checks skip the reflective lookup.
                        java.lang.Object method = methodCache.get(2087067083);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            java.lang.Class resolved = (java.lang.Class) ClassResolver.resolve(507
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    34 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.blue(0));
                            byte b = (byte) (decodeTable[5] - 1);
                            java.lang.Object[] name = new java.lang.Object[1];
                            decode(b, b, b, name);
                            // getMethod finds a public method with a single Context parameter;
                            // invoking it with a null target needs it to be static.
                            method = resolved.getMethod((java.lang.String) name[0], Context.class);
                            methodCache.put(2087067083, method);
                        }
                        ((Integer) ((java.lang.reflect.Method) method).invoke(null, args)).intValue();
                        break evaluate;
                    }
                    java.lang.Object[] args = {context};
                    Map methodCache = ClassResolver.methodCache;
                    java.lang.Object method = methodCache.get(2087067083);
                    if (method == null) {
                        java.lang.Class resolved = (java.lang.Class) ClassResolver.resolve(TextUtils.indexOf(text,
                                text, 0) + 506, 34 - TextUtils.indexOf(text, text, 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b = (byte) (decodeTable[5] - 1);
                        java.lang.Object[] name = new java.lang.Object[1];
                        decode(b, b, b, name);
                        method = resolved.getMethod((java.lang.String) name[0], Context.class);
                        methodCache.put(2087067083, method);
                    }
                    result = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause brings up the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (result != 0) {
                    event.setStatus(1);
                    return;
                }
                event.setStatus(0);
                int end = flowSeed + 99;
                flowCounter = end % 128;
                if (end % 2 == 0) {
                    return;
                }
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred at the call site and the cast is erased, so the original Throwable, checked or
     * not, propagates unchanged. The RuntimeException return type lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
