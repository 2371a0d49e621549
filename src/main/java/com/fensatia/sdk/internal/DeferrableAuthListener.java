package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.util.Map;

import app.strings.StringTable;

public final class DeferrableAuthListener implements ConnectionContextCheck {
    private static final java.lang.String[] PATHS;

    @Override
    public final void check(ConnectionContextEvent listener) {
        for (java.lang.String path : PATHS) {
            if (!new File(path).exists()) {
                int next = slotA + 95;
                slotB = next % 128;
                listener.setStatus(1);
                return;
            }
        }
        listener.setStatus(0);
        int next = slotB + 63;
        slotA = next % 128;
    }

    private static int cursorA;
    private static int slotA;
    private static int seed;
    private static int keySize;
    private static int cursorB;
    private static int slotB;

    public static void initSeed() {
        seed = -400582700;
    }

    private static byte[] keyBytes;

    public static void initKeys() {
        keyBytes = new byte[]{};
        keySize = 11;
    }

    static {
        initKeys();
        cursorA = 0;
        cursorB = 1;
        slotA = 0;
        slotB = 1;
        initSeed();
        java.lang.String[] paths = new java.lang.String[1];
        int offset = 207 - Color.blue(0);
        java.lang.String text = StringTable.getString(1490);
        int rotation = TextUtils.indexOf(text, text, 0) + 21;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = 34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        java.lang.Object[] out = new java.lang.Object[1];
        decodeString("",
                offset, rotation, false, length, out);
        paths[0] = ((java.lang.String) out[0]).intern();
        PATHS = paths;
        int next = slotB + 11;
        slotA = next % 128;
        if (next % 2 != 0) {
            int quotient = 99 / 0;
        }
    }

    private static void decodeBytes(int base, byte start, int count, java.lang.Object[] out) {
        byte[] deltas = keyBytes;
        int value = start + 103;
        int size = count * 3 + 1;
        int position = 4 - base * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (deltas == null) {
            index = 0;
            value = position++ + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            index++;
            byte delta = deltas[position];
            position++;
            value += delta;
        }
    }

    private static void decodeString(java.lang.String source, int offset, int rotation, boolean reverse, int length,
            java.lang.Object[] out) {
        try {
            java.lang.Object chars;
            if (source != null) {
                int next = cursorB + 83;
                cursorA = next % 128;
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            CharState state = new CharState();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                int index = state.index;
                if (index >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        java.lang.System.arraycopy(result, 0, copy, 0, length);
                        int shift = state.rotation;
                        java.lang.System.arraycopy(copy, 0, result, length - shift, shift);
                        shift = state.rotation;
                        java.lang.System.arraycopy(copy, shift, result, 0, length - shift);
                        int next = cursorB + 69;
                        cursorA = next % 128;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = ReflectionCache.methods;
                                java.lang.Object method = methods.get(-347469808);
                                if (method == null) {
                                    java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(2996
                                            - TextUtils.getOffsetAfter("", 0),
                                            33 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (33573 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    java.lang.Object[] name = new java.lang.Object[1];
                                    decodeBytes(zero, same, (byte) same, name);
                                    method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                            java.lang.Object.class);
                                    methods.put(-347469808, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new java.lang.String(result);
                    return;
                }
                int next = cursorB + 5;
                cursorA = next % 128;
                result[index] = (char) (offset + (state.current = input[index]));
                char encoded = result[index];
                int key = seed;
                Map methods;
                char decoded;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    methods = ReflectionCache.methods;
                    java.lang.Object method = methods.get(2119436472);
                    if (method == null) {
                        int code = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3215;
                        int size = 34 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(code, size,
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 47182));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBytes(zero, one, (byte) (one - 1), name);
                        java.lang.String methodName = (java.lang.String) name[0];
                        java.lang.Class[] parameterTypes = new java.lang.Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(2119436472, method);
                    }
                    decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[index] = decoded;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = state;
                    args[0] = state;
                    java.lang.Object method = methods.get(-347469808);
                    if (method == null) {
                        int code = 2995 - TextUtils.lastIndexOf("", '0');
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(code,
                                34 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (33573 - View.getDefaultSize(0, 0)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                java.lang.Object.class);
                        methods.put(-347469808, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw ((T) th);
    }
}
