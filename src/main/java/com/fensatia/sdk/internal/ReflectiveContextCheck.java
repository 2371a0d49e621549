/*
 * Runs a connection context check by calling a static method through reflection, passing the
 * stored Context and a listener. When the listener receives two values, it sets the event status
 * to 0 if they are equal and 1 otherwise. The resolved Method is cached in
 * ReflectionCache.methodCache under a fixed key, so later calls skip the class lookup and name
 * building. The method name comes from decodeString, which reads the static table that the static
 * initializer fills.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Map;

public final class ReflectiveContextCheck implements ConnectionContextCheck {

    private static byte[] encodedBytes2;
    private static int magicKey;
    private static int flowCounter;
    private static int flowState;
    private final Context context;

    static {
        initEncodedBytes();
        flowCounter = 0;
        flowState = 1;
    }

    // Builds a string from encodedBytes2, walking it from the given offsets
    private static void decodeString(byte offset, int offset2, short count, java.lang.Object[] out) {
        // Each output byte is the running value x, which is then reduced by the next table byte
        // plus one; the output length is 16 minus twice the offset.
        int x = 103 + (count * 2);
        byte[] encodedBytes = encodedBytes2;
        int length = 16 - (offset * 2);
        int index = 3 - (offset2 * 2);
        byte[] decoded = new byte[length];
        int pos = 0;
        if (encodedBytes == null) {
            x = x + -index - 1;
        }
        while (true) {
            int next = pos + 1;
            decoded[pos] = (byte) x;
            index++;
            if (next == length) {
                // The one-argument high byte of 0 makes each decoded byte become one char.
                out[0] = new java.lang.String(decoded, 0);
                return;
            }
            byte b = encodedBytes[index];
            pos = next;
            x = x + -b - 1;
        }
    }

    // Reports 0 to the event when both values match, 1 when they differ
    private static void reportComparison(ConnectionContextEvent event, int previousStyle, int nextStyle) {
        int counter = flowCounter;
        int i = counter + 39;
        flowState = i % 128;
        int parity = i % 2;
        // Equal values select 4, which differs from 33, so the status is set to 0; different
        // values fall through and set 1. The flow counters do not affect which status is set.
        if ((nextStyle == previousStyle ? 4 : 33) != 33) {
            counter += 119;
            flowState = counter % 128;
            if (counter % 2 == 0) {}
            event.setStatus(0);
            return;
        }
        event.setStatus(1);
    }

    public static void initEncodedBytes() {
        encodedBytes2 = new byte[]{};
        magicKey = 219;
    }

    /**
     * create an instance of this check
     * @param context the context handed to the target method
     */
    public ReflectiveContextCheck(Context context) {
        this.context = context;
    }
    
    /**
     * looks up the target method reflectively, caching it, and invokes it with the context and a listener
     */
	@Override
    public final void check(ConnectionContextEvent event) {
		try {
			int i = flowCounter + 61;
			flowState = i % 128;
			int parity = i % 2;
			Context context = this.context;
			// The listener passes each pair of values it receives to reportComparison for this
			// event.
			ChangeNotifier.Listener listener = (previous, current) -> reportComparison(event, previous, current);
			int branchFlag;
			try {
				java.lang.Object[] objArr = new java.lang.Object[2];
				objArr[1] = listener;
				branchFlag = 0;
				objArr[0] = context;
				Map map = ReflectionCache.methodCache;
				java.lang.Object method = map.get(1059126503);
				if (method == null) {
					// The three loadClass arguments come from the platform calls here, with each
					// timeout reduced to its sign (-1, 0 or 1).
					int classIndex = 588 - KeyEvent.normalizeMetaState(0);
					long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					long keyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
					java.lang.Class target = (java.lang.Class) ReflectionCache.loadClass(classIndex,
							(keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 54,
							(char) (40344 - (keyTimeout1 < 0L ? -1 : keyTimeout1 == 0L ? 0 : 1)));
					byte b = (byte) (encodedBytes2[4] - 1);
					byte b2 = b;
					java.lang.Object[] objArr2 = new java.lang.Object[1];
					decodeString(b, b2, (byte) b2, objArr2);
					// The target class must have a public method taking (Context,
					// ChangeNotifier.Listener). It is invoked with a null receiver, so that method
					// must be static.
					method = target.getMethod((java.lang.String) objArr2[0], Context.class, ChangeNotifier.Listener.class);
					map.put(1059126503, method);
				}
				((java.lang.reflect.Method) method).invoke(null, objArr);
			} catch (Throwable th) {
				// Reflection wraps failures in InvocationTargetException, so the cause is rethrown
				// when present, and callers see the target method's own exception.
				Throwable cause = th.getCause();
				if (cause != null) {
					throw cause;
				}
				throw th;
			}
			int check = flowState + 41;
			flowCounter = check % 128;
			if ((check % 2 == 0 ? 1 : branchFlag) == 1) {
				return;
			}
			try {
				throw null;
			} catch (Throwable th) {
				throw th;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
