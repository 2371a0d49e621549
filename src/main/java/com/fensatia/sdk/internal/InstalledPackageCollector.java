/*
 * Checks whether any of 21 packages is installed and reports the result on a
 * ConnectionContextEvent: check decodes each package name at run time, queries the PackageManager
 * for it, calls addHarmfulApp once per hit and finally sets status 1 if anything matched or 0
 * otherwise. Names come from two decoders. decryptString shifts each character and runs it through
 * reflectively loaded methods, then optionally rotates and reverses the result.
 * decryptStringWithKey mixes a working key table through reflective calls and XORs in the static
 * keys set by the static initializer. Reflective methods are resolved once and cached in
 * ReflectionCache.methodCache under integer ids, with names built by decodeLookupName from
 * decryptionKey. The static counters stateA to stateD are shared by all methods, so calls from
 * several threads interleave their updates.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

import app.strings.StringTable;

/**
 * Plugs into the ConnectionContextCheck contract through check, which is the only public instance
 * entry point; the instance holds only the Context used for package lookups.
 */
public final class InstalledPackageCollector implements ConnectionContextCheck {
    /**
     * Byte table read by decodeLookupName to build reflective method names; the static initializer
     * fills it through initDecryptionKey before any decoding can run.
     */
    private static byte[] decryptionKey = 
        null;
    private static int keySeed;
    /**
     * stateA and stateB are rolling counters updated by the two decoders, and stateC and stateD by
     * isPackageInstalled and check; every update reduces the value modulo 128, so each stays in
     * 0..127.
     */
    private static int stateA = (
        0 );
    private static int stateB = (
        1 );
    private static int stateC = (
        0 );
    private static int stateD = (
        1 );
    
    /**
     * May be null; check then skips every package lookup and reports status 0.
     */
    private final Context context;

    public InstalledPackageCollector(final Context appContext) {
        this.context = appContext;
    }

    static {
        // The key fields are declared further down without initializers, and Java runs static
        // initializers in textual order. An initializer added to one of those declarations would
        // therefore overwrite the value assigned here.
        InstalledPackageCollector.initDecryptionKey();
        // xorKey feeds the per-character call in decryptString; charKey, longKey and intKey are
        // only read in the final XOR of decryptStringWithKey.
        xorKey = (
        -400582872  );
        charKey = 
        '\u1043';
        longKey = 
        -2081192412306190941L;
        intKey = (
        322981283  );
    }

