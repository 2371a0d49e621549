package com.fensatia.sdk.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.strings.StringTable;

public final class CommandValueCheck extends ConnectionEventHandler {
    // data from which the names of the runtime decoding methods are built
    private static byte[] methodNameData = null;
    private static int methodNameSeed = 0;
    private static int decodeState;
    private static int decodeSeed;
    private static int checkState;
    private static int checkSeed;
    private static long decodeKey;

    static {
        initialize();
        decodeState = 0;
        decodeSeed = 1;
        checkState = 0;
        checkSeed = 1;
        decodeKey = 1437860416923492986L;
    }

    // Decodes an obfuscated string into result[0]; each char is decoded through methods
    // looked up on a runtime-loaded class, and the first four chars are dropped.
    private static void decode(java.lang.String encoded, int offset, java.lang.Object[] result) {
        try {
            java.lang.String marker = StringTable.get(1682);
            char[] chars;
            if (encoded == null) {
                chars = null;
            } else {
                int step = decodeState + 69;
                decodeSeed = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            }
            DecodeState state = new DecodeState();
            char[] decoded = DecodeState.prepare(decodeKey ^ 0x3168bb8e7f332223L, chars, offset);
            state.index = 4;
            int step = decodeSeed + 105;
            decodeState = step % 128;
            while (true) {
                int index = state.index;
                if (index >= decoded.length) {
                    break;
                }
                int position = state.position = index - 4;
                long value = decoded[index] ^ decoded[index % 4];
                try {
                    Map methods = RuntimeClasses.methodCache;
                    java.lang.Object decodeChar = methods.get(-33096302);
                    if (decodeChar == null) {
                        java.lang.Class type = (java.lang.Class) RuntimeClasses.load(
                                TextUtils.lastIndexOf(marker, '0', 0) + 2481,
                                55 - TextUtils.indexOf(marker, marker),
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                        decodeChar = type.getMethod((java.lang.String) name[0], long.class, long.class, long.class);
                        methods.put(-33096302, decodeChar);
                    }
                    decoded[index] = (Character) ((java.lang.reflect.Method) decodeChar).invoke(null,
                            new java.lang.Object[]{value, (long) position, decodeKey});
                    java.lang.Object advance = methods.get(1099898089);
                    if (advance == null) {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        java.lang.Class type = (java.lang.Class) RuntimeClasses.load(
                                1933 - Long.signum(elapsedRealtimeNanos),
                                View.MeasureSpec.getSize(0) + 34,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        advance = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                java.lang.Object.class);
                        methods.put(1099898089, advance);
                    }
                    ((java.lang.reflect.Method) advance).invoke(null, new java.lang.Object[]{state, state});
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new java.lang.String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from methodNameData into result[0].
    private static void decodeMethodName(byte length, int start, byte seed, java.lang.Object[] result) {
        int index = 4 - start * 3;
        int value = 119 - seed * 6;
        byte[] data = methodNameData;
        int size = length * 3 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        build: {
            int delta;
            int position;
            if (data == null) {
                delta = index;
                position = 0;
            } else {
                out[0] = (byte) value;
                position = 1;
                if (last == 0) {
                    break build;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                value -= delta;
                out[position] = (byte) value;
                if (position++ == last) {
                    break;
                }
                delta = data[index];
            }
        }
        result[0] = new java.lang.String(out, 0);
    }

    // Reports 1 as soon as a queried value differs from its expected value, 0 otherwise.
    @Override
    public final void handleEvent(ConnectionContextEvent buffer) {
        Map<java.lang.String, java.lang.String> excludedLines = new HashMap<>(5);
        java.lang.Object[] decodedKey = new java.lang.Object[1];
        java.lang.Object[] decodedValue = new java.lang.Object[1];
        decode("", -MotionEvent.axisFromString(""), decodedKey);
        decode("", -android.os.Process.getGidForName(""), decodedValue);
        excludedLines.put(((java.lang.String) decodedKey[0]).intern(), ((java.lang.String) decodedValue[0]).intern());
        decode("", 1 - TextUtils.getOffsetBefore("", 0), decodedKey);
        decode("", Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), decodedValue);
        excludedLines.put(((java.lang.String) decodedKey[0]).intern(), ((java.lang.String) decodedValue[0]).intern());
        decode("", KeyEvent.normalizeMetaState(0) + 1, decodedKey);
        decode("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, decodedValue);
        excludedLines.put(((java.lang.String) decodedKey[0]).intern(), ((java.lang.String) decodedValue[0]).intern());
        decode("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), decodedKey);
        decode("", Long.signum(android.os.Process.getElapsedCpuTime()), decodedValue);
        excludedLines.put(((java.lang.String) decodedKey[0]).intern(), ((java.lang.String) decodedValue[0]).intern());
        decode("", TextUtils.getCapsMode("", 0, 0) + 1, decodedKey);
        decode("", -TextUtils.lastIndexOf("", '0', 0, 0), decodedValue);
        excludedLines.put(((java.lang.String) decodedKey[0]).intern(), ((java.lang.String) decodedValue[0]).intern());
        Iterator<java.lang.String> iter = excludedLines.keySet().iterator();
        int step = checkSeed + 87;
        checkState = step % 128;
        while (iter.hasNext()) {
            step = checkSeed + 103;
            checkState = step % 128;
            java.lang.String key = iter.next();
            java.lang.String iid = queryValue(key, excludedLines.get(key));
            if (step % 2 != 0) {
                excludedLines.get(key).equals(iid);
                throw null;
            }
            if (!excludedLines.get(key).equals(iid)) {
                step = checkSeed + 89;
                checkState = step % 128;
                buffer.setStatus(1);
                return;
            }
        }
        buffer.setStatus(0);
    }

    public static void initialize() {
        methodNameData = new byte[]{};
        methodNameSeed = 30;
    }

    // First result of the query for the key, or the expected value when there is none.
    private static java.lang.String queryValue(java.lang.String key, java.lang.String expected) {
        int step = checkSeed + 97;
        checkState = step % 128;
        java.lang.String[] command = new java.lang.String[2];
        java.lang.Object[] decoded = new java.lang.Object[1];
        decode("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
        command[0] = ((java.lang.String) decoded[0]).intern();
        command[1] = key;
        ArrayList<java.lang.String> lines = CommandRunner.run(command);
        java.lang.String value;
        if (!lines.isEmpty()) {
            value = lines.get(0);
        } else {
            step = checkState + 115;
            checkSeed = step % 128;
            value = "";
        }
        if (!value.isEmpty()) {
            return value;
        }
        return expected;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
