package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Map;

import app.strings.StringTable;

public final class StringDecoder implements ConnectionContextCheck {
    private static byte[] emptyBytes = null;
    private static int seed;
    private static int keyA;
    private static short[] shortData;
    private static byte[] byteData;
    private static int keyX;
    private static int keyY;
    private static int sequenceA;
    private static int sequenceB;
    private static int stateA;
    private static int stateB;
    private static final java.lang.String decodedName;
    private final Context context;

    static {
        seed = 0;
        initEmptyBytes();
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int start = -564330749 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int lengthSeed = Color.argb(0, 0, 0, 0) - 95;
        byte mask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        int key = 1760672996 + TextUtils.indexOf(StringTable.get(1875), '0');
        short delta = (short) (android.text.AndroidCharacter.getMirror('0') + 62);
        java.lang.Object[] result = new java.lang.Object[1];
        decodeString(start, lengthSeed, mask, key, delta, result);
        decodedName = ((java.lang.String) result[0]).intern();
        int step = stateB + 11;
        stateA = step % 128;
        int parity = step % 2;
    }

    public StringDecoder(Context context) {
        this.context = context;
    }

    // Reports 0 when the app is neither debuggable nor has a matching line, otherwise 1.
    @Override
    public final void check(ConnectionContextEvent event) {
        int step = stateB + 67;
        stateA = step % 128;
        int parity = step % 2;
        if ((!isDebuggable(context) ? 1 : 0) == 1) {
            int innerStep = stateB + 43;
            stateA = innerStep % 128;
            int innerParity = innerStep % 2;
            if ((hasMatchingLine() ? 43 : 19) != 43) {
                event.setStatus(0);
                return;
            }
        }
        event.setStatus(1);
        int exitStep = stateB + 81;
        stateA = exitStep % 128;
        if (exitStep % 2 != 0) {
            try {
                int trap = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static boolean isDebuggable(Context context) {
        int step = stateB + 25;
        stateA = step % 128;
        int parity = step % 2;
        if (((context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? 71 : 83) != 83) {
            int innerStep = stateB + 47;
            stateA = innerStep % 128;
            if ((innerStep % 2 != 0 ? 91 : 30) != 91) {
                return true;
            }
        }
        return false;
    }

    // Returns the numeric value that follows a known prefix in the line, or 0.
    private static int parseValue(java.lang.String line) {
        invalid: {
            int value;
            try {
                int length = line.length();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int start = -564330749 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int lengthSeed = -95 - Color.argb(0, 0, 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte mask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int key = TextUtils.indexOf("", '0', 0) + 1760672996;
                short delta = (short) (110 - Drawable.resolveOpacity(0, 0));
                java.lang.Object[] nameOut;
                java.lang.Object[] nameResult = nameOut = new java.lang.Object[1];
                decodeString(start, lengthSeed, mask, key, delta, nameOut);
                if ((length > ((java.lang.String) nameResult[0]).intern().length() ? 0 : 1) == 1) {
                    break invalid;
                }
                int prefixStart = -564330750 - (ViewConfiguration.getScrollBarSize() >> 8);
                int prefixLengthSeed = TextUtils.indexOf("", "") - 95;
                byte prefixMask = (byte) TextUtils.indexOf("", "");
                int prefixKey = 1760672995 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                short prefixDelta = (short) (TextUtils.lastIndexOf("", '0') + 111);
                java.lang.Object[] prefixOut;
                java.lang.Object[] prefixResult = prefixOut = new java.lang.Object[1];
                decodeString(prefixStart, prefixLengthSeed, prefixMask, prefixKey, prefixDelta, prefixOut);
                java.lang.String prefix = line.substring(0, ((java.lang.String) prefixResult[0]).intern().length());
                int compareStart = -564330750 - (ViewConfiguration.getEdgeSlop() >> 16);
                int compareLengthSeed = TextUtils.getOffsetAfter("", 0) - 95;
                float compareFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte compareMask = (byte) (compareFraction > 0.0F ? 1 : compareFraction == 0.0F ? 0 : -1);
                int compareKey = 1760672995 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                short compareDelta = (short) (110 - TextUtils.getOffsetBefore("", 0));
                java.lang.Object[] compareOut = new java.lang.Object[1];
                decodeString(compareStart, compareLengthSeed, compareMask, compareKey, compareDelta, compareOut);
                if ((prefix.equalsIgnoreCase(((java.lang.String) compareOut[0]).intern()) ? 93 : 58) != 93) {
                    break invalid;
                }
                int valueStart = Color.red(0) - 564330750;
                int valueLengthSeed = android.text.AndroidCharacter.getMirror('0') - 143;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte valueMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                int valueKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1760672994;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short valueDelta = (short) (111
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                java.lang.Object[] valueOut;
                java.lang.Object[] valueResult = valueOut = new java.lang.Object[1];
                decodeString(valueStart, valueLengthSeed, valueMask, valueKey, valueDelta, valueOut);
                value = Integer.decode(line.substring(((java.lang.String) valueResult[0]).intern().length() + 1).trim())
                        .intValue();
            } catch (NumberFormatException e) {
                return 0;
            }
            int step = stateA + 53;
            stateB = step % 128;
            int parity = step % 2;
            return value;
        }
        int step = stateB + 29;
        stateA = step % 128;
        int parity = step % 2;
        return 0;
    }

    // Reads a file line by line and reports whether any line carries a positive value.
    private static boolean hasMatchingLine() {
        notFound: {
            boolean found;
            BufferedReader reader;
            Exception error;
            matched: {
                try {
                    found = false;
                    int start = -564330766 - Gravity.getAbsoluteGravity(0, 0);
                    int lengthSeed = View.MeasureSpec.getMode(0) - 87;
                    byte mask = (byte) TextUtils.indexOf("", "", 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int key = 1760672958 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    short delta = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 117);
                    java.lang.Object[] pathOut;
                    java.lang.Object[] pathResult = pathOut = new java.lang.Object[1];
                    decodeString(start, lengthSeed, mask, key, delta, pathOut);
                    java.lang.String path = ((java.lang.String) pathResult[0]).intern();
                    FileInputStream stream = new FileInputStream(path);
                    InputStreamReader streamReader = new InputStreamReader(stream);
                    reader = new BufferedReader(streamReader, 1000);
                    endOfFile: {
                        try {
                            java.lang.String line;
                            do {
                                line = reader.readLine();
                                if ((line != null ? 1 : 0) == 0) {
                                    break endOfFile;
                                }
                            } while ((parseValue(line) > 0 ? 78 : 16) != 78);
                            break matched;
                        } catch (Throwable e) {
                            try {
                                reader.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                    }
                    reader.close();
                    break notFound;
                } catch (Exception e) {
                    error = e;
                    return false;
                }
            }
            int step = stateB + 125;
            stateA = step % 128;
            int parity = step % 2;
            try {
                if (parity != 0) {
                    reader.close();
                } else {
                    reader.close();
                    found = true;
                }
                return found;
            } catch (Exception e) {
                error = e;
            }
            return false;
        }
        int step = stateB + 41;
        stateA = step % 128;
        int parity = step % 2;
        return false;
    }

    public static void initEmptyBytes() {
        emptyBytes = new byte[]{};
        seed = 91;
    }

    // Builds a short string from the byte table into out[0].
    private static void decodeBytes(byte base, byte step, short offset, java.lang.Object[] out) {
        int length = 1 - step * 3;
        int index = 3 - offset * 2;
        int value = base * 2 + 99;
        byte[] table = emptyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = -last + index;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            position++;
            value = -table[index] + value;
        }
    }

    public static void initKeys() {
        keyX = -679761083;
        keyA = -153572829;
        byteData = new byte[]{};
        keyY = 1081469020;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int start, int lengthSeed, byte mask, int key, short delta,
            java.lang.Object[] out) {
        try {
            DecodeContext state = new DecodeContext();
            StringBuilder builder = new StringBuilder();
            int keyX = StringDecoder.keyX;
            Throwable error;
            decode: {
                int length;
                int lengthFlag;
                try {
                    java.lang.Object[] lengthArgs = new java.lang.Object[2];
                    lengthArgs[1] = keyX;
                    lengthArgs[0] = lengthSeed;
                    Map methods = ReflectionCache.methods;
                    java.lang.Object method = methods.get(1731102732);
                    if (method == null) {
                        java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(2995
                                - TextUtils.indexOf("", '0', 0), View.MeasureSpec.getMode(0) + 33,
                                (char) (TextUtils.indexOf("", '0') + 33574));
                        byte nameBase = (byte) 0;
                        byte nameStep = (byte) nameBase;
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeBytes(nameBase, nameStep, (byte) nameStep, nameOut);
                        java.lang.String name = (java.lang.String) nameOut[0];
                        java.lang.Class[] parameterTypes = new java.lang.Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        methods.put(1731102732, method);
                    }
                    length = (Integer) ((java.lang.reflect.Method) method).invoke(null, lengthArgs);
                    lengthFlag = length == -1 ? 17 : 58;
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int useTable;
                if (lengthFlag != 17) {
                    int step = sequenceA + 67;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    useTable = 0;
                } else {
                    useTable = 1;
                }
                if (useTable != 0) {
                    int step = sequenceB + 9;
                    sequenceA = step % 128;
                    byte[] bytes;
                    copy: {
                        if (step % 2 != 0) {
                            bytes = StringDecoder.byteData;
                            try {
                                int trap = 50 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (bytes == null) {
                                break copy;
                            }
                        } else {
                            bytes = StringDecoder.byteData;
                            if (bytes == null) {
                                break copy;
                            }
                        }
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; (index < count ? 1 : 0) == 1; index++) {
                            int loopStep = sequenceB + 109;
                            sequenceA = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                java.lang.Object[] byteArgs = {(int) value};
                                Map methods = ReflectionCache.methods;
                                java.lang.Object method = methods.get(-147584965);
                                if (method == null) {
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    int nameLength = MotionEvent.axisFromString("") + 44;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((java.lang.Class) ReflectionCache.loadClass(packedPositionGroup,
                                            nameLength,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    methods.put(-147584965, method);
                                }
                                byteValue = (Byte) ((java.lang.reflect.Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] keyBytes = StringDecoder.byteData;
                        int keyAValue = keyA;
                        int keyIndex;
                        try {
                            java.lang.Object[] indexArgs = new java.lang.Object[2];
                            indexArgs[1] = keyAValue;
                            indexArgs[0] = start;
                            Map methods = ReflectionCache.methods;
                            java.lang.Object method = methods.get(1731102732);
                            if (method == null) {
                                java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(2996
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.getCapsMode("", 0, 0) + 33,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33573));
                                byte nameBase = (byte) 0;
                                byte nameStep = (byte) nameBase;
                                java.lang.Object[] nameOut = new java.lang.Object[1];
                                decodeBytes(nameBase, nameStep, (byte) nameStep, nameOut);
                                java.lang.String name = (java.lang.String) nameOut[0];
                                java.lang.Class[] parameterTypes = new java.lang.Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(name, parameterTypes);
                                methods.put(1731102732, method);
                            }
                            keyIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (keyBytes[keyIndex] ^ 0x6899054cd77bab2dL)
                                + (int) (StringDecoder.keyX ^ 0x6899054cd77bab2dL));
                    } else {
                        length = (short) ((short) (int) (shortData[start + (int) (keyA ^ 0x6899054cd77bab2dL)]
                                ^ 0x6899054cd77bab2dL) + (int) (StringDecoder.keyX ^ 0x6899054cd77bab2dL));
                    }
                }
                if ((length > 0 ? 97 : 96) == 97) {
                    int position = start + length - 2 + (int) (keyA ^ 0x6899054cd77bab2dL);
                    int adjust;
                    if ((useTable != 0 ? 77 : 31) != 31) {
                        int step = sequenceA + 87;
                        sequenceB = step % 128;
                        if (step % 2 != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    state.position = position + adjust;
                    int keyYValue = StringDecoder.keyY;
                    java.lang.Object first;
                    try {
                        java.lang.Object[] firstArgs = new java.lang.Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = keyYValue;
                        firstArgs[1] = key;
                        firstArgs[0] = state;
                        Map methods = ReflectionCache.methods;
                        java.lang.Object method = methods.get(-551084178);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1191,
                                    View.combineMeasuredStates(0, 0) + 73,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 63558));
                            byte nameBase = (byte) (seed & 5);
                            byte nameStep = (byte) (nameBase - 1);
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            decodeBytes(nameBase, nameStep, (byte) nameStep, nameOut);
                            java.lang.String name = (java.lang.String) nameOut[0];
                            java.lang.Class[] parameterTypes = new java.lang.Class[4];
                            parameterTypes[0] = java.lang.Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = java.lang.Object.class;
                            method = type.getMethod(name, parameterTypes);
                            methods.put(-551084178, method);
                        }
                        first = ((java.lang.reflect.Method) method).invoke(null, firstArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) first).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = StringDecoder.byteData;
                    if ((bytes != null ? 80 : 8) == 80) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int step = sequenceA + 93;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        int index = 0;
                        while (index < count) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x6899054cd77bab2dL);
                            index++;
                            int loopStep = sequenceA + 71;
                            sequenceB = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (StringDecoder.byteData[state.position--]
                                    ^ 0x6899054cd77bab2dL);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortData[state.position--] ^ 0x6899054cd77bab2dL);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
