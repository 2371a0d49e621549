/*
 * Decides whether the device looks rooted and writes the answer into a ConnectionContextEvent as
 * status 1 or 0. check hands this object and the event to reportRootStatus, which calls isRooted.
 * isRooted tries build tags, a file path, a binary plus a command, installed packages, a system
 * property and a command's output, in that order, stopping at the first positive. Every string
 * these checks compare against is built at run time by decodeWithKey or decodeWithConfig, whose
 * per-character steps are methods found by reflection, named through decodeMethodName and kept in
 * ReflectionCache.methodCache. Two pairs of static counters are shared by all methods and stepped
 * modulo 128, and their parity picks between branches.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.strings.StringTable;

/**
 * Reports on the connection context whether the device shows signs of being rooted.
 */
public final class RootCheck implements ConnectionContextCheck {
    /**
     * Byte table that decodeMethodName reads after the first byte of a name; initStringTable sets
     * it to an empty array.
     */
    private static byte[] nameBytes = null;
    /**
     * Base for the start values passed to decodeMethodName (stringOffset - 3, stringOffset - 4,
     * stringOffset >>> 2); initStringTable sets it to 25.
     */
    private static int stringOffset;
    /**
     * Counter pair stepped by the two string decoders; each step adds a constant and keeps the
     * result modulo 128.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Counter pair stepped by the check methods, kept modulo 128 in the same way.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Mixed into each value in decodeWithConfig, by XOR or by subtraction depending on parity.
     */
    private static long longKey;
    /**
     * Passed to the per-character method of decodeWithKey and, XORed with a constant, to
     * DecodeState.prepare.
     */
    private static long charKey;
    /**
     * Used only by checkPackages, through reportRootStatus, to query the package manager.
     */
    private final Context context;

    static {
        // stringOffset is zeroed before initStringTable runs, and that call then sets it to 25;
        // swapping the two steps would leave it at 0 and shift every start value decodeMethodName
        // receives.
        stringOffset = 0;
        initStringTable();
        // Both counter pairs start with seed 0 and state 1, so the first step of checkProcessList,
        // 0 + 15, leaves branchState at 15.
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        longKey = 122573102706032870L;
        charKey = 1063264457853231312L;
    }

