/*
 * Checks the device for harmful apps through SafetyNet and reports on a ConnectionContextEvent.
 * check first looks up a class whose name comes from decryptString. If that class is missing,
 * check sets status 0 at once. Otherwise it starts the SafetyNet harmful-apps task and returns,
 * and onHarmfulAppsResult counts the apps and sets the status when the task completes.
 * decryptString transforms each char through methods found by reflection, whose names come from
 * decodeChunk using decodeTable and decodeKey. Static counters shared by these methods choose
 * branches by their parity.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;

import app.strings.StringTable;

public final class HarmfulAppsScan implements ConnectionContextCheck {

    /**
     * Table that decodeChunk subtracts entries from. The static initializer, through
     * initDecodeTables, replaces the initial null with an empty array.
     */
    private static byte[] decodeTable = null;
    /**
     * Mixed into decodeChunk's first argument in decryptString. 0xDB & 5 gives 1.
     */
    private static int decodeKey = 0;
    /**
     * cursorA and cursorB are advanced only inside decryptString, where they choose the branch per
     * reversed position.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * sequence and seedA are shared by check and onHarmfulAppsResult. Their parity decides the
     * status for an empty harmful-apps list.
     */
    private static int sequence;
    private static int seedA;
    /**
     * Passed as the second int argument to the per-char reflected method in decryptString.
     */
    private static int seedB;

    static {
        // Runs before any static method of the class can be called, so decodeChunk sees the table
        // and key set here.
        initDecodeTables();
        cursorA = 0;
        cursorB = 1;
        sequence = 0;
        seedA = 1;
        seedB = -400582888;
    }

    private final Context context;

    public HarmfulAppsScan(final Context context) {
        // Passed to SafetyNet.getClient on each check call.
        this.context = context;
    }

    /**
     * Rethrows any Throwable unwrapped, checked or not. decryptString uses it to surface the
     * reflected method's own exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    // Reports each harmful app to the event, then completes it; the counters only feed opaque branches.
    private static void onHarmfulAppsResult(ConnectionContextEvent event, Task<SafetyNetApi.HarmfulAppsResponse> task) {
        int i = seedA + 21;
        sequence = i % 128;
        int i1 = i % 2;
        // A failed task skips all counting and falls through to status 1 at the end.
        if (task.isSuccessful()) {
            SafetyNetApi.HarmfulAppsResponse result = task.getResult();
            List<HarmfulAppsData> findHarmfulApps = null;
            // A null response leaves the list null, which also ends at status 1.
            if ((result != null ? 44 : 56) == 44) {
                findHarmfulApps = result.getHarmfulAppsList();
            }
            if (findHarmfulApps != null) {
                boolean empty = findHarmfulApps.isEmpty();
                int i2 = 0;
                // An empty list is the only path here that can set status 0. An odd seedA + 23
                // gives status 1 and an even one gives 0; for example, seedA 1 gives 24, so status
                // 0.
                if (empty) {
                    int i3 = seedA + 23;
                    sequence = i3 % 128;
                    if (i3 % 2 != 0) {
                        event.setStatus(1);
                        return;
                    }
                    event.setStatus(0);
                    return;
                }
                // addHarmfulApp takes no argument, so the event learns only how many entries the
                // list held, one call per entry, before status 1 is set below.
                for (; (i2 < findHarmfulApps.size() ? 77 : 58) == 77; i2++) {
                    int i3 = sequence + 87;
                    seedA = i3 % 128;
                    int i4 = i3 % 2;
                    event.addHarmfulApp();
                }
            }
        }
        event.setStatus(1);
    }

    // Decodes an obfuscated string: shifts each char, maps it through a reflectively loaded
    // transform, optionally rotates and reverses the result, and stores it in out[0].
    private static void decryptString(java.lang.String encoded, int offset, int rotation, boolean reverse, int length, java.lang.Object[] out) {
        try {
            // encoded must be non-null and hold at least length chars, because array[index] is
            // read for every index below length.
            char[] array = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Holds the loop position (index), the char just read (current) and later the rotation
            // amount (shift). It is also passed to the reflected step method.
            DecodeState forwardToDelete = new DecodeState();
            char[] newArray = new char[length];
            forwardToDelete.index = 0;
            Throwable failure;
            decode:
            while (true) {
                int index = forwardToDelete.index;
                // Once index reaches length, control leaves the char loop and goes to the rotation
                // and reversal steps below.
                int done = index < length ? 0 : 1;
                java.lang.String type = StringTable.get(2031);
                if (done != 1) {
                    int i4 = cursorA + 85;
                    cursorB = i4 % 128;
                    int i5 = i4 % 2;
                    // Each char is first shifted by offset, so offset 3 turns 'a' (97) into 'd'
                    // (100). It is then replaced by the reflected method's result for (char,
                    // seedB).
                    newArray[index] = (char) (offset + (forwardToDelete.current = array[index]));
                    char c = newArray[index];
                    int key = seedB;
                    Map methodCache;
                    char charValue;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        methodCache = ReflectionCache.methodCache;
                        // The Method is cached in ReflectionCache.methodCache under a fixed key,
                        // so the class load and name lookup run only on first use.
                        java.lang.Object method = methodCache.get(2119436472);
                        if (method == null) {
                            java.lang.Class loaded = (java.lang.Class) ReflectionCache.loadClass(3215
                                    - View.combineMeasuredStates(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 35,
                                    (char) (47182 - KeyEvent.normalizeMetaState(0)));
                            byte b = (byte) (decodeKey & 5);
                            byte b1 = (byte) -b;
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            // b is 1, b1 is -1 and the third argument is 0, so decodeChunk yields
                            // a one-char method name.
                            decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                            java.lang.String methodName = (java.lang.String) nameOut[0];
                            java.lang.Class[] parameterTypes = new java.lang.Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = loaded.getMethod(methodName, parameterTypes);
                            methodCache.put(2119436472, method);
                        }
                        charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    newArray[index] = charValue;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        // Both arguments are the same DecodeState. Nothing else in this loop
                        // changes forwardToDelete.index, so the loop relies on this reflected call
                        // to advance it.
                        args[1] = forwardToDelete;
                        args[0] = forwardToDelete;
                        java.lang.Object method = methodCache.get(-347469808);
                        if (method == null) {
                            int i6 = 2995 - TextUtils.lastIndexOf(type, '0', 0, 0);
                            int i7 = 33 - (KeyEvent.getMaxKeyCode() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            java.lang.Class loaded = (java.lang.Class) ReflectionCache.loadClass(i6, i7,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33572));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                            method = loaded.getMethod((java.lang.String) nameOut[0], java.lang.Object.class, java.lang.Object.class);
                            methodCache.put(-347469808, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int i6 = cursorA + 107;
                    cursorB = i6 % 128;
                    int i7 = i6 % 2;
                    continue;
                }
                // Rotates left by rotation: the first rotation chars move to the end, so length 5
                // and rotation 2 turn "abcde" into "cdeab". rotation must not exceed length, or
                // the arraycopy lengths go negative and it throws.
                if (rotation > 0) {
                    forwardToDelete.shift = rotation;
                    char[] copy = new char[length];
                    java.lang.System.arraycopy(newArray, 0, copy, 0, length);
                    java.lang.System.arraycopy(copy, 0, newArray, length - forwardToDelete.shift, forwardToDelete.shift);
                    java.lang.System.arraycopy(copy, forwardToDelete.shift, newArray, 0, length - forwardToDelete.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    // Resets index for the reversal pass, which again depends on the reflected
                    // call to advance it.
                    forwardToDelete.index = 0;
                    while (true) {
                        int position = forwardToDelete.index;
                        if ((position < length ? 47 : 71) == 71) {
                            // The pass ends only when position reaches length, and then the
                            // reversed array replaces newArray.
                            newArray = reversed;
                            break;
                        }
                        int i4 = cursorB + 17;
                        cursorA = i4 % 128;
                        // The parity of cursorB + 17 chooses the branch for each position.
                        if (i4 % 2 != 0) {
                            reversed[position] = newArray[length / position >> 1];
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = forwardToDelete;
                                args[0] = forwardToDelete;
                                Map methodCache = ReflectionCache.methodCache;
                                java.lang.Object method = methodCache.get(-347469808);
                                if (method == null) {
                                    int i5 = TextUtils.getTrimmedLength(type) + 2996;
                                    int i6 = TextUtils.getOffsetBefore(type, 0) + 33;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    java.lang.Class loaded = (java.lang.Class) ReflectionCache.loadClass(i5, i6,
                                            (char) (33572
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    java.lang.Object[] nameOut = new java.lang.Object[1];
                                    decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                                    method = loaded.getMethod((java.lang.String) nameOut[0], java.lang.Object.class,
                                            java.lang.Object.class);
                                    methodCache.put(-347469808, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Labeled break leaves both loops at once, so the shared failure
                                // handling after the outer loop runs.
                                break decode;
                            }
                        } else {
                            // Mirrors the array: position p takes char length - 1 - p, so for
                            // length 4 the positions are filled from 3, 2, 1, 0.
                            reversed[position] = newArray[length - position - 1];
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = forwardToDelete;
                                args[0] = forwardToDelete;
                                Map methodCache = ReflectionCache.methodCache;
                                java.lang.Object method = methodCache.get(-347469808);
                                if (method == null) {
                                    int i5 = 2996 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int i6 = 32 - (byte) KeyEvent.getModifierMetaStateMask();
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    java.lang.Class loaded = (java.lang.Class) ReflectionCache.loadClass(i5, i6,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33572));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    java.lang.Object[] nameOut = new java.lang.Object[1];
                                    decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                                    method = loaded.getMethod((java.lang.String) nameOut[0], java.lang.Object.class,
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
                }
                // The finished chars are returned through out[0], because the method itself is
                // void.
                out[0] = new java.lang.String(newArray);
                return;
            }
            // Method.invoke wraps a callee's exception in InvocationTargetException. The cause is
            // rethrown when present, so callers see the callee's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeKey = 0xDB;
    }

    // Builds a short string from the decode table; used for reflectively looked-up method names.
    private static void decodeChunk(int totalLength, byte offset1, short offset2, java.lang.Object[] out) {
        // The first table entry read is table[offset1 + 5], because streamIndex is incremented
        // before each store.
        int streamIndex = offset1 + 4;
        int checksum = totalLength + 103;
        // Buffer size is 1 - 4 * offset2. All three callers pass 0, so the buffer holds one byte
        // and the loop returns on its first pass without reading table.
        int bufferLen = 1 - offset2 * 4;
        byte[] table = decodeTable;
        byte[] buffer = new byte[bufferLen];
        int lastIndex = bufferLen - 1;
        int tmpIndex;
        // A null table only lowers the first byte by lastIndex, which is 0 for a one-byte buffer.
        if (table == null) {
            checksum += -lastIndex;
            tmpIndex = 0;
        } else {
            tmpIndex = 0;
        }
        while (true) {
            streamIndex += 1;
            buffer[tmpIndex] = (byte) checksum;
            if (tmpIndex == lastIndex) {
                // String(byte[], int) is the hibyte constructor, so each byte becomes a char whose
                // high byte is 0.
                out[0] = new java.lang.String(buffer, 0);
                return;
            }
            tmpIndex += 1;
            // For longer buffers, each following byte is the running checksum minus the next table
            // entry.
            checksum += -table[streamIndex];
        }
    }

    @Override
    public final void check(ConnectionContextEvent event) {
        int i = seedA + 37;
        sequence = i % 128;
        int i1 = i % 2;
        int i2;
        try {
            int i3 = 265 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
            int i5 = 42 - Gravity.getAbsoluteGravity(0, 0);
            i2 = 1;
            java.lang.Object[] nameOut = new java.lang.Object[1];
            // Builds the name of the class to look up. Only its presence matters, through the
            // ClassNotFoundException path.
            decryptString("", i3, i4, false, i5, nameOut);
            // Class.forName serves only as a presence test; the returned class is not kept.
            java.lang.Class.forName(((java.lang.String) nameOut[0]).intern());
            SafetyNetClient client = SafetyNet.getClient(this.context);
            Task<SafetyNetApi.HarmfulAppsResponse> findHarmfulApps = client.listHarmfulApps();
            // The listener runs when the task completes, normally after check has returned. So on
            // this path the event has no status yet when check returns.
            findHarmfulApps.addOnCompleteListener(
                    task -> onHarmfulAppsResult(event, task)
            );
        } catch (ClassNotFoundException e) {
            // A missing class sets status 0 without contacting SafetyNet.
            event.setStatus(0);
            return;
        }
        int i3 = sequence + 91;
        seedA = i3 % 128;
        // i2 is 1 here, so the method returns whenever sequence + 91 is odd.
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            return;
        }
        try {
            int i4 = 52 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

}
