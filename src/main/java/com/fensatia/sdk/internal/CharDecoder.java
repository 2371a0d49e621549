package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.util.Map;

import app.strings.StringTable;

public final class CharDecoder implements ConnectionContextCheck {
    private static byte[] encodedData = null;
    private static int stringKey;
    private static int pos;
    private static int step;
    private static int index;
    private static int seed;
    private static int hashKey;

    static {
        initEncoding();
        pos = 0;
        step = 1;
        index = 0;
        seed = 1;
        hashKey = -400582860;
    }

    private static void decodeChars(java.lang.String str, int charOffset, int charMultiplier, boolean decodeFinal, int length, java.lang.Object[] resultHolder) {
        try {
            int counter = step + 99;
            pos = counter % 128;
            java.lang.Object source;
            prepare: {
                if (counter % 2 != 0) {
                    int present;
                    try {
                        int unused = 92 / 0;
                        present = str != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present != 1) {
                        source = str;
                        break prepare;
                    }
                } else if (str == null) {
                    source = str;
                    break prepare;
                }
                source = str.toCharArray();
                int next = step + 73;
                pos = next % 128;
                int nextParity = next % 2;
            }
            char[] encoded = (char[]) source;
            DecodeState offsets = new DecodeState();
            char[] decoded = new char[length];
            offsets.position = 0;
            Throwable failure;
            decode: while (true) {
                int position = offsets.position;
                if (position >= length) {
                    // Step 2: Rotate
                    if ((charMultiplier > 0 ? 84 : 33) == 84) {
                        offsets.shift = charMultiplier;
                        char[] rotated = new char[length];
                        java.lang.System.arraycopy(decoded, 0, rotated, 0, length);
                        int shift = offsets.shift;
                        java.lang.System.arraycopy(rotated, 0, decoded, length - shift, shift);
                        int shiftAgain = offsets.shift;
                        java.lang.System.arraycopy(rotated, shiftAgain, decoded, 0, length - shiftAgain);
                    }

                    // Step 3: Optional reversing
                    if ((decodeFinal ? 31 : 48) != 48) {
                        char[] reversed = new char[length];
                        offsets.position = 0;
                        while (true) {
                            int reversePosition = offsets.position;
                            if (reversePosition >= length) {
                                decoded = reversed;
                                break;
                            }
                            reversed[reversePosition] = decoded[length - reversePosition - 1];
                            try {
                                // Advance the position through a cached reflective method
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = offsets;
                                args[0] = offsets;
                                Map methodCache = ClassResolver.methodCache;
                                java.lang.Object method = methodCache.get(-347469808);
                                if (method == null) {
                                    java.lang.Class type = (java.lang.Class) ClassResolver.resolve((android.os.Process.myTid()
                                            >> 22) + 2996, Color.blue(0) + 33,
                                            (char) (33573 - Gravity.getAbsoluteGravity(0, 0)));
                                    byte nameLen = (byte) 1;
                                    byte nameKey = (byte) (nameLen - 1);
                                    java.lang.Object[] name = new java.lang.Object[1];
                                    decodeBytesToString(nameLen, nameKey, (byte) nameKey, name);
                                    method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                            java.lang.Object.class);
                                    methodCache.put(-347469808, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }

                    // Step 4: Save decoded string
                    resultHolder[0] = new java.lang.String(decoded);
                    return;
                }

                // Step 1: Decode character by character
                decoded[position] = (char) (charOffset + (offsets.value = encoded[position]));
                char c = decoded[position];
                int key = hashKey;
                java.lang.Object[] args;
                Map methodCache;
                java.lang.Object method;
                try {
                    args = new java.lang.Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    methodCache = ClassResolver.methodCache;
                    method = methodCache.get(2119436472);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                java.lang.String probe = StringTable.get(2060);
                char charValue;
                try {
                    // Transform the character through a cached reflective method
                    if (method == null) {
                        java.lang.Class type = (java.lang.Class) ClassResolver.resolve(android.os.Process.getGidForName(probe)
                                + 3216, Drawable.resolveOpacity(0, 0) + 34,
                                (char) (TextUtils.getCapsMode(probe, 0, 0) + 47182));
                        byte nameLen = (byte) 0;
                        byte nameKey = (byte) nameLen;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBytesToString(nameLen, nameKey, (byte) nameKey, name);
                        java.lang.String methodName = (java.lang.String) name[0];
                        java.lang.Class[] parameterTypes = new java.lang.Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(2119436472, method);
                    }
                    charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    // Advance the position through a cached reflective method
                    java.lang.Object[] advanceArgs = new java.lang.Object[2];
                    advanceArgs[1] = offsets;
                    advanceArgs[0] = offsets;
                    java.lang.Object advance = methodCache.get(-347469808);
                    if (advance == null) {
                        int classId = 2996 - TextUtils.indexOf(probe, probe);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        java.lang.Class type = (java.lang.Class) ClassResolver.resolve(classId,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33,
                                (char) (TextUtils.indexOf(probe, probe, 0) + 33573));
                        byte nameLen = (byte) 1;
                        byte nameKey = (byte) (nameLen - 1);
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBytesToString(nameLen, nameKey, (byte) nameKey, name);
                        advance = type.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                        methodCache.put(-347469808, advance);
                    }
                    ((java.lang.reflect.Method) advance).invoke(null, advanceArgs);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeBytesToString(byte len, int key, short offset, java.lang.Object[] resultHolder) {
        int index = 4 - offset * 4;
        int length = 104 - len;

        byte[] data = encodedData;
        byte[] output = new byte[1 - key * 3];

        int i = 0;

        if(data== null) {
            index++;
            length = -output.length + length;
        }
        while (true) {
            output[i] = (byte) length;
            i++;
            if(i == output.length)
                break;
            length += -data[index];
            index++;
        }

        resultHolder[0] = (new java.lang.String(output, 0));
    }


    public static void initEncoding() {
        encodedData = new byte[]{};
        stringKey = 54;
    }

    @Override
    public final void check(ConnectionContextEvent eventSetter) {
        java.lang.String[] candidates = new java.lang.String[1];
        int offset = 255 - Gravity.getAbsoluteGravity(0, 0);
        int shift = -TextUtils.lastIndexOf("", '0', 0, 0);
        int length = 2 - TextUtils.indexOf("", "", 0);
        java.lang.Object[] result = new java.lang.Object[1];
        decodeChars("", offset, shift, true, length, result);
        candidates[0] = ((java.lang.String) result[0]).intern();
        int pathOffset = 235 - MotionEvent.axisFromString("");
        int pathShift = KeyEvent.normalizeMetaState(0) + 4;
        int pathLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        java.lang.Object[] pathResult = new java.lang.Object[1];
        decodeChars("", pathOffset, pathShift, true, pathLength, pathResult);
        java.lang.String path = ((java.lang.String) pathResult[0]).intern();
        if (!new File(path).exists()) {
            eventSetter.setStatus(0);
        }
        int counter = seed + 33;
        index = counter % 128;
        int parity = counter % 2;
        int attempt = 0;
        while (attempt <= 0) {
            java.lang.String candidate = candidates[0];
            java.lang.String[] arguments = new java.lang.String[2];
            int argumentOffset = 236 - (ViewConfiguration.getTouchSlop() >> 8);
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            int argumentShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
            int argumentLength = 16 - TextUtils.lastIndexOf("", '0', 0);
            java.lang.Object[] argumentResult = new java.lang.Object[1];
            decodeChars("", argumentOffset, argumentShift, true, argumentLength, argumentResult);
            arguments[0] = ((java.lang.String) argumentResult[0]).intern();
            arguments[1] = candidate;
            if (!CommandRunner.run(arguments).isEmpty()) {
                eventSetter.setStatus(1);
                return;
            }
            attempt++;
            int nextCounter = index + 77;
            seed = nextCounter % 128;
            int nextParity = nextCounter % 2;
        }

        eventSetter.setStatus(0);
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
