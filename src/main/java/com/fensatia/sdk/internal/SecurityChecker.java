/*
 * Holds SecurityCheck objects keyed by a name each check supplies, runs them and reports to a
 * ChecksListener. Every wrapper method packs its receiver and arguments into an Object array for
 * the static dispatch, whose selector picks one of twelve handlers. Handlers reach SecurityCheck
 * through its own dispatch. start sets the pending counter to the map size and gives each check
 * its own PendingCheck, which decrements that counter and hands the whole map to onChecks at zero.
 * schedule runs start, then arms a Timer whose SecurityCheckTask calls onComplete, so checks must
 * be added before either call to be counted.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.SecurityConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringTable;

public final class SecurityChecker {
	/**
	 * Registered checks, keyed by the string SecurityCheck.dispatch returns for selector 0
	 * (-269569406 + 269569406). A second check with an equal key replaces the first, and start
	 * counts only what this map holds at that moment.
	 */
	public final Map<java.lang.String, SecurityCheck> checks = new HashMap<>();
	/**
	 * The one check that init, countChecks and currentResult work on. Only setCurrent assigns it,
	 * so it stays null until that call.
	 */
	private SecurityCheck current;
	/**
	 * Outstanding-result counter. start replaces it with a new AtomicInteger set to the map size,
	 * init replaces it with one set to 1, and each PendingCheck decrements it. It is null until
	 * one of those two runs.
	 */
	public AtomicInteger pending;

	public SecurityChecker() {
	}

	/**
	 * Throws any Throwable, checked or not, without declaring it. The cast to T is erased at run
	 * time, so throw rethrow(t) compiles as a RuntimeException while the original exception
	 * propagates unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Reaches case 3 (-133927767 + 133927770). The identity hash passed last does not change which
	 * case runs, so every wrapper selects the same handler for any receiver.
	 */
	public final void setCurrent(SecurityCheck check) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SecurityChecker.dispatch(new java.lang.Object[] { this, check }, -133927767, 133927770, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue());
	}

	/**
	 * Case 9 (-1550064718 + 1550064727): registers check under the key it reports about itself.
	 */
	public final void add(SecurityCheck check) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SecurityChecker.dispatch(new java.lang.Object[] { this, check }, -1550064718, 1550064727, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue());
	}

	/**
	 * Case 6 (1494420336 - 1494420330): starts every registered check. With a null listener the
	 * checks still run and the counter still falls, but nothing is told when it reaches zero.
	 */
	public final void start(@Nullable SecurityChecker.ChecksListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SecurityChecker.dispatch(new java.lang.Object[] { this, listener }, 1494420336, -1494420330, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue());
	}

	/**
	 * Case 1: seconds is boxed into the argument array and read back by the handler through
	 * Number.longValue.
	 */
	public final void schedule(SecurityChecker.ChecksListener listener, long seconds) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SecurityChecker.dispatch(new java.lang.Object[] { this, listener, seconds }, 1382271948, -1382271947, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue());
	}

	/**
	 * Case 7: starts only current, with a PendingCheck that carries no listener.
	 */
	public final void init() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SecurityChecker.dispatch(new java.lang.Object[] { this }, 1916452056, -1916452049, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue());
	}

	/**
	 * Case 11: finds key by scanning the entries and returns that check's selector-4 state, or 3
	 * when no key matches.
	 */
	public final int checkValue(java.lang.String key) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return ((Integer) SecurityChecker.dispatch(new java.lang.Object[] { this, key }, -1490088990, 1490089001, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue())).intValue();
	}

	/**
	 * Case 5: returns the int SecurityCheck.dispatch yields for selector 4 on current.
	 */
	private int countChecks() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return ((Integer) SecurityChecker.dispatch(new java.lang.Object[] { this }, -1494009493, 1494009498, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue())).intValue();
	}

	/**
	 * Case 4: returns current's selector-5 value.
	 */
	private int currentResult() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return ((Integer) SecurityChecker.dispatch(new java.lang.Object[] { this }, 34678523, -34678519, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue())).intValue();
	}

	/**
	 * Case 2: scans every check's selector-4 value, as traced in doCurrentId.
	 */
	private int currentId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return ((Integer) SecurityChecker.dispatch(new java.lang.Object[] { this }, 687106238, -687106236, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue())).intValue();
	}

	/**
	 * Case 10: scans every check's selector-5 value, as traced in doRootCheckId.
	 */
	private int rootCheckId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return ((Integer) SecurityChecker.dispatch(new java.lang.Object[] { this }, -235760548, 235760558, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue())).intValue();
	}

	/**
	 * Sums to 0, which has no case label and so lands in default.
	 */
	public final int legacyRootCheck(SecurityConfig config) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return ((Integer) SecurityChecker.dispatch(new java.lang.Object[] { this, config }, -1675217874, 1675217874, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue())).intValue();
	}

	/**
	 * Case 8: the config flag chooses between the current-only result and the scan over all
	 * checks.
	 */
	public final int rootCheck(SecurityConfig config) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return ((Integer) SecurityChecker.dispatch(new java.lang.Object[] { this, config }, -747061071, 747061079, ((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue())).intValue();
	}

	// The selector works out to key + offset.
	public static java.lang.Object dispatch(java.lang.Object[] args, int key, int offset, int hash) {
		try {
			// These terms feed the selector. With key 0, offset 1 and any hash h they give 0 + 53
			// + 52·(h & ~1) − 52·(h | 1) + 0 = 53 − 52 = 1, so h cancels out.
			int notHash = ~hash;
			int mixed = notHash | key;
			int notOffset = ~offset;
			int notKey = ~key;
			java.lang.Object result = null;
			// Worked cases: start's pair (1494420336, -1494420330) gives 6 and runs doStart, and
			// schedule's pair gives 1. Any sum without a label, including legacyRootCheck's 0,
			// runs doLegacyRootCheck.
			switch (key * -51 + offset * 53 + ~(mixed | offset) * 52 + (~mixed | (~(notOffset | key) | ~(notOffset | notHash))) * -52
					+ (~(notKey | offset) | ~(notHash | notKey)) * 52) {
			// schedule: starts the checks now and reports completion later from a timer thread.
			case 1:
				{
					SecurityChecker self = (SecurityChecker) args[0];
					SecurityChecker.ChecksListener listener = (SecurityChecker.ChecksListener) args[1];
					long seconds = ((Number) args[2]).longValue();
					// The Timer owns a background thread named by this string; the task below runs
					// there, not on the caller's thread.
					Timer timer = new Timer("TransaktSecurityChecks");
					// start runs synchronously before the timer is armed, so pending is set and
					// every check has been started when the delay begins. This code does not order
					// onChecks against onComplete.
					dispatch(new java.lang.Object[] { self, listener }, 1494420336, -1494420330,
							((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
									.invoke((java.lang.Object) null, new java.lang.Object[] { self })).intValue());
					// toMillis turns 30 seconds into 30000 ms. A negative delay makes
					// Timer.schedule throw IllegalArgumentException.
					timer.schedule(new SecurityCheckTask(self, listener), TimeUnit.SECONDS.toMillis(seconds));
					int idx = SecurityChecker.seed;
					int idx0 = (idx ^ 0x34) + ((idx & 0x34) << 1);
					int idx1 = ((idx0 | 0xffffffff) << 1) - ~idx0;
					SecurityChecker.nextSeed = idx1 % 128;
					int parity = idx1 % 2;
					break;
				}
			case 2:
				result = doCurrentId(args);
				break;
			case 3:
				result = doSetCurrent(args);
				break;
			case 4:
				result = doCurrentResult(args);
				break;
			case 5:
				result = doCountChecks(args);
				break;
			case 6:
				result = doStart(args);
				break;
			case 7:
				{
					SecurityChecker self = (SecurityChecker) args[0];
					// pending is replaced with 1 so that current's single result brings it to 0.
					// The PendingCheck gets a null listener, so reaching 0 calls no onChecks.
					self.pending = new AtomicInteger(1);
					SecurityCheck checkCurrent = self.current;
					// Selector 1 (889802106 - 889802105) hands the PendingCheck to current, which
					// is null here if setCurrent was never called.
					SecurityCheck.dispatch(new java.lang.Object[] { checkCurrent, self.new PendingCheck(null) }, 889802106, -889802105,
							((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
									.invoke((java.lang.Object) null, new java.lang.Object[] { checkCurrent })).intValue());
					int idx = SecurityChecker.seed;
					int idx0 = idx | 0x29;
					int idx1 = idx0 << 1;
					int idx2 = -(~(idx & 0x29) & idx0);
					int idx3 = (idx1 ^ idx2) + ((idx2 & idx1) << 1);
					SecurityChecker.nextSeed = idx3 % 128;
					int parity = idx3 % 2;
					break;
				}
			case 8:
				result = doRootCheck(args);
				break;
			case 9:
				result = doAdd(args);
				break;
			case 10:
				result = doRootCheckId(args);
				break;
			case 11:
				result = doCheckValue(args);
				break;
			default:
				result = doLegacyRootCheck(args);
				break;
			}
			// Cases 2, 4, 5, 8, 10, 11 and default produce an Integer that the int wrappers unbox;
			// the other cases yield null, and only void wrappers receive it.
			return result;
		} catch (Throwable t) {
			// Reflection failures and handler exceptions alike leave dispatch unchecked, so
			// callers see the original exception type even though dispatch declares none.
			throw rethrow(t);
		}
	}

	private static java.lang.Object doSetCurrent(java.lang.Object[] args) {
		SecurityChecker self = (SecurityChecker) args[0];
		SecurityCheck check = (SecurityCheck) args[1];
		int idx = SecurityChecker.seed;
		int idx0 = idx & 0xd;
		int idx1 = -(-(idx ^ 0xd | idx0));
		int idx2 = (idx0 ^ idx1) + ((idx0 & idx1) << 1);
		SecurityChecker.nextSeed = idx2 % 128;
		int parity = idx2 % 2;
		// current is independent of the checks map, so a check can be made current without ever
		// being added, and adding it does not make it current.
		self.current = check;
		int idx3 = (idx ^ 0x2f) + ((idx & 0x2f) << 1);
		SecurityChecker.nextSeed = idx3 % 128;
		if ((idx3 % 2 != 0 ? 85 : 55) != 55) {
			try {
				int fault = 83 / 0;
				return null;
			} catch (Throwable e) {
				throw e;
			}
		}
		return null;
	}

	private static java.lang.Object doRootCheck(java.lang.Object[] args) {
		try {
			// className comes from StringTable and only names the class for the reflective call
			// that supplies dispatch's last argument.
			java.lang.String className = StringTable.get(1676);
			int fallback = 0;
			SecurityChecker self = (SecurityChecker) args[0];
			SecurityConfig config = (SecurityConfig) args[1];
			int idx = SecurityChecker.nextSeed;
			int idx0 = (idx ^ 0x43) + ((idx & 0x43) << 1);
			SecurityChecker.seed = idx0 % 128;
			if ((idx0 % 2 == 0 ? 0 : 1) == 1) {
				// Taken when legacy root checking is enabled: returns currentResult (selector
				// 34678523 - 34678519 = 4), which is current's own selector-5 value.
				if ((config.isLegacyRootCheckingEnabled() ? 0 : 1) != 1) {
					int idx1 = SecurityChecker.nextSeed;
					int idx2 = (idx1 & ~3 | ~idx1 & 3) + ((idx1 & 3) << 1);
					SecurityChecker.seed = idx2 % 128;
					int parity = idx2 % 2;
					int checkResult = ((Integer) dispatch(new java.lang.Object[] { self }, 34678523, -34678519,
							((Integer) java.lang.Class.forName(className).getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
									.invoke((java.lang.Object) null, new java.lang.Object[] { self })).intValue())).intValue();
					int idx3 = SecurityChecker.nextSeed + 25;
					SecurityChecker.seed = idx3 % 128;
					int parity1 = idx3 % 2;
					return checkResult;
				}
				// Flag off: case 10 scans every registered check instead of reading only current.
				int checkResult = ((Integer) dispatch(new java.lang.Object[] { self }, -235760548, 235760558,
						((Integer) java.lang.Class.forName(className).getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { self })).intValue())).intValue();
				int idx1 = SecurityChecker.nextSeed;
				int idx2 = (idx1 ^ 0x16) + ((idx1 & 0x16) << 1) - 0 - 1;
				SecurityChecker.seed = idx2 % 128;
				if ((idx2 % 2 == 0 ? 1 : fallback) != 1) {
					return checkResult;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			config.isLegacyRootCheckingEnabled();
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doCountChecks(java.lang.Object[] args) {
		try {
			SecurityChecker self = (SecurityChecker) args[0];
			int idx = SecurityChecker.nextSeed;
			int idx0 = idx & 0x37;
			int idx1 = ((idx ^ 0x37 | idx0) << 1) - ((idx | 0x37) & ~idx0);
			SecurityChecker.seed = idx1 % 128;
			int odd = idx1 % 2 == 0 ? 0 : 1;
			// state is current's selector-4 value (-1013038517 + 1013038521), the same value
			// doCurrentId and doCheckValue read from each registered check.
			SecurityCheck checkCurrent = self.current;
			int state;
			if (odd != 1) {
				state = ((Integer) SecurityCheck.dispatch(new java.lang.Object[] { checkCurrent }, -1013038517, 1013038521,
						((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { checkCurrent })).intValue())).intValue();
				try {
					int fault = 3 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				state = ((Integer) SecurityCheck.dispatch(new java.lang.Object[] { checkCurrent }, -1013038517, 1013038521,
						((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { checkCurrent })).intValue())).intValue();
			}
			int idx2 = SecurityChecker.nextSeed;
			int idx3 = idx2 & 0x35;
			int idx4 = -(-(idx2 ^ 0x35 | idx3));
			int idx5 = ((idx3 | idx4) << 1) - (idx4 ^ idx3);
			SecurityChecker.seed = idx5 % 128;
			int parity = idx5 % 2;
			return state;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doAdd(java.lang.Object[] args) {
		try {
			SecurityChecker self = (SecurityChecker) args[0];
			SecurityCheck check = (SecurityCheck) args[1];
			int idx = SecurityChecker.seed;
			int idx0 = (idx ^ 0x6a) + ((idx & 0x6a) << 1);
			int idx1 = ~idx0 + ((idx0 & ~0) << 1);
			SecurityChecker.nextSeed = idx1 % 128;
			int odd = idx1 % 2 != 0 ? 1 : 0;
			// The key comes from the check itself through selector 0. HashMap.put overwrites an
			// entry with an equal key and also accepts a null key.
			Map<java.lang.String, SecurityCheck> checkMap = self.checks;
			if (odd == 0) {
				checkMap.put((java.lang.String) SecurityCheck.dispatch(new java.lang.Object[] { check }, -269569406, 269569406,
						((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue()),
						check);
				return null;
			}
			checkMap.put((java.lang.String) SecurityCheck.dispatch(new java.lang.Object[] { check }, -269569406, 269569406,
					((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
							.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue()),
					check);
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doCurrentId(java.lang.Object[] args) {
		try {
			int fallback = 0;
			SecurityChecker self = (SecurityChecker) args[0];
			int idx = SecurityChecker.nextSeed + 88;
			int one = 1;
			int idx0 = idx - 1;
			SecurityChecker.seed = idx0 % 128;
			int even = idx0 % 2 == 0 ? 1 : 0;
			// HashMap iteration order is unspecified, so when several checks qualify, which one
			// ends the scan is not fixed.
			Collection<SecurityCheck> checkList = self.checks.values();
			if (even != 1) {
				Iterator<SecurityCheck> iterator = checkList.iterator();
				while ((iterator.hasNext() ? 29 : 37) != 37) {
					int idx1 = SecurityChecker.seed;
					int idx2 = idx1 & 0x77;
					int idx3 = ((idx1 ^ 0x77 | idx2) << 1) - ~-((idx1 | 0x77) & ~idx2) - 1;
					SecurityChecker.nextSeed = idx3 % 128;
					int parity = idx3 % 2;
					SecurityCheck check = iterator.next();
					// A selector-4 value of 1 skips this block and reaches the code after it,
					// which returns 1. Any other value is fetched a second time just below.
					if ((((Integer) SecurityCheck.dispatch(new java.lang.Object[] { check }, -1013038517, 1013038521,
							((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
									.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue())).intValue() == 1 ? 74 : 82) != 74) {
						int state = ((Integer) SecurityCheck.dispatch(new java.lang.Object[] { check }, -1013038517, 1013038521,
								((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
										.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue())).intValue();
						// found starts at 5, the state being matched, and becomes 3 when the
						// parity test below is odd.
						int found = 5;
						if ((state == 5 ? 1 : 0) != 0) {
							int idx4 = SecurityChecker.seed;
							int idx5 = idx4 & 0x65;
							int idx6 = (idx4 ^ 0x65 | idx5) << 1;
							int idx7 = -(~idx5 & (idx4 | 0x65));
							int idx8 = ((idx6 | idx7) << 1) - (idx6 ^ idx7);
							SecurityChecker.nextSeed = idx8 % 128;
							if ((idx8 % 2 != 0 ? 1 : fallback) != 0) {
								found = 3;
							}
							idx4 += 24;
							int idx9 = idx4 - 1;
							SecurityChecker.nextSeed = idx9 % 128;
							if ((idx9 % 2 != 0 ? 42 : 57) == 57) {
								return found;
							}
							try {
								throw null;
							} catch (Throwable e) {
								throw e;
							}
						}
						// States other than 1 and 5 only advance the shared counters before the
						// next check is read.
						int idx4 = SecurityChecker.nextSeed;
						int idx5 = (idx4 ^ 0x66) + ((idx4 & 0x66) << 1);
						int idx6 = ((idx5 | 0xffffffff) << 1) - ~idx5;
						SecurityChecker.seed = idx6 % 128;
						int parity1 = idx6 % 2;
						continue;
					}
					int idx4 = SecurityChecker.nextSeed;
					int idx5 = (idx4 & 0x61) + (idx4 | 0x61);
					SecurityChecker.seed = idx5 % 128;
					int parity1 = idx5 % 2;
					int idx6 = idx4 & 0x4d;
					int idx7 = -(-(idx4 ^ 0x4d | idx6));
					int idx8 = ((idx6 | idx7) << 1) - (idx7 ^ idx6);
					SecurityChecker.seed = idx8 % 128;
					if ((idx8 % 2 == 0 ? 62 : 36) == 36) {
						return 1;
					}
					try {
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				// Reached when no check reported 1 or 5, including for an empty map; the value
				// returned for that case is 0.
				int idx1 = SecurityChecker.nextSeed + 126 - 1;
				SecurityChecker.seed = idx1 % 128;
				if ((idx1 % 2 == 0 ? 0 : one) != 0) {
					return 0;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			checkList.iterator();
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doRootCheckId(java.lang.Object[] args) {
		try {
			SecurityChecker self = (SecurityChecker) args[0];
			int idx = SecurityChecker.nextSeed;
			int idx0 = idx & 0x3b;
			int idx1 = idx0 + (idx ^ 0x3b | idx0);
			SecurityChecker.seed = idx1 % 128;
			int parity = idx1 % 2;
			int one = 1;
			int even = parity == 0 ? 1 : 0;
			// The scan reads each check's selector-5 value (-1731653401 + 1731653406). The first
			// match returns 1, and finishing without one, including over an empty map, gives 0.
			Collection<SecurityCheck> checkList = self.checks.values();
			if (even == 0) {
				Iterator<SecurityCheck> iterator = checkList.iterator();
				int idx2 = SecurityChecker.seed;
				int idx3 = ((idx2 | 0x45) << 1) - (idx2 ^ 0x45);
				SecurityChecker.nextSeed = idx3 % 128;
				int parity1 = idx3 % 2;
				while ((iterator.hasNext() ? 0 : 1) != 1) {
					int idx4 = SecurityChecker.seed;
					int idx5 = idx4 & 0x37;
					int idx6 = (idx4 | 0x37) & ~idx5;
					int idx7 = -(-(idx5 << 1));
					int idx8 = ((idx6 | idx7) << 1) - (idx6 ^ idx7);
					SecurityChecker.nextSeed = idx8 % 128;
					matched: {
						// The seed parity picks which comparison applies: this branch matches a
						// value of 1, the else branch a value of 0.
						if ((idx8 % 2 != 0 ? 1 : 0) != 1) {
							SecurityCheck check = iterator.next();
							if ((((Integer) SecurityCheck.dispatch(new java.lang.Object[] { check }, -1731653401, 1731653406,
									((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
											.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue())).intValue() == 1 ? 75 : 98) != 75) {
								// Leaving the labelled block skips the return below and moves on
								// to the next check.
								break matched;
							}
						} else {
							SecurityCheck check = iterator.next();
							if ((((Integer) SecurityCheck.dispatch(new java.lang.Object[] { check }, -1731653401, 1731653406,
									((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
											.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue())).intValue() == 0 ? 1 : 0) == 0) {
								break matched;
							}
						}
						// Reached only on a match; the scan stops at the first one, so later
						// checks are never queried.
						int idx9 = SecurityChecker.seed;
						int idx10 = (idx9 & 0x58) + (idx9 | 0x58) - 1;
						SecurityChecker.nextSeed = idx10 % 128;
						int parity2 = idx10 % 2;
						return 1;
					}
					int idx9 = SecurityChecker.seed;
					int idx10 = idx9 & 0x55;
					int idx11 = idx9 | 0x55;
					int idx12 = ((idx10 | idx11) << 1) - (idx11 ^ idx10);
					SecurityChecker.nextSeed = idx12 % 128;
					int parity2 = idx12 % 2;
				}
				int idx4 = SecurityChecker.nextSeed;
				int idx5 = idx4 & 0x7b;
				int idx6 = ((idx4 | 0x7b) & ~idx5) - ~-(-(idx5 << 1)) - 1;
				SecurityChecker.seed = idx6 % 128;
				if ((idx6 % 2 != 0 ? 0 : one) == 0) {
					return 0;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			checkList.iterator();
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doCheckValue(java.lang.Object[] args) {
		try {
			SecurityChecker self = (SecurityChecker) args[0];
			java.lang.String key = (java.lang.String) args[1];
			int idx = SecurityChecker.nextSeed + 34 - 1;
			SecurityChecker.seed = idx % 128;
			int marker = idx % 2 == 0 ? 45 : 68;
			// Entries are compared with key.equals rather than through checks.get. A null key
			// therefore throws NullPointerException as soon as the map holds an entry.
			Iterator<Map.Entry<java.lang.String, SecurityCheck>> iterator = self.checks.entrySet().iterator();
			if (marker != 68) {
				try {
					int fault = 97 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			int idx0 = SecurityChecker.nextSeed;
			int idx1 = idx0 & ~0x63 | ~idx0 & 0x63;
			int idx2 = -(-((idx0 & 0x63) << 1));
			int sumLeft = idx1 & idx2;
			int sumRight = idx2 | idx1;
			while (true) {
				int idx3 = sumLeft + sumRight;
				SecurityChecker.seed = idx3 % 128;
				int parity = idx3 % 2;
				if ((iterator.hasNext() ? 1 : 0) != 0) {
					int idx4 = SecurityChecker.nextSeed + 21;
					SecurityChecker.seed = idx4 % 128;
					if ((idx4 % 2 == 0 ? 89 : 87) == 87) {
						Map.Entry<java.lang.String, SecurityCheck> entry = iterator.next();
						// The first entry whose key equals the argument supplies the result: that
						// check's selector-4 state.
						if ((key.equals(entry.getKey()) ? 1 : 0) != 0) {
							int idx5 = SecurityChecker.seed;
							int idx6 = idx5 & 0xd;
							int idx7 = idx5 | 0xd;
							int idx8 = ((idx6 | idx7) << 1) - (idx7 ^ idx6);
							SecurityChecker.nextSeed = idx8 % 128;
							int parity1 = idx8 % 2;
							SecurityCheck check = entry.getValue();
							int state = ((Integer) SecurityCheck.dispatch(new java.lang.Object[] { check }, -1013038517, 1013038521,
									((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
											.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue())).intValue();
							int idx9 = SecurityChecker.nextSeed + 62;
							int idx10 = ~idx9 + ((idx9 & ~0) << 1);
							SecurityChecker.seed = idx10 % 128;
							if ((idx10 % 2 == 0 ? 32 : 70) != 32) {
								return state;
							}
							try {
								throw null;
							} catch (Throwable e) {
								throw e;
							}
						}
						// A non-matching entry resets sumLeft and sumRight, whose sum the loop
						// head stores into seed on the next pass.
						int idx5 = SecurityChecker.nextSeed;
						sumLeft = idx5 ^ 0x7d;
						sumRight = (idx5 & 0x7d) << 1;
						continue;
					}
					key.equals(iterator.next().getKey());
					try {
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				int idx4 = SecurityChecker.seed;
				int idx5 = idx4 & 3;
				int idx6 = idx5 + (idx4 ^ 3 | idx5);
				SecurityChecker.nextSeed = idx6 % 128;
				int parity1 = idx6 % 2;
				// 3 is returned when the iterator runs out without a match, which also covers an
				// empty map.
				return 3;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doStart(java.lang.Object[] args) {
		try {
			SecurityChecker self = (SecurityChecker) args[0];
			SecurityChecker.ChecksListener listener = (SecurityChecker.ChecksListener) args[1];
			// The counter holds the full count before any check starts, so a check that reports
			// back during its own start call cannot drive it to zero early. With three checks it
			// starts at 3 and the third result brings it to 0. With an empty map it is 0, no
			// PendingCheck is ever called, and onChecks never fires.
			self.pending = new AtomicInteger(self.checks.size());
			Iterator<SecurityCheck> iterator = self.checks.values().iterator();
			int idx = SecurityChecker.nextSeed;
			int idx0 = (idx ^ 0x22) + ((idx & 0x22) << 1);
			int idx1 = ((idx0 | 0xffffffff) << 1) - ~idx0;
			SecurityChecker.seed = idx1 % 128;
			int parity = idx1 % 2;
			while (iterator.hasNext()) {
				SecurityCheck check = iterator.next();
				// Each check gets a fresh PendingCheck; all of them share listener and this
				// checker's counter.
				SecurityCheck.dispatch(new java.lang.Object[] { check, self.new PendingCheck(listener) }, 889802106, -889802105,
						((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { check })).intValue());
				int idx2 = SecurityChecker.seed;
				int idx3 = idx2 ^ 0x51;
				int idx4 = (idx2 & 0x51 | idx3) << 1;
				int idx5 = -idx3;
				int idx6 = (idx4 ^ idx5) + ((idx4 & idx5) << 1);
				SecurityChecker.nextSeed = idx6 % 128;
				int parity1 = idx6 % 2;
			}
			int idx2 = SecurityChecker.nextSeed;
			int idx3 = idx2 ^ 0x19;
			int idx4 = (idx2 & 0x19 | idx3) << 1;
			int idx5 = -idx3;
			int idx6 = ((idx4 | idx5) << 1) - (idx4 ^ idx5);
			SecurityChecker.seed = idx6 % 128;
			if ((idx6 % 2 == 0 ? 43 : 71) != 71) {
				try {
					int fault = 4 / 0;
					return null;
				} catch (Throwable e) {
					throw e;
				}
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doCurrentResult(java.lang.Object[] args) {
		try {
			SecurityChecker self = (SecurityChecker) args[0];
			int idx = SecurityChecker.nextSeed;
			int idx0 = idx & 0x57;
			int idx1 = idx ^ 0x57 | idx0;
			int idx2 = ((idx0 | idx1) << 1) - (idx1 ^ idx0);
			SecurityChecker.seed = idx2 % 128;
			int odd = idx2 % 2 == 0 ? 0 : 1;
			// Both branches read current's selector-5 value, the value doRootCheckId compares
			// across all checks.
			SecurityCheck checkCurrent = self.current;
			int checkResult;
			if (odd != 0) {
				checkResult = ((Integer) SecurityCheck.dispatch(new java.lang.Object[] { checkCurrent }, -1731653401, 1731653406,
						((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { checkCurrent })).intValue())).intValue();
			} else {
				checkResult = ((Integer) SecurityCheck.dispatch(new java.lang.Object[] { checkCurrent }, -1731653401, 1731653406,
						((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { checkCurrent })).intValue())).intValue();
				try {
					int fault = 38 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
			return checkResult;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static java.lang.Object doLegacyRootCheck(java.lang.Object[] args) {
		try {
			SecurityChecker self = (SecurityChecker) args[0];
			SecurityConfig config = (SecurityConfig) args[1];
			int idx = SecurityChecker.nextSeed;
			int idx0 = ((idx | 0x28) << 1) - (idx ^ 0x28) - 0 - 1;
			SecurityChecker.seed = idx0 % 128;
			if ((idx0 % 2 == 0 ? 1 : 0) == 0) {
				// Taken when the flag is off: returns currentId (687106238 - 687106236 = 2), the
				// scan over all checks. With the flag on, the code below uses countChecks (case
				// 5), current's selector-4 value. doRootCheck maps the flag the other way round.
				if ((config.isLegacyRootCheckingEnabled() ? 12 : 94) != 12) {
					int checkResult = ((Integer) dispatch(new java.lang.Object[] { self }, 687106238, -687106236,
							((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
									.invoke((java.lang.Object) null, new java.lang.Object[] { self })).intValue())).intValue();
					int idx1 = SecurityChecker.seed;
					int idx2 = (idx1 & 0x5d) + (idx1 | 0x5d);
					SecurityChecker.nextSeed = idx2 % 128;
					int parity = idx2 % 2;
					return checkResult;
				}
				int idx1 = SecurityChecker.seed;
				int idx2 = idx1 & ~0x41 | ~idx1 & 0x41;
				int idx3 = (idx1 & 0x41) << 1;
				int idx4 = ((idx2 | idx3) << 1) - (idx3 ^ idx2);
				SecurityChecker.nextSeed = idx4 % 128;
				if ((idx4 % 2 != 0 ? 74 : 61) != 74) {
					return ((Integer) dispatch(new java.lang.Object[] { self }, -1494009493, 1494009498,
							((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
									.invoke((java.lang.Object) null, new java.lang.Object[] { self })).intValue())).intValue();
				}
				((Integer) dispatch(new java.lang.Object[] { self }, -1494009493, 1494009498,
						((Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class })
								.invoke((java.lang.Object) null, new java.lang.Object[] { self })).intValue())).intValue();
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			config.isLegacyRootCheckingEnabled();
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Static counters shared by every instance and thread. The handlers rewrite them as they run,
	 * and several handlers branch on their parity.
	 */
	private static int seed = 1;
	private static int nextSeed;

	/**
	 * Created once per started check and given to that check through selector 1. Every instance
	 * decrements the same enclosing counter, so results from any of them count toward one total.
	 */
	public final class PendingCheck implements SecurityCheck.Listener {
		/**
		 * May be null, as init passes; doResult then skips onChecks.
		 */
		private ChecksListener listener;

		private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			throw (T) t;
		}

		/**
		 * doResult is static, so it reaches the enclosing checker's pending and checks through
		 * this accessor.
		 */
		private SecurityChecker outer() {
			return SecurityChecker.this;
		}

		public PendingCheck(@Nullable ChecksListener listener) {
			this.listener = listener;
		}

		@Override
		public final void onResult() {
			try {
				SecurityChecker.PendingCheck.dispatch(new java.lang.Object[] { this }, -1759739877,
						1759739877, ((Integer) java.lang.Class.forName(StringTable.get(21)).getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue());
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Runs doResult whatever the three int arguments are.
		 */
		public static java.lang.Object dispatch(java.lang.Object[] args, int key, int offset, int hash) {
			return doResult(args);
		}

		private static java.lang.Object doResult(java.lang.Object[] args) {
			SecurityChecker.PendingCheck self = (SecurityChecker.PendingCheck) args[0];
			int idx = PendingCheck.innerNext;
			int idx0 = (idx ^ 0x6d) + ((idx & 0x6d) << 1);
			PendingCheck.innerSeed = idx0 % 128;
			int parity = idx0 % 2;
			// Each report lowers the counter by one, and only the call that brings it exactly to 0
			// notifies. A check that reports twice can therefore reach 0 before the others report,
			// and later reports push it below 0 without notifying again.
			int remaining = self.outer().pending.decrementAndGet();
			int marker = 29;
			if ((remaining == 0 ? 87 : 29) != 29) {
				int idx1 = PendingCheck.innerSeed + 90 - 1;
				int idx2 = idx1 % 128;
				PendingCheck.innerNext = idx2;
				int parity1 = idx1 % 2;
				ChecksListener checksListener = self.listener;
				if ((checksListener != null ? 1 : 0) != 0) {
					int idx3 = (idx2 & ~3 | ~idx2 & 3) - ~((idx2 & 3) << 1) - 1;
					PendingCheck.innerSeed = idx3 % 128;
					int marker1 = idx3 % 2 != 0 ? 28 : 33;
					// The listener receives the checks field itself, so entries added later are
					// visible through the same map.
					checksListener.onChecks(self.outer().checks);
					if (marker1 == 28) {
						try {
							int fault = 53 / 0;
						} catch (Throwable e) {
							throw e;
						}
					}
				}
			}
			int idx1 = PendingCheck.innerNext;
			int idx2 = idx1 & 0x45;
			int idx3 = idx1 ^ 0x45 | idx2;
			int idx4 = ((idx2 | idx3) << 1) - (idx3 ^ idx2);
			PendingCheck.innerSeed = idx4 % 128;
			if ((idx4 % 2 != 0 ? 96 : marker) != 96) {
				return null;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}

		/**
		 * PendingCheck's own static counters, likewise shared by every instance.
		 */
		private static int innerSeed;
		private static int innerNext = 1;
	}

	/**
	 * onChecks runs on whichever thread delivers the last result for a start, schedule or init run
	 * that has a listener. onComplete runs on the Timer thread once schedule's delay has passed.
	 */
	public interface ChecksListener {
		void onChecks(Map<java.lang.String, SecurityCheck> checks);

		void onComplete();
	}
}
