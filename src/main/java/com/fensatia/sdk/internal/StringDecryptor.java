package com.fensatia.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.strings.StringTable;

public final class StringDecryptor implements ConnectionContextCheck {

    private static char[] table;
    private static byte[] keyBytes = null;
    private static int phaseAlt;
    private static int phase;
    private static char key;
    private static int cursorAlt;
    private static int cursor;
    private static int seed;

    static {
        initialize();
        cursor = 0;
        cursorAlt = 1;
        phase = 0;
        phaseAlt = 1;
        table = new char[]{};
        key = '\ue540';
    }

    /**
     * Reports 1 to the event when any of the decoded paths exists, otherwise 0.
     */
    @Override
    public final void check(ConnectionContextEvent connectionContextEvent) {
        int counter = phase + 67;
        phaseAlt = counter % 128;
        int parity = counter % 2;

        String[] paths = new String[6];

        byte b0 = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 69);
        float minVolume = AudioTrack.getMinVolume();
        int length0 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25;
        Object[] result0 = new Object[1];
        decryptChars("", b0, length0, result0);
        paths[0] = ((String) result0[0]).intern();

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte b1 = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length1 = 20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] result1 = new Object[1];
        decryptChars("", b1, length1, result1);
        paths[1] = ((String) result1[0]).intern();

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte b2 = (byte) (111 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int length2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 32;
        Object[] result2 = new Object[1];
        decryptChars("", b2, length2, result2);
        paths[2] = ((String) result2[0]).intern();

        byte b3 = (byte) (TextUtils.indexOf("", '0', 0, 0) + 127);
        int length3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
        Object[] result3 = new Object[1];
        decryptChars("", b3, length3, result3);
        paths[3] = ((String) result3[0]).intern();

        byte b4 = (byte) (39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int length4 = 34 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result4 = new Object[1];
        decryptChars("", b4, length4, result4);
        paths[4] = ((String) result4[0]).intern();

        byte b5 = (byte) (121 - (ViewConfiguration.getTapTimeout() >> 16));
        int length5 = 30 - TextUtils.indexOf("", '0', 0);
        Object[] result5 = new Object[1];
        decryptChars("", b5, length5, result5);
        paths[5] = ((String) result5[0]).intern();

        int counter2 = phase + 41;
        phaseAlt = counter2 % 128;
        int parity2 = counter2 % 2;
        for (int i = 0; i < 6; i++) {
            String path = paths[i];
            if ((new File(path).exists() ? 0 : 1) != 1) {
                int counter3 = phaseAlt + 117;
                phase = counter3 % 128;
                int parity3 = counter3 % 2;
                connectionContextEvent.setStatus(1);
                return;
            }
        }
        connectionContextEvent.setStatus(0);
    }

    /**
     * Decodes a string with a digraph table cipher and stores the result in objectRef[0].
     */
    private static void decryptChars(String encrypted, byte b, int length, Object[] objectRef) {
        try {
            char[] charArray = null;
            if (encrypted != null) {
                charArray = encrypted.toCharArray();
            }
            CipherState state = new CipherState();
            char[] alphabet = table;
            Throwable failure;
            decrypt:
            {
                if ((alphabet != null ? 0 : 1) != 1) {
                    int alphabetLength = alphabet.length;
                    char[] converted = new char[alphabetLength];
                    int i = 0;
                    while ((i < alphabetLength ? 32 : 76) == 32) {
                        int step = cursorAlt + 67;
                        cursor = step % 128;
                        if (step % 2 != 0) {
                            char c = alphabet[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1333174315);
                                if (method == null) {
                                    int classIndex = ExpandableListView.getPackedPositionType(0L) + 1966;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionCache.resolveClass(classIndex,
                                            44 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = nameOffset;
                                    Object[] name = new Object[1];
                                    buildString(nameOffset, nameLength, (byte) (nameLength + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(1333174315, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decrypt;
                            }
                            converted[i] = charValue;
                            i += 0;
                            continue;
                        }
                        char c = alphabet[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1333174315);
                            if (method == null) {
                                int classIndex = (android.os.Process.myTid() >> 22) + 1966;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.resolveClass(classIndex,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 43,
                                        (char) TextUtils.getTrimmedLength(StringTable.get(2300)));
                                byte nameOffset = (byte) 0;
                                byte nameLength = nameOffset;
                                Object[] name = new Object[1];
                                buildString(nameOffset, nameLength, (byte) (nameLength + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(1333174315, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decrypt;
                        }
                        converted[i] = charValue;
                        i++;
                    }
                    alphabet = converted;
                }
                char keyChar = key;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1333174315);
                    if (method == null) {
                        int classIndex = 1966 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int nameIndex = 43 - TextUtils.getCapsMode("", 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.resolveClass(classIndex, nameIndex,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                        byte nameOffset = (byte) 0;
                        byte nameLength = nameOffset;
                        Object[] name = new Object[1];
                        buildString(nameOffset, nameLength, (byte) (nameLength + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        methodCache.put(1333174315, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decrypt;
                }
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int step = cursorAlt + 91;
                    cursor = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (charArray[pairLength] - b);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int step = cursor + 39;
                    cursorAlt = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairLength) {
                            break;
                        }
                        char first = charArray[position];
                        state.first = first;
                        char second = charArray[position + 1];
                        state.second = second;
                        if ((first == second ? 0 : 1) != 1) {
                            output[position] = (char) (first - b);
                            position++;
                            output[position] = (char) (second - b);
                            int step2 = cursor + 1;
                            cursorAlt = step2 % 128;
                            int parity2 = step2 % 2;
                        } else {
                            Map methodCache;
                            int secondIndex;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1911925958);
                                if (method == null) {
                                    int classIndex = 1931 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int nameIndex = View.resolveSize(0, 0) + 34;
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ReflectionCache.resolveClass(classIndex,
                                            nameIndex,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            - 1));
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = nameOffset;
                                    Object[] name = new Object[1];
                                    buildString(nameOffset, nameLength, nameLength, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1911925958, method);
                                }
                                secondIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decrypt;
                            }
                            int secondColumn = state.secondColumn;
                            if (secondIndex == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(1469627865);
                                    if (method == null) {
                                        int classIndex = 129 - Gravity.getAbsoluteGravity(0, 0);
                                        int nameIndex = ExpandableListView.getPackedPositionChild(0L) + 47;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.resolveClass(classIndex,
                                                nameIndex,
                                                (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod("", parameterTypes);
                                        methodCache.put(1469627865, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decrypt;
                                }
                                int otherIndex = state.phase * width + state.secondColumn;
                                int target = state.index;
                                output[target] = alphabet[firstIndex];
                                output[target + 1] = alphabet[otherIndex];
                            } else {
                                int firstRow = state.phaseAlt;
                                int secondRow = state.phase;
                                if (firstRow == secondRow) {
                                    // Same row: both columns move one step back, wrapping around.
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int shiftedColumn = state.secondColumn = (secondColumn + width - 1)
                                            % width;
                                    int target = state.index;
                                    output[target] = alphabet[firstRow * width + firstColumn];
                                    output[target + 1] = alphabet[secondRow * width + shiftedColumn];
                                } else {
                                    int otherIndex = secondRow * width + state.firstColumn;
                                    int target = state.index;
                                    output[target] = alphabet[firstRow * width + secondColumn];
                                    output[target + 1] = alphabet[otherIndex];
                                }
                            }
                        }
                        state.index += 2;
                        int step3 = cursorAlt + 31;
                        cursor = step3 % 128;
                        int parity3 = step3 % 2;
                    }
                }
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    int step = cursorAlt + 65;
                    cursor = step % 128;
                    int parity = step % 2;
                    output[i] ^= 0x359a;
                }
                objectRef[0] = new String(output);
                return;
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

    private static void buildString(int i, byte b, byte b2, Object[] objectRef) {
        int length = b * 3 + 1;
        int value = 120 - b2 * 3;
        byte[] bytes = keyBytes;
        int offset = 4 - i * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (bytes == null) {
            int start = offset;
            offset++;
            value = start + -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                objectRef[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[offset];
            position++;
            offset++;
            value += -delta;
        }
    }

    public static void initialize() {
        keyBytes = new byte[]{};
        seed = 49;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
