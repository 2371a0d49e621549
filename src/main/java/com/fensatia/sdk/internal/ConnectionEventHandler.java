/*
 * Turns the ConnectionContextCheck callback into a subclass hook: check passes each event to
 * handleEvent. If that throws, check logs an error message and sets the event's status to 5. The
 * error message and the interned static string come from decodeString. decodeString maps each
 * character of a static char table through methods that are resolved reflectively and cached in
 * MethodResolver.methodCache. It then applies optional per-key transforms, a rotation, a reversal
 * and a subtraction shift. decodeMethodName builds the reflective method names from nameBytes, so
 * the static initializer fills both tables before its first decode. Mod-128 counters, branched on
 * by parity, are updated throughout.
 */
package com.fensatia.sdk.internal;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

import app.strings.StringTable;

/**
 * A {@link ConnectionContextCheck} that passes every {@link ConnectionContextEvent} to
 * {@link #handleEvent(ConnectionContextEvent)}. If handling throws, an error is logged and the event is
 * acknowledged with code 5.
 */
public abstract class ConnectionEventHandler implements ConnectionContextCheck {
    /**
     * The source of decodeMethodName's running sums. Its length and its third byte also serve as
     * arguments when method names are built.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * The full table that decodeString maps character by character before it cuts out a slice by
     * offset and length.
     */
    private static char[] encodedChars;
    private static int decodeResult;
    private static int decodeCounter;
    private static int eventResult;
    private static int eventCounter;
    /**
     * Computed once in the static initializer by decodeString, then interned.
     */
    private static final String decodedText;

