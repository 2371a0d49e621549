/*
 * Reports on the supplied event whether any of a fixed set of file paths exists on the device,
 * setting status 1 on the first hit and 0 otherwise. check builds two file names and thirteen
 * directory prefixes by running stored data through decodeString, which deciphers char pairs in 16
 * rounds, or decodeWords, which deciphers int pairs in a 16-round block cipher. It then tests
 * every directory-plus-name concatenation with File.exists. Both decoders look up their helper
 * methods once through ReflectionCache.methodCache under fixed int keys, building some method
 * names with decodeBytes from methodNameData. Static counters shared across all calls are advanced
 * modulo 128 as the code runs.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.strings.StringTable;

public final class RootDetector implements ConnectionContextCheck {
    /**
     * Byte deltas that decodeBytes subtracts one by one when it builds a name longer than one
     * byte. initData assigns it before any decoder can run.
     */
    private static byte[] methodNameData = null;
    private static int methodNameSeed = 0;
    /**
     * flowState and flowStep are advanced by fixed additions and reduced modulo 128 inside both
     * decoders. The parity of the updated value picks between branches in decodeString and in
     * decodeWords' round loop.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * A separate pair of counters, updated the same way but only by check.
     */
    private static int checkFlowState;
    private static int checkFlowStep;
    /**
     * key0 to key3 are the key chars for decodeString's rounds. key1 and key3 are first XORed with
     * a 64-bit constant and cut down to their low 16 bits; key0 and key2 are passed to the helper
     * as ints.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Source of decodeWords' round keys. Each entry is mapped through a reflective int-to-int
     * helper before use, and the rounds plus the final whitening index the result through entry
     * 17.
     */
    private static int[] blockKeys;

    static {
        // Runs first so methodNameData is assigned before any static decoder call. With a null
        // table, decodeBytes would take its other start-up branch.
        initData();
        flowState = 0;
        flowStep = 1;
        checkFlowState = 0;
        checkFlowStep = 1;
        key0 = '\u3f6c';
        key1 = '\u717f';
        key2 = '\udcbf';
        key3 = '\uec2d';
        blockKeys = new int[]{};
    }

    // Decodes a string stored as enciphered char pairs; the cipher steps run through reflectively loaded methods
    private static void decodeString(String encoded, int length, Object[] out) {
        // Every reflective failure, checked or not, ends in the outer catch and is rethrown
        // unchecked through sneakyThrow, so the method declares no exceptions.
        try {
            // Counter step: with flowState at 0, step is 91 and flowStep becomes 91.
            int step = flowState + 91;
            int stepMod = step % 128;
            flowStep = stepMod;
            int parity = step % 2;
            Object source;
            if ((encoded != null ? 0 : 1) != 0) {
                source = encoded;
            } else {
                // Advances the counter by another 51; the parity of the result selects which
                // branch converts the input to a char array.
                stepMod += 51;
                flowState = stepMod % 128;
                if ((stepMod % 2 != 0 ? 19 : 72) != 72) {
                    source = encoded.toCharArray();
                    try {
                        int trap = 76 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            DecodeContext state = new DecodeContext();
            // The output buffer matches the input length, and the final String keeps only the
            // first length chars, so length may not exceed the input's char count.
            char[] result = new char[chars.length];
            state.position = 0;
            // The two chars enciphered together. Each pass reads chars[position] and
            // chars[position + 1], so the input is consumed two chars at a time.
            char[] pair = new char[2];
            // Nothing in this method moves state.position after it is zeroed except the reflective
            // advance call, which receives state. The loop therefore ends only once that call has
            // pushed position past the end of chars.
            pairs: while (true) {
                int position = state.position;
                if ((position < chars.length ? 0 : 1) == 1) {
                    break;
                }
                pair[0] = chars[position];
                position++;
                pair[1] = chars[position];
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // going negative as an int. After round one it is 17721, after round two -22782.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    // The table entry is used only to feed the seed arithmetic passed to
                    // ReflectionCache.loadClass.
                    String tableEntry = StringTable.get(1496);
                    if (round < 16) {
                        char second = pair[1];
                        // Because + binds tighter than ^, this computes (pair[0] + sum) ^
                        // ((pair[0] << 4) + keyChar). keyChar is the low 16 bits of key1 XOR the
                        // constant, since the long is cast to int and then to char.
                        int mixed = pair[0] + sum
                                ^ (pair[0] << 4) + (char) (int) (key1 ^ 0xb51133c992594483L);
                        int shifted = pair[0] >>> 5;
                        char keyPart = key2;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyPart;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            methodCache = ReflectionCache.methodCache;
                            // The four-int helper is looked up once and cached under 1213107429.
                            // Both half-rounds share that key, so whichever loads it first serves
                            // every later round and pair.
                            Object method = methodCache.get(1213107429);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(331
                                        - TextUtils.getTrimmedLength(tableEntry),
                                        43 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (TextUtils.getTrimmedLength(tableEntry) + 55312));
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = type.getMethod("", paramTypes);
                                methodCache.put(1213107429, method);
                            }
                            // The helper returns the new value for pair[1], computed from the old
                            // pair[1] together with the mixed term, the shifted term and the key
                            // char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        // The first half-round updates pair[1] from pair[0], and the second
                        // updates pair[0] from the new pair[1]. Swapping the two halves would
                        // change the output.
                        pair[1] = charValue;
                        char first = pair[0];
                        int mixedNext = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key3 ^ 0xb51133c992594483L);
                        int shiftedNext = pair[1] >>> 5;
                        char keyPartNext = key0;
                        char charValueNext;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyPartNext;
                            args[2] = shiftedNext;
                            args[1] = mixedNext;
                            args[0] = (int) first;
                            Object method = methodCache.get(1213107429);
                            if (method == null) {
                                int classSeed = 331 - (Process.getThreadPriority(0) + 20 >> 6);
                                int nameSeed = TextUtils.indexOf(tableEntry, tableEntry, 0) + 43;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(classSeed,
                                        nameSeed,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 55312));
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = type.getMethod("", paramTypes);
                                methodCache.put(1213107429, method);
                            }
                            charValueNext = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        pair[0] = charValueNext;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Stores the deciphered pair at the current position; this must happen before
                    // the advance call moves position.
                    int target = state.position;
                    result[target] = pair[0];
                    result[target + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        // The advance helper takes two Objects and is cached under 1507354776. Its
                        // name comes from decodeBytes, with methodNameData.length as the value
                        // seed.
                        Object method = methodCache.get(1507354776);
                        if (method == null) {
                            int classSeed = 831 - MotionEvent.axisFromString(tableEntry);
                            int nameSeed = Drawable.resolveOpacity(0, 0) + 63;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classSeed, nameSeed,
                                    (char) (13785
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                            byte indexSeed = (byte) 0;
                            byte valueSeed = (byte) methodNameData.length;
                            Object[] name = new Object[1];
                            decodeBytes(indexSeed, (byte) indexSeed, valueSeed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1507354776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int nextStep = flowStep + 49;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue pairs;
                }
                // A failure inside Method.invoke arrives wrapped, so its cause is thrown when
                // present; otherwise the error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Trims the buffer to the requested length, which lets the stored data carry padding.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string packed into pairs of ints with a 16-round Feistel cipher
    private static void decodeWords(int[] data, int length, Object[] out) {
        try {
            // Each int yields two chars, so the buffer holds twice data.length chars. Ints are
            // read in pairs, so data is processed as 64-bit blocks.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            // The first pass maps blockKeys through the int-to-int helper cached under -119732726.
            // Here the result is used only for its length, which sizes roundKeys.
            int[] keys = blockKeys;
            Throwable error;
            prepare: {
                // The 36/81 ternary is only a non-null test on keys.
                if ((keys != null ? 36 : 81) == 36) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int step = flowStep + 69;
                        flowState = step % 128;
                        int parity = step % 2;
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-119732726);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2995,
                                        33 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (33573 - KeyEvent.getDeadChar(0, 0)));
                                byte indexSeed = (byte) 0;
                                byte lengthSeed = (byte) indexSeed;
                                Object[] name = new Object[1];
                                // A value seed of 2 with zero index and length seeds builds the
                                // helper's one-byte name, whose byte value is 116 - 2 = 114.
                                decodeBytes(indexSeed, lengthSeed, (byte) (lengthSeed + 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-119732726, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            // Leaves the whole preparation block, so control falls to the error
                            // handling at the end of the method.
                            break prepare;
                        }
                        transformed[k] = intValue;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The second pass over blockKeys produces the values actually copied into
                // roundKeys, using the same cached helper as the first pass.
                int[] sourceKeys = blockKeys;
                if ((sourceKeys != null ? 45 : 86) != 86) {
                    int step = flowStep + 81;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int k = 0; (k < sourceCount ? 1 : 0) != 0; k++) {
                        int innerStep = flowState + 121;
                        flowStep = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int key = sourceKeys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-119732726);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                                        0) + 2996, 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (33573 - TextUtils.indexOf("", "")));
                                byte indexSeed = (byte) 0;
                                byte lengthSeed = (byte) indexSeed;
                                Object[] name = new Object[1];
                                decodeBytes(indexSeed, lengthSeed, (byte) (lengthSeed + 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-119732726, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break prepare;
                        }
                        transformed[k] = intValue;
                    }
                    int doneStep = flowState + 97;
                    flowStep = doneStep % 128;
                    int doneParity = doneStep % 2;
                    sourceKeys = transformed;
                }
                // Copies keyCount entries. Both passes start from blockKeys, so the source holds
                // at least that many.
                java.lang.System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // The block loop relies on the reflective advance call, which receives state, to
                // move state.position. Position counts ints, two per block.
                blocks: while (true) {
                    int position = state.position;
                    if (position < data.length) {
                        // Splits each int into high and low chars, then rebuilds the same int. For
                        // example, 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, and
                        // left becomes 0x00410042 again.
                        block[0] = (char) (data[position] >> 16);
                        block[1] = (char) data[position];
                        block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        block[3] = (char) data[position];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys is applied to roundKeys before the rounds and again after
                        // the block's output is formed, so each block calls it twice.
                        BlockCipherState.permuteKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int step = flowStep + 87;
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                int mixed = BlockCipherState.roundFunction(state.left &= roundKeys[round]);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(1325935280);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(1057
                                                - TextUtils.getOffsetAfter("", 0),
                                                68 - (Process.myPid() >> 22),
                                                (char) (TextUtils.getTrimmedLength("") + 29918));
                                        byte indexSeed = (byte) 0;
                                        byte lengthSeed = (byte) indexSeed;
                                        Object[] name = new Object[1];
                                        decodeBytes(indexSeed, lengthSeed, (byte) (lengthSeed + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        methodCache.put(1325935280, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round += 104;
                            } else {
                                // Even-parity round: left is XORed with the round key,
                                // roundFunction scrambles it, and the helper cached under
                                // 1325935280 combines that with state to yield the new right half.
                                // The old right half becomes the new left.
                                int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(1325935280);
                                    if (method == null) {
                                        long elapsedCpuTime = Process.getElapsedCpuTime();
                                        // The class seed is 1058 minus the sign of the elapsed CPU
                                        // time, so a positive time gives 1057.
                                        int classSeed = 1058 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        int nameSeed = 68 - Color.blue(0);
                                        long elapsedCpuTimeNext = Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.loadClass(classSeed,
                                                nameSeed,
                                                (char) ((elapsedCpuTimeNext < 0L ? -1 : elapsedCpuTimeNext == 0L ? 0 : 1)
                                                + 29917));
                                        byte indexSeed = (byte) 0;
                                        byte lengthSeed = (byte) indexSeed;
                                        Object[] name = new Object[1];
                                        decodeBytes(indexSeed, lengthSeed, (byte) (lengthSeed + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        methodCache.put(1325935280, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round++;
                            }
                            int nextStep = flowStep + 45;
                            flowState = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                        // Undoes the last round's swap, then whitens both halves. With halves L
                        // and R and keys k16 and k17, the new right is L ^ k16 and the new left is
                        // R ^ k17.
                        int left = state.left;
                        int swapped = state.left = state.right;
                        state.right = left;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = swapped ^ roundKeys[17];
                        state.left = newLeft;
                        // Splits the two halves back into four chars, high half first, mirroring
                        // how they were read.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.permuteKeys(roundKeys);
                        // Position counts ints, so the char offset is position * 2, and each block
                        // writes four chars.
                        int index = state.position;
                        result[index * 2] = block[0];
                        result[index * 2 + 1] = block[1];
                        result[index * 2 + 2] = block[2];
                        result[index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            // The block advance helper is cached under -1924779846 and takes two
                            // Objects; a value seed of 0 gives it a one-byte name with value 116.
                            Object method = methodCache.get(-1924779846);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(1264
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 50,
                                        (char) (Process.myTid() >> 22));
                                byte indexSeed = (byte) 0;
                                byte lengthSeed = (byte) indexSeed;
                                Object[] name = new Object[1];
                                decodeBytes(indexSeed, lengthSeed, (byte) lengthSeed, name);
                                method = type.getMethod((String) name[0], Object.class,
                                        Object.class);
                                methodCache.put(-1924779846, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Success returns to the block loop. A failure breaks out with error
                            // set, skipping the result.
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // Trims the decoded chars to the requested length.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from methodNameData
    private static void decodeBytes(byte indexSeed, byte lengthSeed, byte valueSeed, Object[] out) {
        // The first byte is 116 - valueSeed. The read index is 4 - 3 * indexSeed and the output
        // length is 1 - 2 * lengthSeed, so a length seed of 0 gives a length of 1.
        int value = 116 - valueSeed;
        int index = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 2;
        byte[] data = methodNameData;
        byte[] bytes = new byte[length];
        int written;
        // With no table, the start index moves by one and the first value drops by length before
        // anything is written.
        if (data == null) {
            index++;
            written = 0;
            value = -length + value;
        } else {
            written = 0;
        }
        // Writes the current value, then subtracts the next delta from methodNameData to get the
        // following byte. With length 1 it returns after the first write without reading the
        // table.
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The String constructor with a high byte of 0 maps each byte to a char equal to
                // the byte masked with 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            written = next;
            value = -delta + value;
        }
    }

    /**
     * Resets the name table and its seed. The static initializer calls it first, before any
     * decoder can run.
     */
    public static void initData() {
        methodNameData = new byte[]{};
        methodNameSeed = 170;
    }

    // Reports 1 when any directory/file-name combination exists on the device, else 0
    @Override
    public final void check(ConnectionContextEvent connectionContextEvent) {
        // Advances check's own counters, the same way the decoders advance theirs.
        int step = checkFlowStep + 59;
        checkFlowState = step % 128;
        int parity = step % 2;
        String[] fileNames = new String[2];
        // TextUtils.indexOf returns -1 when the char is absent from the empty string, so this name
        // length is 7.
        int nameLength0 = 6 - TextUtils.indexOf("", '0', 0);
        Object[] nameOut0 = new Object[1];
        decodeString("", nameLength0, nameOut0);
        // Interning keeps one canonical instance of each decoded name.
        fileNames[0] = ((String) nameOut0[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int nameLength1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7;
        Object[] nameOut1 = new Object[1];
        decodeString("", nameLength1, nameOut1);
        fileNames[1] = ((String) nameOut1[0]).intern();
        // Thirteen directory prefixes, each decoded by either the int-pair or the char-pair
        // decoder, with lengths computed from platform calls on fixed inputs.
        String[] directories = new String[13];
        int[] dirData0 = {};
        int dirLength0 = Gravity.getAbsoluteGravity(0, 0) + 8;
        Object[] dirOut0 = new Object[1];
        decodeWords(dirData0, dirLength0, dirOut0);
        directories[0] = ((String) dirOut0[0]).intern();
        int dirLength1 = 6 - ExpandableListView.getPackedPositionType(0L);
        Object[] dirOut1 = new Object[1];
        decodeString("", dirLength1, dirOut1);
        directories[1] = ((String) dirOut1[0]).intern();
        int dirLength2 = 12 - TextUtils.indexOf("", "", 0);
        Object[] dirOut2 = new Object[1];
        decodeString("", dirLength2, dirOut2);
        directories[2] = ((String) dirOut2[0]).intern();
        int[] dirData3 = {};
        int dirLength3 = 17 - Color.blue(0);
        Object[] dirOut3 = new Object[1];
        decodeWords(dirData3, dirLength3, dirOut3);
        directories[3] = ((String) dirOut3[0]).intern();
        int[] dirData4 = {};
        int dirLength4 = ExpandableListView.getPackedPositionChild(0L) + 14;
        Object[] dirOut4 = new Object[1];
        decodeWords(dirData4, dirLength4, dirOut4);
        directories[4] = ((String) dirOut4[0]).intern();
        int[] dirData5 = {};
        int dirLength5 = View.resolveSizeAndState(0, 0, 0) + 17;
        Object[] dirOut5 = new Object[1];
        decodeWords(dirData5, dirLength5, dirOut5);
        directories[5] = ((String) dirOut5[0]).intern();
        int dirLength6 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] dirOut6 = new Object[1];
        decodeString("", dirLength6, dirOut6);
        directories[6] = ((String) dirOut6[0]).intern();
        int dirLength7 = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] dirOut7 = new Object[1];
        decodeString("", dirLength7, dirOut7);
        directories[7] = ((String) dirOut7[0]).intern();
        int[] dirData8 = {};
        int dirLength8 = TextUtils.getOffsetAfter("", 0) + 13;
        Object[] dirOut8 = new Object[1];
        decodeWords(dirData8, dirLength8, dirOut8);
        directories[8] = ((String) dirOut8[0]).intern();
        int dirLength9 = TextUtils.indexOf("", '0') + 13;
        Object[] dirOut9 = new Object[1];
        decodeString("", dirLength9, dirOut9);
        directories[9] = ((String) dirOut9[0]).intern();
        int dirLength10 = 8 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] dirOut10 = new Object[1];
        decodeString("", dirLength10, dirOut10);
        directories[10] = ((String) dirOut10[0]).intern();
        int[] dirData11 = {};
        int dirLength11 = 21 - View.resolveSize(0, 0);
        Object[] dirOut11 = new Object[1];
        decodeWords(dirData11, dirLength11, dirOut11);
        directories[11] = ((String) dirOut11[0]).intern();
        int[] dirData12 = {};
        float length = PointF.length(0.0F, 0.0F);
        int dirLength12 = 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] dirOut12 = new Object[1];
        decodeWords(dirData12, dirLength12, dirOut12);
        directories[12] = ((String) dirOut12[0]).intern();
        // The outer loop walks the two names and the inner loop the thirteen directories, giving
        // up to 26 probes. Each path is a plain concatenation with no separator added between
        // directory and name.
        for (int nameIndex = 0; (nameIndex < 2 ? 1 : 0) == 1; nameIndex++) {
            String fileName = fileNames[nameIndex];
            int dirIndex = 0;
            while (dirIndex < 13) {
                String directory = directories[dirIndex];
                // The 47/9 ternary is only the File.exists test; a miss moves on to the next
                // directory.
                if ((new File(new StringBuilder().append(directory).append(fileName).toString()).exists() ? 47 : 9) != 47) {
                    dirIndex++;
                    continue;
                }
                int foundStep = checkFlowStep + 57;
                checkFlowState = foundStep % 128;
                int foundParity = foundStep % 2;
                // The first existing path sets status 1 and returns at once, so later combinations
                // are not probed.
                connectionContextEvent.setStatus(1);
                return;
            }
        }
        // Reached only after every directory-name combination has been tested and none exists.
        connectionContextEvent.setStatus(0);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