    public RootCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void check(ConnectionContextEvent event) {
        try {
            // Packs this object and the event into an array, as reportRootStatus expects. The
            // fourth argument comes from a reflective call that receives this object. Any
            // Throwable, checked or not, reaches the caller unwrapped through rethrow.
            reportRootStatus(new Object[]{this, event}, -385714175, 385714175,
                    ((Integer) Class.forName("")
                    .getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Runs a command and looks through its output lines, skipping the header line.
    private static boolean checkProcessList() {
        // Steps the shared branch counter: with branchSeed 0 the step is 15 and branchState
        // becomes 15.
        int step = branchSeed + 15;
        branchState = step % 128;
        int parity = step % 2;
        String[] command = new String[2];
        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
        // The decode key is the sign of the thread's CPU time, so it is -1, 0 or 1.
        int sign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        Object[] decoded = new Object[1];
        decodeWithKey("", sign, decoded);
        command[0] = ((String) decoded[0]).intern();
        command[1] = StringTable.get(292);
        // CommandRunner.run returns the output as a list of lines; with no output the check
        // reports false at once.
        ArrayList<String> lines = CommandRunner.run(command);
        if (lines.isEmpty()) {
            return false;
        }
        // Drops the first line so the header is never matched against the decoded tokens.
        lines.remove(0);
        Iterator<String> iterator = lines.iterator();
        while (iterator.hasNext()) {
            // Parity of the counter picks one of two branches that differ only in the key passed
            // to decodeWithKey; both skip any line lacking the first decoded token.
            int loopStep = branchState + 29;
            branchSeed = loopStep % 128;
            String line;
            if (loopStep % 2 != 0) {
                line = iterator.next();
                int seed = 0 >>> android.os.Process.myTid() * 43;
                Object[] part = new Object[1];
                decodeWithKey("", seed, part);
                if (!line.contains(((String) part[0]).intern())) {
                    continue;
                }
            } else {
                line = iterator.next();
                int seed = (android.os.Process.myTid() >> 22) + 1;
                Object[] part = new Object[1];
                decodeWithKey("", seed, part);
                if (!line.contains(((String) part[0]).intern())) {
                    continue;
                }
            }
            // The first line holding the first token settles the result: true only if that line
            // also holds a second token from decodeWithConfig. Later lines are never read. For
            // lines [header, a, b] where only b holds the first token, the result depends on b
            // alone.
            int seed = 65033 - KeyEvent.normalizeMetaState(0);
            Object[] part = new Object[1];
            decodeWithConfig("", seed, part);
            return line.contains(((String) part[0]).intern());
        }
        return false;
    }

    // Decodes a string through reflectively resolved long transforms.
    private static void decodeWithConfig(String encoded, int key, Object[] out) {
        try {
            Object source;
            // A null input leaves chars null, so chars.length throws a NullPointerException, which
            // the outer catch passes on through rethrow.
            if (encoded != null) {
                int step = decodeSeed + 85;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // config carries the key and the current index, and it is the object handed to both
            // reflective methods on every character.
            PushConfig config = new PushConfig();
            config.key = key;
            int length = chars.length;
            long[] values = new long[length];
            config.index = 0;
            // The loop body never changes config.index itself; progress depends on the second
            // reflective call, which receives config twice.
            while (config.index < chars.length) {
                int index = config.index;
                int step = decodeSeed + 39;
                decodeState = step % 128;
                char current = chars[index];
                Map cache;
                long value;
                // Parity of the decode counter picks the branch; the branches differ in how the
                // loaded class is located and in whether longKey is mixed in by XOR or by
                // subtraction.
                if (step % 2 != 0) {
                    try {
                        Object[] args = {(int) current, config, config};
                        cache = ReflectionCache.methodCache;
                        // Looks up the per-character method by a fixed id; only on a miss are its
                        // class and name resolved, and the result is stored under that same id so
                        // later characters skip the lookup.
                        Object method = cache.get(1961104361);
                        if (method == null) {
                            // The three loadClass arguments are built from platform calls folded
                            // into constants, and the method name is built from stringOffset - 3.
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(461
                                    - TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0) + 45,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte nameOffset = (byte) (stringOffset - 3);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(1961104361, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps anything the target throws, so the cause is rethrown
                        // to surface the original exception; a failure with no cause, such as a
                        // lookup error, is rethrown as it is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Stores the transform result XORed with a value derived from longKey; the
                    // second pass later narrows it to a char.
                    values[index] = value ^ (longKey ^ 0x531fe168a79fd2ecL);
                    try {
                        Object[] args = {config, config};
                        // Second cached method, looked up under its own id and named from
                        // stringOffset - 4; it takes only config and is the call the loop relies
                        // on to move config.index forward.
                        Object method = cache.get(1849427147);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("",
                                    "", 0) + 3148, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 22420));
                            byte nameOffset = (byte) (stringOffset - 4);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1849427147, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    try {
                        Object[] args = {(int) current, config, config};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1961104361);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 461, 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) TextUtils.getTrimmedLength(""));
                            byte nameOffset = (byte) (stringOffset - 3);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(1961104361, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // In this branch the longKey-derived value is subtracted instead of XORed.
                    values[index] = value - (longKey - 5989753869031166700L);
                    try {
                        Object[] args = {config, config};
                        Object method = cache.get(1849427147);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(3147
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    33 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (22420 - ExpandableListView.getPackedPositionGroup(0L)));
                            byte nameOffset = (byte) (stringOffset - 4);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1849427147, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Second pass: each stored long is cut to its low 16 bits, so a value of 0x10041
            // becomes the char 0x0041.
            char[] decoded = new char[length];
            // The index is reset to zero because the first pass left it at the end of the input.
            config.index = 0;
            while (config.index < chars.length) {
                int index = config.index;
                int step = decodeSeed + 13;
                decodeState = step % 128;
                decoded[index] = (char) (int) values[index];
                if (step % 2 == 0) {
                    try {
                        Object[] args = {config, config};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(1849427147);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(Color.alpha(0)
                                    + 3148, android.os.Process.getGidForName("") + 34,
                                    (char) (22420 - TextUtils.indexOf("", "")));
                            byte nameOffset = (byte) (stringOffset - 4);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1849427147, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int crash = 98 / 0;
                } else {
                    try {
                        Object[] args = {config, config};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(1849427147);
                        if (method == null) {
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(3149
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 33,
                                    (char) (22420 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                            byte nameOffset = (byte) (stringOffset - 4);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameOffset, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1849427147, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Steps the decode counter once per character after the reflective advance call.
                int nextStep = decodeState + 31;
                decodeSeed = nextStep % 128;
                int parity = nextStep % 2;
            }
            // The result is returned through out[0], the same way as in every other decoder of
            // this class.
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string whose first four characters hold the key material.
    private static void decodeWithKey(String encoded, int key, Object[] out) {
        try {
            Object source;
            if (encoded == null) {
                source = encoded;
            } else {
                // Steps the decode counter only when the input is not null.
                int step = decodeState + 73;
                decodeSeed = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            DecodeState cipher = new DecodeState();
            // DecodeState.prepare receives the input, the key and charKey XORed with a constant,
            // and returns the buffer worked on in place.
            char[] buffer = DecodeState.prepare(RootCheck.charKey ^ 0x3168bb8e7f332223L, chars, key);
            // Decoding starts at index 4 because the first four buffer characters are key
            // material, not output.
            cipher.index = 4;
            while (cipher.index < buffer.length) {
                int index = cipher.index;
                int step = decodeSeed + 57;
                decodeState = step % 128;
                int parity = step % 2;
                // position is the zero-based place of the character in the output, stored on the
                // cipher object for the reflective methods.
                int position = cipher.position = index - 4;
                // Each character is XORed with one of the first four buffer characters in
                // rotation; for index 9 that is buffer[1].
                long mixed = buffer[index] ^ buffer[index % 4];
                long offset = position;
                long keyValue = RootCheck.charKey;
                Map cache;
                char decodedChar;
                try {
                    Object[] args = {mixed, offset, keyValue};
                    cache = ReflectionCache.methodCache;
                    // Per-character method, cached under its id and named from stringOffset >>> 2;
                    // it returns the decoded Character.
                    Object method = cache.get(-33096302);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 2480, 55 - TextUtils.indexOf("", ""), (char) Color.argb(0, 0, 0, 0));
                        byte nameOffset = (byte) (stringOffset >>> 2);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(nameOffset, zero, zero, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        cache.put(-33096302, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writes the decoded character back in place; index is always at least 4, so the
                // four key characters read on each step are never overwritten.
                buffer[index] = decodedChar;
                try {
                    Object[] args = {cipher, cipher};
                    // Second cached method with its name built from start 0; the loop does not
                    // change cipher.index, so progress depends on this call.
                    Object method = cache.get(1099898089);
                    if (method == null) {
                        long uptime = android.os.SystemClock.uptimeMillis();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(1933
                                - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1099898089, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Returns everything after the four key characters, so a buffer of 9 characters yields
            // a 5-character string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeMethodName(int start, short lengthSeed, short offsetSeed, Object[] out) {
        // length is 1 - 3 × lengthSeed, so every call here, which passes lengthSeed 0, builds a
        // single byte.
        int position = offsetSeed * 3 + 4;
        int value = 119 - start;
        byte[] table = nameBytes;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int count = 0;
        // The null branch mirrors the first value against length and moves the read position one
        // ahead; after initStringTable, nameBytes is an empty array, not null.
        if (table == null) {
            value = -value + length;
            position++;
        }
        // Each round stores the current value, then subtracts the next table byte from it. With
        // length 1 the method returns right after the first store and never reads the table, so an
        // empty table causes no index error.
        while (true) {
            bytes[count] = (byte) value;
            if (++count == length) {
                // The String(byte[], int) constructor uses each byte as the low 8 bits of a char
                // with a high byte of 0.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[position] + value;
            position++;
        }
    }

    /**
     * Returns whether a system property equals an expected string; both strings come from
     * decodeWithKey.
     */
    private static boolean checkSystemProperty() {
        int step = branchSeed + 123;
        branchState = step % 128;
        String expected;
        Object propertyName;
        // Each branch decodes the expected value and the property name with keys built from
        // platform calls. For example, PointF.length(0, 0) is 0, so the first seed is 1 - 0 = 1,
        // and makeMeasureSpec(0, 0) is 0, so the name seed is 1.
        if (step % 2 != 0) {
            float length = PointF.length(0.0F, 0.0F);
            int seed = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeWithKey("", seed, decoded);
            expected = ((String) decoded[0]).intern();
            int nameSeed = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] name = new Object[1];
            decodeWithKey("", nameSeed, name);
            propertyName = name[0];
        } else {
            float length = PointF.length(1.0F, 1.0F);
            // PointF.length(1, 1) is about 1.414, which is below 2, so this seed is -1.
            int seed = (length > 2.0F ? 1 : length == 2.0F ? 0 : -1) + 0;
            Object[] decoded = new Object[1];
            decodeWithKey("", seed, decoded);
            expected = ((String) decoded[0]).intern();
            int nameSeed = 1 >>> View.MeasureSpec.makeMeasureSpec(1, 0);
            Object[] name = new Object[1];
            decodeWithKey("", nameSeed, name);
            propertyName = name[0];
        }
        // The call is made on the expected string, so a property that is not set returns null and
        // gives false.
        boolean equals = expected.equals(java.lang.System.getProperty(((String) propertyName).intern()));
        int nextStep = branchSeed + 83;
        branchState = nextStep % 128;
        int parity = nextStep % 2;
        return equals;
    }

    // Checks for a file and, if present, whether a command finds it.
    private static boolean checkBinaryExists() {
        // Checks for a file and, only if it exists, runs a command; non-empty output counts as
        // rooted.
        float maxVolume = AudioTrack.getMaxVolume();
        // The key is the sign of the maximum AudioTrack volume.
        int seed = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] decoded = new Object[1];
        decodeWithKey("", seed, decoded);
        String path = ((String) decoded[0]).intern();
        // A missing file gives false without running the command.
        if (!new File(path).exists()) {
            return false;
        }
        int step = branchState + 79;
        branchSeed = step % 128;
        int parity = step % 2;
        String[] command = new String[2];
        long elapsed = android.os.SystemClock.elapsedRealtime();
        // The command's first element is decoded with the sign of elapsed real time as its key,
        // and its second element comes from decodeWithConfig.
        int commandSeed = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
        Object[] first = new Object[1];
        decodeWithKey("", commandSeed, first);
        command[0] = ((String) first[0]).intern();
        int argumentSeed = (KeyEvent.getMaxKeyCode() >> 16) + 36871;
        Object[] second = new Object[1];
        decodeWithConfig("", argumentSeed, second);
        command[1] = ((String) second[0]).intern();
        // Any non-empty output gives true, whatever the lines contain.
        if (!CommandRunner.run(command).isEmpty()) {
            int state = branchState;
            int firstStep = state + 47;
            branchSeed = firstStep % 128;
            int firstParity = firstStep % 2;
            int secondStep = state + 11;
            branchSeed = secondStep % 128;
            if (secondStep % 2 != 0) {
                int crash = 58 / 0;
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Run from the static initializer; calling it again sets the table and offset back to the same
     * values.
     */
    public static void initStringTable() {
        nameBytes = new byte[]{};
        stringOffset = 25;
    }

    /**
     * args[0] must be the RootCheck and args[1] the event, as check packs them. The event status
     * is set to 1 when isRooted is true and to 0 otherwise, and the method always returns null.
     */
    public static Object reportRootStatus(Object[] args, int seed, int negatedSeed, int hash) {
        int rooted = 0;
        RootCheck check = (RootCheck) args[0];
        ConnectionContextEvent event = (ConnectionContextEvent) args[1];
        int step = branchSeed + 51;
        branchState = step % 128;
        int parity = step % 2;
        // The counter is stepped again only on the rooted path.
        if (isRooted(check.context)) {
            int nextStep = branchSeed + 57;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            rooted = 1;
        }
        event.setStatus(rooted);
        return null;
    }

    /**
     * Reports whether a decoded path exists; View.combineMeasuredStates(0, 0) is 0, so the key is
     * 1.
     */
    private static boolean checkPathExists() {
        int seed = View.combineMeasuredStates(0, 0) + 1;
        Object[] decoded = new Object[1];
        decodeWithKey("", seed, decoded);
        String path = ((String) decoded[0]).intern();
        boolean exists = new File(path).exists();
        int step = branchSeed + 45;
        branchState = step % 128;
        int parity = step % 2;
        return exists;
    }

    /**
     * A null context gives false without decoding anything.
     */
    private static boolean checkPackages(Context context) {
        if (context != null) {
            int step = branchState + 61;
            branchSeed = step % 128;
            int parity = step % 2;
            // Six package names are decoded, four through decodeWithConfig and two through
            // decodeWithKey, each with a seed built from a platform call.
            String[] packages = new String[6];
            int firstSeed = Drawable.resolveOpacity(0, 0) + 12671;
            Object[] first = new Object[1];
            decodeWithConfig("", firstSeed, first);
            packages[0] = ((String) first[0]).intern();
            int secondSeed = (android.os.Process.myTid() >> 22) + 4861;
            Object[] second = new Object[1];
            decodeWithConfig("", secondSeed, second);
            packages[1] = ((String) second[0]).intern();
            int thirdSeed = 5639 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] third = new Object[1];
            decodeWithConfig("", thirdSeed, third);
            packages[2] = ((String) third[0]).intern();
            int fourthSeed = View.resolveSize(0, 0) + 1;
            Object[] fourth = new Object[1];
            decodeWithKey("", fourthSeed, fourth);
            packages[3] = ((String) fourth[0]).intern();
            long uptime = android.os.SystemClock.uptimeMillis();
            int fifthSeed = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
            Object[] fifth = new Object[1];
            decodeWithKey("", fifthSeed, fifth);
            packages[4] = ((String) fifth[0]).intern();
            int sixthSeed = View.MeasureSpec.getSize(0) + 55411;
            Object[] sixth = new Object[1];
            decodeWithConfig("", sixthSeed, sixth);
            packages[5] = ((String) sixth[0]).intern();
            // The loop checks the names in order, and the first one found installed ends the
            // check.
            for (int index = 0; index < 6; index++) {
                if (isPackageInstalled(context, packages[index])) {
                    int foundStep = branchState + 67;
                    branchSeed = foundStep % 128;
                    if (foundStep % 2 == 0) {
                        return true;
                    }
                    throw null;
                }
            }
        }
        return false;
    }

    /**
     * Reports whether the package manager knows the given package name.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // API 33 and later use the PackageInfoFlags overload of getPackageInfo, and older
            // releases use the int overload with the same flag value.
            if (Build.VERSION.SDK_INT >= 33) {
                int step = branchState + 31;
                branchSeed = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
                    throw null;
                }
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
            } else {
                context.getPackageManager().getPackageInfo(packageName, 8192);
                int step = branchState + 17;
                branchSeed = step % 128;
                int parity = step % 2;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is turned into false; any other exception from the
            // package manager reaches the caller.
            return false;
        }
        return true;
    }

    /**
     * Reports whether Build.TAGS contains a string decoded with a key built from the sign of the
     * maximum AudioTrack volume.
     */
    private static boolean checkBuildTags() {
        int step = branchState + 23;
        branchSeed = step % 128;
        int parity = step % 2;
        String tags = Build.TAGS;
        // Build.TAGS can be null, and then the check gives false.
        if (tags != null) {
            float maxVolume = AudioTrack.getMaxVolume();
            int seed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 63028;
            Object[] decoded = new Object[1];
            decodeWithConfig("", seed, decoded);
            if (tags.contains(((String) decoded[0]).intern())) {
                int nextStep = branchSeed + 87;
                int state = branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                int lastStep = state + 97;
                branchSeed = lastStep % 128;
                int lastParity = lastStep % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that reports true. If the first
     * four all report false, the system-property check and then the command-output check decide
     * the result.
     */
    private static boolean isRooted(Context context) {
        if (!checkBuildTags() && !checkPathExists() && !checkBinaryExists() && !checkPackages(context)) {
            int step = branchState + 39;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                checkSystemProperty();
                throw null;
            }
            if (!checkSystemProperty() && !checkProcessList()) {
                return false;
            }
        }
        int step = branchSeed + 69;
        branchState = step % 128;
        if (step % 2 != 0) {
            return true;
        }
        throw null;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
     * unwrapped. The RuntimeException return type lets callers write throw rethrow(t), which tells
     * the compiler that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