    static {
        // Both tables must be in place before decodeString runs, because decodeString reads
        // encodedChars and, through decodeMethodName, nameBytes.
        initNameBytes();
        decodeResult = 0;
        decodeCounter = 1;
        eventResult = 0;
        eventCounter = 1;
        initEncodedChars();
        int[] layout = {};
        Object[] result = new Object[1];
        // reverse is true and no key is passed, so the per-key transform loop is skipped for this
        // string.
        decodeString(layout, true, null, result);
        decodedText = ((String) result[0]).intern();
        int flow = eventCounter + 39;
        eventResult = flow % 128;
        if ((flow % 2 != 0 ? 27 : 31) != 31) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Rebuilds a string from the encoded character table. The layout holds offset, length, shift and rotation;
     * the characters are mapped through reflectively resolved methods, optionally reversed and shifted.
     */
    private static void decodeString(int[] layout, boolean reverse, String key, Object[] result) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through rethrow
        // without being declared.
        try {
            Object keyData = key;
            int flow = decodeCounter;
            int step = flow + 63;
            decodeResult = step % 128;
            int parity = step % 2;
            // With a key, the string becomes bytes using a charset name from the string table.
            // Each byte later picks which of two transforms applies at its position.
            if (key != null) {
                flow += 31;
                decodeResult = flow % 128;
                int keyParity = flow % 2;
                keyData = key.getBytes(StringTable.lookup(455));
                if (keyParity != 0) {
                    try {
                        int unreachable = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            byte[] keyBytes = (byte[]) keyData;
            // The key loop reads its position only from holder.index and never increments it
            // itself. holder is passed to a reflective call on each round.
            DecodeContext holder = new DecodeContext();
            // layout must hold at least four ints. offset and length select the slice, shift is
            // subtracted from each char, and rotation moves chars to the left.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] chars = encodedChars;
            Throwable failure;
            // This labelled block lets any reflective failure break out with its Throwable kept in
            // failure, skipping all remaining steps.
            decode: {
                if ((chars != null ? 0 : 1) == 0) {
                    int round = decodeCounter + 35;
                    decodeResult = round % 128;
                    if (round % 2 != 0) {}
                    // Every char of the whole table, not only the slice, goes through a static
                    // one-int method that returns a Character. Mapping stops at the first failure.
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int i = 0; (i < count ? 50 : 36) == 50; i++) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = MethodResolver.methodCache;
                            // Methods are cached under fixed int keys, so the class lookup and
                            // getMethod run only while the entry is missing. After that the cached
                            // Method is reused.
                            Object method = cache.get(1878769030);
                            if (method == null) {
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                // Each platform call's result is compared with 0 or -1 to give -1,
                                // 0 or 1. That sign is added to a constant to form the class id,
                                // the name length or the char passed to resolveClass.
                                int classId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 1190;
                                int classLength = ExpandableListView.getPackedPositionGroup(0L) + 73;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class target = (Class) MethodResolver.resolveClass(classId,
                                        classLength,
                                        (char) (63558
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte nameLength = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeMethodName(first, (byte) first, nameLength, name);
                                method = target.getMethod((String) name[0], int.class);
                                cache.put(1878769030, method);
                            }
                            charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    chars = mapped;
                }
                char[] decoded = new char[length];
                // Only chars offset through offset+length-1 are kept. If offset + length exceeds
                // the table length, arraycopy throws IndexOutOfBoundsException.
                java.lang.System.arraycopy(chars, offset, decoded, 0, length);
                if (keyBytes != null) {
                    char[] output = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = holder.index;
                        if (index >= length) {
                            decoded = output;
                            break;
                        }
                        // A key byte of 1 selects one two-int method and any other value selects
                        // another. Both receive the current char as the first argument and the
                        // previous output char as the second.
                        if (keyBytes[index] == 1) {
                            char current = decoded[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodResolver.methodCache;
                                Object method = cache.get(-1584911934);
                                if (method == null) {
                                    int classId = 1884 - Drawable.resolveOpacity(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) MethodResolver.resolveClass(classId,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8670));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(-1584911934, method);
                                }
                                charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            output[index] = charValue;
                        } else {
                            char current = decoded[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodResolver.methodCache;
                                Object method = cache.get(268366844);
                                if (method == null) {
                                    Class target = (Class) MethodResolver.resolveClass(2262
                                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 39,
                                            (char) (19482 - TextUtils.lastIndexOf("", '0', 0)));
                                    byte first = (byte) 0;
                                    byte nameStart = (byte) nameBytes[2];
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, (byte) first, nameStart, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(268366844, method);
                                }
                                charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            output[index] = charValue;
                        }
                        // previous becomes the char just written, so each output char is computed
                        // from the one before it. The first one uses '\0'.
                        previous = output[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map cache = MethodResolver.methodCache;
                            // The method stored under this key takes two Objects and receives
                            // holder as both. Its return value is ignored.
                            Object method = cache.get(-1346006937);
                            if (method == null) {
                                int classId = MotionEvent.axisFromString("") + 3116;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) MethodResolver.resolveClass(classId,
                                        34 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.getSize(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second | 0x37), name);
                                method = target.getMethod((String) name[0], Object.class,
                                        Object.class);
                                cache.put(-1346006937, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // A rotation of 0 or less leaves the slice as it is.
                if (rotation > 0) {
                    int round = decodeResult + 87;
                    decodeCounter = round % 128;
                    if (round % 2 == 0) {
                        char[] copy = new char[length];
                        java.lang.System.arraycopy(decoded, 0, copy, 1, length);
                        java.lang.System.arraycopy(copy, 1, decoded, length << rotation, rotation);
                        java.lang.System.arraycopy(copy, rotation, decoded, 0, length >> rotation);
                    } else {
                        // Rotates left by rotation places. With length 5 and rotation 2, abcde
                        // becomes cdeab. rotation must not exceed length, or the split goes
                        // negative and arraycopy throws.
                        char[] copy = new char[length];
                        java.lang.System.arraycopy(decoded, 0, copy, 0, length);
                        int split = length - rotation;
                        java.lang.System.arraycopy(copy, 0, decoded, split, rotation);
                        java.lang.System.arraycopy(copy, rotation, decoded, 0, split);
                    }
                    int after = decodeResult + 47;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                }
                // Runs only when reverse is true.
                if ((reverse ? 9 : 47) != 47) {
                    int round = decodeResult + 21;
                    decodeCounter = round % 128;
                    char[] reversed;
                    int i;
                    if ((round % 2 == 0 ? 74 : 4) != 74) {
                        reversed = new char[length];
                        i = 0;
                    } else {
                        reversed = new char[length];
                        i = 1;
                    }
                    while (true) {
                        holder.index = i;
                        i = holder.index;
                        if (i >= length) {
                            break;
                        }
                        int inner = decodeResult + 93;
                        decodeCounter = inner % 128;
                        if ((inner % 2 == 0 ? 81 : 73) != 81) {
                            // Fills from the opposite end: for length 4, positions 0, 1, 2 and 3
                            // take decoded[3], [2], [1] and [0].
                            reversed[i] = decoded[length - i - 1];
                            i++;
                            continue;
                        }
                        reversed[i] = decoded[(length << i) * 1];
                        i += 0;
                    }
                    decoded = reversed;
                }
                if ((shift > 0 ? 99 : 38) == 99) {
                    int i = 0;
                    while (true) {
                        holder.index = i;
                        i = holder.index;
                        if ((i < length ? 36 : 99) == 99) {
                            break;
                        }
                        // Subtracts layout[2] from every char. With a shift of 3, 'd' becomes 'a';
                        // chars below the shift wrap around modulo 65536.
                        decoded[i] -= layout[2];
                        i++;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // reflective failures are reported by their underlying cause when there is one
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow always throws, so its RuntimeException return type exists only so this can
            // be written as a throw statement.
            throw rethrow(undeclared);
        }
    }

    /** Builds a method name from the running sums over the name table. */
    private static void decodeMethodName(byte indexKey, short lengthKey, short valueKey, Object[] result) {
        // size is lengthKey*4+1, and the loop reads size-1 table entries starting at index. With
        // indexKey 0, lengthKey 1 and valueKey 0, the loop writes 122, then adds table[4] through
        // table[7] in turn, writing each running sum.
        int index = 4 - indexKey * 3;
        int size = lengthKey * 4 + 1;
        byte[] table = nameBytes;
        int value = 122 - valueKey;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            value = index + value;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char whose high
                // byte is zero, so no charset is involved.
                result[0] = new String(out, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    public static void initEncodedChars() {
        // Each call installs a new array, and decodeString reads whichever array is current.
        encodedChars = new char[]{};
    }

    public static void initNameBytes() {
        // Called from the static initializer before any decode, because decodeMethodName reads
        // nameBytes when it resolves a method.
        nameBytes = new byte[]{};
        nameSeed = 17;
    }

    /** Handles a {@link ConnectionContextEvent}; anything thrown is logged and the event is acknowledged. */
    public abstract void handleEvent(ConnectionContextEvent event) throws Throwable;

    @Override
    public final void check(ConnectionContextEvent event) {
        // The parity of eventResult + 55 picks one of two paths. On both paths every Throwable
        // raised inside the try is caught, so a failing subclass never propagates out of check.
        int flow = eventResult + 55;
        eventCounter = flow % 128;
        int branch = flow % 2 == 0 ? 24 : 76;
        int none = 0;
        try {
            if (branch == 24) {
                handleEvent(event);
                throw null;
            }
            handleEvent(event);
        } catch (Throwable ex) {
            // On failure the message is rebuilt with decodeString and logged at ERROR through
            // TransaktLog. The event status is then set to 5 and the method returns at once,
            // skipping the counter update that follows the try.
            int[] layout = {};
            Object[] message = new Object[1];
            decodeString(layout, true, null, message);
            TransaktLog.log(Log.ERROR, ((String) message[0]).intern());
            event.setStatus(5);
            return;
        }
        int after = eventResult + 121;
        eventCounter = after % 128;
        if ((after % 2 != 0 ? 1 : none) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged and callers
        // need not declare checked exceptions.
        throw (T) thrown;
    }
}
