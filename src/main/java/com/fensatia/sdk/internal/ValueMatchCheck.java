/*
 * Implements a ConnectionContextCheck that looks up one value through CommandRunner.run and sets
 * the event's status from whether that value equals one of two expected strings. The lookup key
 * and both expected strings are produced at run time by decryptChars. decryptChars builds a string
 * one char at a time through static methods found by reflection via DynamicLoader and cached in
 * DynamicLoader.methodCache. decodeBytes builds some of those method names from the decryptX
 * table. The static counters are shared by every call: flowCounter and checkCounter are read to
 * pick branches, while flowState and checkState are only written.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Map;

import app.strings.StringTable;

public final class ValueMatchCheck implements ConnectionContextCheck {
    /**
     * decryptX is the byte table that decodeBytes sums over, and decryptIV feeds the first
     * argument of one decodeBytes call; initDecodeTable sets both.
     */
    private static byte[] decryptX = null;
    private static int decryptIV;
    /**
     * flowCounter stays 0 in this class. So counter in decryptChars is 113, which is odd, and the
     * main branch runs; the two inner checks get 91 and 19, both odd, so neither takes its throw
     * path.
     */
    private static int flowCounter;
    private static int flowState;
    private static int checkCounter;
    private static int checkState;
    /**
     * These three fields are XORed, each with one shared long constant, into every output char in
     * decryptChars.
     */
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;

    static {
        decryptIV = 0;
        // initDecodeTable sets decryptIV to 38, so that value, not the 0 assigned just before, is
        // what the class starts with.
        initDecodeTable();
        flowCounter = 0;
        flowState = 1;
        checkCounter = 0;
        checkState = 1;
        xorKeyChar = '\u4006';
        xorKeyLong = -2081192412306190941L;
        xorKeyInt = 322981283;
    }

    /**
     * Public, so callers can reset decryptX and decryptIV to their starting values at any time.
     */
    public static void initDecodeTable() {
        decryptX = new byte[]{};
        decryptIV = 38;
    }

    /**
     * Returns through out[0] a string of count*3+1 chars, each a running sum of value and the
     * decryptX bytes read from index start+5 onward. For example, count 2 gives 7 chars, and only
     * the first needs no table byte.
     */
    private static void decodeBytes(short seed, byte start, int count, java.lang.Object[] out) {
        int index = start + 4;
        int value = 110 - seed;
        byte[] table = decryptX;
        int length = count * 3 + 1;
        byte[] decoded = new byte[length];
        int position = 0;
        // With no table, the starting value is shifted by start+4.
        if (table == null) {
            value += index;
        }
        while (true) {
            index++;
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor, given 0, maps each byte to the char of its unsigned
                // value, one char per byte.
                out[0] = new java.lang.String(decoded, 0);
                return;
            }
            // The second char reads table[start+5], the third table[start+6], and so on, so the
            // table must hold at least start+4+length entries.
            value = table[index] + value;
            position = next;
        }
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decryptChars(java.lang.String input, java.lang.String key, int offset, java.lang.String table, char mask, java.lang.Object[] out) {
        // Both string arguments are turned into char arrays, and the key and table are then worked
        // on as local copies, so the in-place updates below stay inside this call.
        try {
            int counter = flowCounter + 113;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                char[] tableChars = table != null ? table.toCharArray() : null;
                char[] keyChars;
                if (key != null) {
                    int keyCounter = flowCounter + 91;
                    flowState = keyCounter % 128;
                    if (keyCounter % 2 == 0) {
                        key.toCharArray();
                        throw null;
                    }
                    keyChars = key.toCharArray();
                } else {
                    keyChars = null;
                }
                char[] inputChars;
                if (input != null) {
                    int inputCounter = flowCounter + 19;
                    flowState = inputCounter % 128;
                    if (inputCounter % 2 == 0) {
                        input.toCharArray();
                        throw null;
                    }
                    inputChars = input.toCharArray();
                } else {
                    inputChars = null;
                }
                CipherState state = new CipherState();
                char[] keyCopy = new char[keyChars.length];
                char[] tableCopy = new char[tableChars.length];
                java.lang.System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.length);
                java.lang.System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.length);
                // The mask is folded into the first key char and the offset is added to the third
                // table char before any output is made, so both arguments affect the whole result.
                keyCopy[0] ^= mask;
                tableCopy[2] += (char) offset;
                int inputLength = inputChars.length;
                char[] output = new char[inputLength];
                state.position = 0;
                // state.position walks the input from 0, and each pass writes exactly one output
                // char, so the result has the input's length.
                while (state.position < inputLength) {
                    try {
                        java.lang.Object[] stateArgs = new java.lang.Object[]{state};
                        Map cache = DynamicLoader.methodCache;
                        // Each reflective method is looked up once and stored in
                        // DynamicLoader.methodCache under a fixed int key; later chars and later
                        // calls reuse the cached Method.
                        java.lang.Object indexMethod = cache.get(1262105079);
                        java.lang.String keyCodeName = StringTable.get(671);
                        if (indexMethod == null) {
                            // The argument expressions mix constants with platform calls on fixed
                            // inputs; View.MeasureSpec.makeMeasureSpec(0, 0) returns 0, so the
                            // first argument here is 3284.
                            indexMethod = ((java.lang.Class) DynamicLoader.loadClass(3284
                                    - View.MeasureSpec.makeMeasureSpec(0, 0), KeyEvent.keyCodeFromString(keyCodeName) + 51,
                                    (char) (android.os.Process.myPid() >> 22)))
                                    .getMethod("", java.lang.Object.class);
                            cache.put(1262105079, indexMethod);
                        }
                        // tableIndex and keyIndex come from two lookup methods applied to the
                        // current state, and both index the local copies, so they must fall inside
                        // those arrays.
                        int tableIndex = (Integer) ((java.lang.reflect.Method) indexMethod).invoke(null, stateArgs);
                        java.lang.Object[] keyIndexArgs = {state};
                        java.lang.Object keyIndexMethod = cache.get(1974684279);
                        if (keyIndexMethod == null) {
                            int classId = android.os.Process.getGidForName(keyCodeName) + 2301;
                            float minVolume = AudioTrack.getMinVolume();
                            java.lang.Class loadedClass = (java.lang.Class) DynamicLoader.loadClass(classId,
                                    46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (31187 - Color.green(0)));
                            byte first = (byte) (decryptIV & 0xb);
                            byte second = (byte) (first - 3);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeBytes(first, second, (byte) (second + 1), methodName);
                            keyIndexMethod = loadedClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class);
                            cache.put(1974684279, keyIndexMethod);
                        }
                        int keyIndex = (Integer) ((java.lang.reflect.Method) keyIndexMethod).invoke(null, keyIndexArgs);
                        // Key chars are taken in turn by position % 4, scaled by 32718 and passed
                        // with the table char to the update method, which may change state,
                        // including state.value used below.
                        int scaledKey = keyCopy[state.position % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        java.lang.Object[] updateArgs = new java.lang.Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledKey;
                        updateArgs[0] = state;
                        java.lang.Object updateMethod = cache.get(-390728402);
                        if (updateMethod == null) {
                            java.lang.Class loadedClass = (java.lang.Class) DynamicLoader.loadClass(Drawable.resolveOpacity(0,
                                    0) + 3249, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35,
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59490));
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeBytes(first, second, (byte) (second + 1), methodName);
                            updateMethod = loadedClass.getMethod((java.lang.String) methodName[0],
                                    java.lang.Object.class, int.class, int.class);
                            cache.put(-390728402, updateMethod);
                        }
                        ((java.lang.reflect.Method) updateMethod).invoke(null, updateArgs);
                        int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                        char tableCharAtIndex = tableCopy[tableIndex];
                        java.lang.Object[] mixArgs = new java.lang.Object[2];
                        mixArgs[1] = (int) tableCharAtIndex;
                        mixArgs[0] = scaledKeyAtIndex;
                        java.lang.Object mixMethod = cache.get(-59303568);
                        if (mixMethod == null) {
                            int classId = 2228 - View.MeasureSpec.getSize(0);
                            int classSize = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            java.lang.Class loadedClass = (java.lang.Class) DynamicLoader.loadClass(classId,
                                    classSize,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeBytes(first, second, (byte) (second + 1), methodName);
                            mixMethod = loadedClass.getMethod((java.lang.String) methodName[0], int.class, int.class);
                            cache.put(-59303568, mixMethod);
                        }
                        char mixed = (Character) ((java.lang.reflect.Method) mixMethod).invoke(null, mixArgs);
                        // The mix result overwrites the table char at keyIndex and state.value
                        // overwrites the key char there, so later chars see the updated arrays.
                        tableCopy[keyIndex] = mixed;
                        keyCopy[keyIndex] = state.value;
                        int position = state.position;
                        char inputChar = inputChars[position];
                        // Each output char is the updated key char XOR the input char XOR the
                        // three static key fields, each XORed with the same long constant, then
                        // cut to 16 bits.
                        output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar
                                ^ (xorKeyLong ^ 0xe31e1e8713404da3L)
                                ^ (int) (xorKeyInt ^ 0xe31e1e8713404da3L) ^ (char) (int) (xorKeyChar ^ 0xe31e1e8713404da3L));
                        state.position = position + 1;
                        int loopCounter = flowCounter + 115;
                        flowState = loopCounter % 128;
                    } catch (java.lang.Throwable e) {
                        // Method.invoke wraps an error thrown by the target in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error; throwables without a cause pass through unchanged.
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only a completed loop stores a result; any failure leaves out[0] untouched and
                // propagates.
                out[0] = new java.lang.String(output);
                return;
            }
            throw null;
        } catch (java.lang.Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Reports 1 when the first looked-up value matches one of the expected values, else 0.
    @Override
    public final void check(ConnectionContextEvent connectionContextEvent) {
        // The lookup key is built at run time and interned, then handed to CommandRunner.run as a
        // one-element array.
        java.lang.String[] keys = new java.lang.String[1];
        int keyOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        char keyMask = (char) KeyEvent.normalizeMetaState(0);
        java.lang.Object[] decodedKey = new java.lang.Object[1];
        decryptChars("", "", keyOffset, "\0\0\0\0", keyMask, decodedKey);
        keys[0] = ((java.lang.String) decodedKey[0]).intern();
        ArrayList<java.lang.String> values = CommandRunner.run(keys);
        java.lang.String str;
        // With no values, str becomes an empty string instead of null, so the hashCode and equals
        // calls below do not throw.
        if (values.isEmpty()) {
            int counter = checkCounter + 71;
            checkState = counter % 128;
            str = "";
        } else {
            str = values.get(0);
        }
        int match = -1;
        // The hash only picks which expected string to build; equals makes the final decision, so
        // a different string with a colliding hash still leaves match at -1.
        int hashCode = str.hashCode();
        if (hashCode != 335584924) {
            if (hashCode == 1475846847) {
                int offset = TextUtils.lastIndexOf("", '0') + 1;
                char mask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                java.lang.Object[] expected = new java.lang.Object[1];
                decryptChars("", "", offset, "\0\0\0\0", mask, expected);
                if (str.equals(((java.lang.String) expected[0]).intern())) {
                    int counter = checkCounter + 93;
                    checkState = counter % 128;
                    match = 0;
                }
            }
        } else {
            int offset = Color.red(0);
            char mask = (char) (android.text.AndroidCharacter.getMirror('0') - 48);
            java.lang.Object[] expected = new java.lang.Object[1];
            decryptChars("", "", offset, "\0\0\0\0", mask, expected);
            if (str.equals(((java.lang.String) expected[0]).intern())) {
                int counter = checkCounter + 119;
                checkState = counter % 128;
                match = 1;
            }
        }
        // match stays -1 when no hash branch is taken or equals fails, which gives status 0; a 0
        // or 1 from either branch gives status 1.
        if (match != 0 && match != 1) {
            connectionContextEvent.setStatus(0);
            return;
        }
        connectionContextEvent.setStatus(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
