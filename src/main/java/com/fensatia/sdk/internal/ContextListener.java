/*
 * Checks a connection context by handing the stored Android Context and this instance's random
 * nonce to a static method found by reflection, then sets the event's status from whether that
 * method returns the same nonce. The Method object is looked up once and kept in DynamicLoader's
 * shared cache under a fixed key, so later listeners reuse it instead of loading the class and
 * building the name again. Failures from the reflective call are unwrapped to their cause and
 * rethrown unchecked.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.security.SecureRandom;
import java.util.Map;

import app.strings.StringTable;

public final class ContextListener implements ConnectionContextCheck {
    /**
     * Filled only by initDecodeTable, which the static initializer runs before any decodeString
     * call.
     */
    private static byte[] decodeTable = null;
    private static int decodeKey = 0;
    // Control-flow counters; some parities end in a deliberate exception.
    private static int pathCounter;
    private static int branchCounter;

    private final Context context;
    /**
     * Drawn once per instance, so every check on one listener sends the same value.
     */
    private final int nonce = new SecureRandom().nextInt();

    static {
        initDecodeTable();
        pathCounter = 0;
        branchCounter = 1;
    }

    public ContextListener(final Context xxContext) {
        context = xxContext;
    }

    // Rebuilds an encoded name from the decode table into out[0].
    private static void decodeString(int offset, byte lengthKey, short seed, Object[] out) {
        int value = seed * 3 + 78;
        int index = 3 - offset * 3;
        // A lengthKey of 0 gives a 6-byte name and 1 gives 4; each later byte is the running value
        // plus the next table byte plus 11.
        int length = 6 - lengthKey * 2;
        byte[] table = decodeTable;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + last + 11;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor makes each char from the given high byte,
                // here 0, and one decoded byte, so only chars up to 255 come out.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = value + table[index] + 11;
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeKey = 219;
    }

    // Status 0 when the looked-up method returns this instance's nonce, 1 otherwise.
    @Override
    public final void check(final ConnectionContextEvent event) {
        try {
            branchCounter = (pathCounter + 25) % 128;
            Context context = this.context;
            int nonce = this.nonce;
            int result;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = nonce;
                arguments[0] = context;
                Map methodCache = DynamicLoader.methodCache;
                Object method = methodCache.get(1564929119);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    Class type = (Class) DynamicLoader.loadClass(460
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44,
                            (char) TextUtils.getCapsMode(StringTable.get(1170), 0, 0));
                    byte offsetKey = (byte) 0;
                    byte lengthKey = (byte) offsetKey;
                    Object[] name = new Object[1];
                    decodeString(offsetKey, lengthKey, (byte) lengthKey, name);
                    // The method must be public and take (Context, int), and it must be static
                    // because it is invoked with a null receiver.
                    method = type.getMethod((String) name[0], Context.class, int.class);
                    methodCache.put(1564929119, method);
                }
                result = (Integer) ((java.lang.reflect.Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception in InvocationTargetException;
                // throwing the cause lets callers see the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (result != this.nonce) {
                event.setStatus(1);
                int step = pathCounter + 95;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    int trap = 95 / 0;
                }
                return;
            }
            event.setStatus(0);
        } catch (Throwable undeclared$) {
            // Sends checked throwables out of check, whose signature declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable passes through unchanged; the return
     * type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