    // Decodes an obfuscated string; the result is stored in decryptedArray[0].
    private static void decryptString(String stringData, final int charOffset, final int initialOffset, final boolean reverseOrder, final int decryptedLength, final Object[] decryptedArray) {
        // Every Throwable, checked or not, leaves through rethrow, so callers see the original
        // exception type without a throws clause.
        try {
            char[] chars;
            // A null input maps to a null array rather than an empty one.
            if (stringData == null) {
                chars = null;
            } else {
                int counter = stateB + 37;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    stringData.toCharArray();
                    throw null;
                }
                chars = stringData.toCharArray();
            }
            // One DecodeState carries position, shift and the current raw character across the
            // reflective calls. The loop below never increments position itself, so it moves
            // forward only through the method cached under -347469808, which receives the state
            // object in both argument slots.
            final DecodeState xorKeyIndex = new DecodeState();
            // Output length comes from decryptedLength, not from the input, so the input must
            // supply at least decryptedLength characters.
            char[] decryptedChars = new char[decryptedLength];
            xorKeyIndex.position = 
            0 ;
            int counter = stateA + 71;
            stateB = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            decrypt:
            while (true) {
                int index = xorKeyIndex.position;
                // Post-processing starts only after every position has been decoded: rotation
                // first, then optional reversal, then conversion to a String.
                if (index >= decryptedLength) {
                    // Copies the first shift characters to the end and moves the rest to the
                    // front. For length 5 and shift 2, abcde becomes cdeab. shift must not exceed
                    // decryptedLength, or System.arraycopy throws IndexOutOfBoundsException.
                    if (initialOffset > 0) {
                        // Rotate the decoded characters right by initialOffset.
                        xorKeyIndex.shift = initialOffset;
                        char[] arr2 = new char[decryptedLength];
                        java.lang.System.arraycopy(decryptedChars, 0, arr2, 0, decryptedLength);
                        int shift = xorKeyIndex.shift;
                        java.lang.System.arraycopy(arr2, 0, decryptedChars, decryptedLength - shift, shift);
                        int remaining = xorKeyIndex.shift;
                        java.lang.System.arraycopy(arr2, remaining, decryptedChars, 0, decryptedLength - remaining);
                    }

                    // Writes character i from position length-1-i, so cdeab becomes baedc. The
                    // state's position is reset to 0 first because it is reused as the reversal
                    // index.
                    if (reverseOrder) {
                        char[] reversedChars = new char[decryptedLength];
                        xorKeyIndex.position = 
                        0 ;
                        while (true) {
                            int reverseIndex = xorKeyIndex.position;
                            if (reverseIndex >= decryptedLength) {
                                decryptedChars = reversedChars;
                                break;
                            }
                            int step = stateB + 81;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                reversedChars[reverseIndex] = decryptedChars[decryptedLength >> reverseIndex >>> 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = xorKeyIndex;
                                    args[0] = xorKeyIndex;
                                    // The Method is looked up once and then reused from the shared
                                    // cache. The class comes from ReflectionCache.loadClass with
                                    // three arguments computed from platform calls, and the name
                                    // comes from decodeLookupName.
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-347469808);
                                    if (method == null) {
                                        int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 2996;
                                        int nameLength = 33 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, nameLength,
                                                (char) ((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 33573));
                                        method = type.getMethod(decodeLookupName((byte) 0, (byte) 0, (byte) 0), Object.class, Object.class);
                                        methodCache.put(-347469808, method);
                                    }
                                    ((java.lang.reflect.Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    // Any failure leaves both loops through the labelled break and
                                    // is handled after the outer loop.
                                    failure = th;
                                    break decrypt;
                                }
                            } else {
                                reversedChars[reverseIndex] = decryptedChars[decryptedLength - reverseIndex - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = xorKeyIndex;
                                    args[0] = xorKeyIndex;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-347469808);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2995,
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 33,
                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 33574));
                                        method = type.getMethod(decodeLookupName((byte) 0, (byte) 0, (byte) 0), Object.class, Object.class);
                                        methodCache.put(-347469808, method);
                                    }
                                    ((java.lang.reflect.Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decrypt;
                                }
                            }
                        }
                    }
                    // The result goes into slot 0 of the caller's array; check reads it from there
                    // and interns it.
                    String string = new String(decryptedChars);
                    int done = stateA + 79;
                    stateB = done % 128;
                    int doneParity = done % 2;
                    decryptedArray[0] = string;
                    return;
                }
                // Adds charOffset to the raw input character, which is also kept in the state as
                // current; the char cast keeps the low 16 bits, so offset 253 plus 0x0100 gives
                // 0x01FD.
                decryptedChars[index] =
                        (char) (charOffset + (xorKeyIndex.current = chars[index]));
                char decoded = decryptedChars[index];
                // The shifted character and xorKey go to the method cached under 2119436472, and
                // the Character it returns replaces the decoded slot.
                int key = xorKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) decoded;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(2119436472);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                                0) + 3215, 34 - Drawable.resolveOpacity(0, 0), (char) (Color.argb(0, 0, 0, 0) + 47182));
                        method = type.getMethod(decodeLookupName((byte) 0, (byte) 0, (byte) 1), int.class, int.class);
                        methodCache.put(2119436472, method);
                    }
                    charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    // Leaving here skips the position advance, so the failure is rethrown below
                    // instead of looping on the same index.
                    break;
                }
                decryptedChars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = xorKeyIndex;
                    args[0] = xorKeyIndex;
                    // Reuses the cache reference fetched in the previous try; that reference is
                    // always assigned here, because the only way out of that try without assigning
                    // it is the break above.
                    Object method = methodCache.get(-347469808);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(2996
                                - Gravity.getAbsoluteGravity(0, 0), 33 - KeyEvent.getDeadChar(0, 0),
                                (char) (33572 - TextUtils.lastIndexOf(StringTable.get(707), '0')));
                        method = type.getMethod(decodeLookupName((byte) 0, (byte) 0, (byte) 0), Object.class, Object.class);
                        methodCache.put(-347469808, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                    // The loop continues only when both reflective calls succeeded; a failure in
                    // the advance call falls through to the break below.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Reached only after a reflective call failed. Method.invoke wraps exceptions thrown
            // by the target in InvocationTargetException, so the cause is rethrown when present to
            // surface the target's own exception.
            Throwable th2 = failure.getCause();
            if (th2 != null) {
                throw th2;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes an obfuscated string with a key table; the result is stored in decryptedArray[0].
    private static void decryptStringWithKey(final int keyOffset, final String stringData, final String defaultString, final String keyString, final char keyXor, final Object[] decryptedArray) {
        try {
            char[] keyStringChars;
            if (keyString != null) {
                int counter = stateA + 123;
                stateB = counter % 128;
                int parity = counter % 2;
                keyStringChars = keyString.toCharArray();
            } else {
                keyStringChars = null;
            }
            char[] defaultStringChars;
            if (defaultString != null) {
                int counter = stateA + 15;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    defaultStringChars = defaultString.toCharArray();
                    // Throws ArithmeticException on this path.
                    int trap = 84 / 0;
                } else {
                    defaultStringChars = defaultString.toCharArray();
                }
            } else {
                defaultStringChars = null;
            }
            
            // Output length is taken from stringData; defaultString and keyString only seed the
            // working tables.
            char[] stringChars = (stringData != null ? stringData.toCharArray() : null);
            
            setWebViewRenderProcessClient placeholder = null;
            DecodeState xorKeyIndex = new DecodeState();
            
            // Working copies of the seed and key characters are mutated during decoding, so every
            // output character depends on all earlier steps and the order of iterations matters.
            int length = defaultStringChars.length;
            char[] stringArray = new char[length];
            int keyLength = keyStringChars.length;
            char[] keyArray = new char[keyLength];
            java.lang.System.arraycopy(defaultStringChars, 0, stringArray, 0, length);
            java.lang.System.arraycopy(keyStringChars, 0, keyArray, 0, keyLength);
            
            // Requires defaultString to have at least one character and keyString at least three;
            // check passes four-character keys.
            stringArray[0] ^= keyXor;
            keyArray[2] += (char) keyOffset;
            
            int outputLength = stringChars.length;
            char[] charArray = new char[outputLength];
            xorKeyIndex.index = 
            0 ;
            // Unlike decryptString, this loop advances its own index, at the end of each
            // successful step.
            while (xorKeyIndex.index < outputLength) {
                Throwable failure;
                step: {
                    Map methodCache;
                    int keyIndex;
                    int stringIndex;
                    try {
                        // Two reflective calls derive keyIndex and stringIndex from the shared
                        // state; both must fall inside the working tables, or the array reads
                        // below throw.
                        Object[] args = {xorKeyIndex};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1262105079);
                        if (method == null) {
                            int classId = 3284 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int nameLength = 51 - KeyEvent.keyCodeFromString("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class);
                            methodCache.put(1262105079, method);
                        }
                        keyIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        Object[] args2 = {xorKeyIndex};
                        Object method2 = methodCache.get(1974684279);
                        if (method2 == null) {
                            int classId = TextUtils.lastIndexOf("", '0', 0) + 2301;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                    46 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 31186));
                            method2 = type.getMethod(decodeLookupName((byte) 0, (byte) 0, (byte) 5), Object.class);
                            methodCache.put(1974684279, method2);
                        }
                        stringIndex = (Integer) ((java.lang.reflect.Method) method2).invoke(null, args2);
                    } catch (Throwable th) {
                        failure = th;
                        break step;
                    }
                    // Only the first four seed slots are read here because of index % 4, so the
                    // seed needs at least four entries. For a seed character of value 2, int1 is 2
                    // × 32718 = 65436.
                    int int1 = stringArray[xorKeyIndex.index % 4] * 32718;
                    char c1 = keyArray[keyIndex];
                    // Passes the state, int1 and a key character to the method cached under
                    // -390728402; its only visible effect is through the state object, whose value
                    // field is read at the end of the step.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = int1;
                        args[0] = xorKeyIndex;
                        Object method = methodCache.get(-390728402);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3250
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    34 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (59490 - View.MeasureSpec.getMode(0)));
                            method = type.getMethod(decodeLookupName((byte) 0, (byte) 0, (byte) 6), Object.class, int.class, int.class);
                            methodCache.put(-390728402, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break step;
                    }
                    // The Character returned from int2 and the key character overwrites keyArray
                    // at stringIndex, so later steps that hit the same slot see the updated key.
                    int int2 = stringArray[stringIndex] * 32718;
                    char c2 = keyArray[keyIndex];
                    char c3;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = int2;
                        Object method = methodCache.get(-59303568);
                        if (method == null) {
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2227,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33,
                                    (char) KeyEvent.normalizeMetaState(0));
                            method = type.getMethod(decodeLookupName((byte) 0, (byte) 0, (byte) 7), int.class, int.class);
                            methodCache.put(-59303568, method);
                        }
                        c3 = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break step;
                    }
                    keyArray[stringIndex] = c3;
                    // Takes whatever value the preceding reflective calls left in the state and
                    // stores it as the new seed character for this slot.
                    stringArray[stringIndex] = xorKeyIndex.value;
                    int z3 = xorKeyIndex.index;
                    char c4 = stringChars[z3];
                    // Output character = seed slot XOR input character XOR the three static keys,
                    // each first XORed with the same 64-bit constant. The whole expression is
                    // computed as a long, and the char cast keeps only the low 16 bits, so only
                    // those bits of the key terms matter.
                    charArray[z3] = (char) (int) (stringArray[stringIndex] ^ c4
                            ^ (longKey ^ 0xe31e1e8713404da3L)
                            ^ (int) (intKey ^ 0xe31e1e8713404da3L)
                            ^ (char) (int) (charKey ^ 0xe31e1e8713404da3L));
                    xorKeyIndex.index = z3 + 1;
                    continue;
                }
                Throwable th2 = failure.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw failure;
            }
            // Stores the decoded string in slot 0 of the caller's array, the same convention as
            // decryptString.
            decryptedArray[0] = new String(charArray);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
        
    /**
     * Returns true when getPackageInfo finds the package and false only on NameNotFoundException;
     * any other exception propagates to check. From API 33 the PackageInfoFlags overload is used
     * in place of the int-flag one. 8192 is PackageManager.MATCH_UNINSTALLED_PACKAGES, so a
     * package uninstalled with its data kept can still count. On Android 11 and later, a package
     * hidden by package-visibility filtering also throws NameNotFoundException and counts as
     * absent.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                final int counter = 65 + stateC;
                stateD = counter % 128;
                final int parity = counter % 2;
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
                final int next = stateD + 57;
                stateC = next % 128;
                final int nextParity = next % 2;
            } else {
                context.getPackageManager().getPackageInfo(packageName, 8192);
                final int counter = 29 + stateC;
                stateD = counter % 128;
                final int parity = counter % 2;
            }
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
    }

    // Builds a reflective method name from decryptionKey.
    private static String decodeLookupName(byte firstByte, int secondByte, short startingIndex) {
        // Builds 2*firstByte+1 bytes. Byte 0 is startingIndex+103, and each later byte is the
        // previous one minus decryptionKey[2*secondByte+4+n-1]. Every caller passes firstByte 0,
        // so the name is one byte, for example 109 for startingIndex 6.
        int value = startingIndex + 103;
        int keyIndex = secondByte * 2 + 4;
        final int allocatedBytes = 2 * (firstByte) + 1;
        byte[] key = decryptionKey;
        byte[] theseAreTheBytesWeCareAbout = new byte[allocatedBytes];
        int current = allocatedBytes - 1;
        build: {
            int step;
            int position;
            int last;
            // decryptionKey is non-null after static initialization, so the else branch is the
            // path taken; the key must hold enough entries past keyIndex for any name longer than
            // one byte.
            if (key == null) {
                step = value;
                position = 0;
                last = current;
            } else {
                int start = 0;
                theseAreTheBytesWeCareAbout[start] = (byte) value;
                position = start + 1;
                if (start == current) {
                    break build;
                }
                step = key[keyIndex];
                last = current;
                current = value;
            }
            while (true) {
                keyIndex++;
                int slot = position;
                current += -step;
                theseAreTheBytesWeCareAbout[slot] = (byte) current;
                position = slot + 1;
                if (slot == last) {
                    break;
                }
                step = key[keyIndex];
            }
        }
        // The String(byte[], int hibyte) constructor maps each byte b to the char (hibyte << 8) |
        // (b & 0xff); with hibyte 0, byte values become chars 0..255 and no charset is involved.
        String name =
                new String(theseAreTheBytesWeCareAbout, 0x0);
        return name;
    }

    private static char charKey;

    private static int intKey;

    private static int xorKey;

    private static long longKey;

    /**
     * Replaces the table read by decodeLookupName and resets keySeed; a later call from outside
     * affects every subsequent reflective lookup that is not already in the cache.
     */
    public static void initDecryptionKey() {
        decryptionKey = new byte[]{};
        keySeed = 234;
    }
    
    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, is thrown
     * without being declared. The RuntimeException return type only lets callers write throw
     * rethrow(th); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    
    /**
     * Decodes all 21 names before any lookup, each through a fresh one-slot result array.
     * decryptString takes input, character offset, rotation, reverse flag and output length;
     * decryptStringWithKey takes key offset, input, seed, key and the XOR character applied to the
     * first seed slot. A decoding failure propagates and no status is set.
     */
    @Override 
    public final void check(final ConnectionContextEvent connectionContextEvent) {
        String[] packageNames = new String[21];
        Object[] decryptedArray = new Object[1];
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decryptString("", 253 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 10, true, KeyEvent.normalizeMetaState(0) + 23, decryptedArray);
        packageNames[0] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptStringWithKey(ImageFormat.getBitsPerPixel(0) + 1, "", "", "\0\0\0\0", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), decryptedArray);
        packageNames[1] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 254, View.MeasureSpec.getSize(0) + 28, true, (byte) KeyEvent.getModifierMetaStateMask() + 29, decryptedArray);
        packageNames[2] = ((String) decryptedArray[0]).intern();

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decryptedArray = new Object[1];
        decryptStringWithKey((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1, "", "", "\0\0\0\0", (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), decryptedArray);
        packageNames[3] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", 253 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 17, false, TextUtils.getTrimmedLength("") + 27, decryptedArray);
        packageNames[4] = ((String) decryptedArray[0]).intern();

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decryptedArray = new Object[1];
        decryptString("", ImageFormat.getBitsPerPixel(0) + 254, 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), true, 27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decryptedArray);
        packageNames[5] = ((String) decryptedArray[0]).intern();

        int offset6 = 252 - Gravity.getAbsoluteGravity(0, 0);
        int rotation6 = ImageFormat.getBitsPerPixel(0) + 23;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decryptedArray = new Object[1];
        decryptString("", offset6, rotation6, true, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30, decryptedArray);
        packageNames[6] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", TextUtils.getCapsMode("", 0, 0) + 251, 17 - TextUtils.getOffsetBefore("", 0), false, (ViewConfiguration.getTouchSlop() >> 8) + 34, decryptedArray);
        packageNames[7] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", 250 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 19, true, -16777188 - Color.rgb(0, 0, 0), decryptedArray);
        packageNames[8] = ((String) decryptedArray[0]).intern();

        int offset9 = 249 - TextUtils.lastIndexOf("", '0');
        int rotation9 = TextUtils.lastIndexOf("", '0', 0) + 17;
        float complexToFloat = TypedValue.complexToFloat(0);
        decryptedArray = new Object[1];
        decryptString("", offset9, rotation9, true, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16, decryptedArray);
        packageNames[9] = ((String) decryptedArray[0]).intern();

        int offset10 = TextUtils.indexOf("", '0', 0, 0) + 256;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decryptedArray = new Object[1];
        decryptString("", offset10, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11, true, 26 - Gravity.getAbsoluteGravity(0, 0), decryptedArray);
        packageNames[10] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", (android.os.Process.myTid() >> 22) + 251, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3, true, 23 - View.resolveSize(0, 0), decryptedArray);
        packageNames[11] = ((String) decryptedArray[0]).intern();

        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int offset12 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 253;
        int rotation12 = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decryptedArray = new Object[1];
        decryptString("", offset12, rotation12, false, 27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), decryptedArray);
        packageNames[12] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 253, 11 - KeyEvent.keyCodeFromString(""), true, 20 - (ViewConfiguration.getWindowTouchSlop() >> 8), decryptedArray);
        packageNames[13] = ((String) decryptedArray[0]).intern();

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decryptedArray = new Object[1];
        decryptStringWithKey(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "", "", "\0\0\0\0", (char) (TextUtils.lastIndexOf("", '0') + 38805), decryptedArray);
        packageNames[14] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", 255 - (KeyEvent.getMaxKeyCode() >> 16), 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true, 24 - KeyEvent.normalizeMetaState(0), decryptedArray);
        packageNames[15] = ((String) decryptedArray[0]).intern();

        int keyOffset16 = android.os.Process.getGidForName("") + 1;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decryptedArray = new Object[1];
        decryptStringWithKey(keyOffset16, "", "", "\0\0\0\0", (char) ((complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 46005), decryptedArray);
        packageNames[16] = ((String) decryptedArray[0]).intern();

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decryptedArray = new Object[1];
        decryptStringWithKey(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "", "", "\0\0\0\0", (char) (TextUtils.getCapsMode("", 0, 0) + 55839), decryptedArray);
        packageNames[17] = ((String) decryptedArray[0]).intern();

        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        decryptedArray = new Object[1];
        decryptStringWithKey(1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1), "", "", "\0\0\0\0", (char) View.combineMeasuredStates(0, 0), decryptedArray);
        packageNames[18] = ((String) decryptedArray[0]).intern();

        decryptedArray = new Object[1];
        decryptString("", 251 - Color.alpha(0), 10 - (ViewConfiguration.getPressedStateDuration() >> 16), false, Color.alpha(0) + 24, decryptedArray);
        packageNames[19] = ((String) decryptedArray[0]).intern();

        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        decryptedArray = new Object[1];
        decryptString("", 254 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1), 10 - TextUtils.getTrimmedLength(""), false, TextUtils.indexOf("", "", 0) + 13, decryptedArray);
        packageNames[20] = ((String) decryptedArray[0]).intern();
            
        // Records whether any lookup matched; the loop does not stop at the first hit, so n
        // installed packages produce n addHarmfulApp calls.
        boolean z2 = false;
        // With a null context no package is queried, so the status below is 0.
        if (context != null) {
            final int counter = 81 + stateD;
            stateC = counter % 128;
            final int parity = counter % 2;
            int i = 0;
            while (i < 21) {
                final int step = 95 + stateD;
                stateC = step % 128;
                if (step % 2 == 0) {
                    if (isPackageInstalled(context, packageNames[i])) {
                        connectionContextEvent.addHarmfulApp();
                        z2 = true;
                    }
                    i++;
                    final int next = 23 + stateD;
                    stateC = next % 128;
                    final int nextParity = next % 2;
                    continue;
                }
                isPackageInstalled(context, packageNames[i]);
                throw null;
            }
        }
        // Status 1 means at least one listed package was found, and 0 means none was found or no
        // context was available.
        if (z2)
            connectionContextEvent.setStatus(1);
        else
            connectionContextEvent.setStatus(0);
    }
}
