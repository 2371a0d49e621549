/*
 * Tells a SecurityChecker.ChecksListener that a scheduled security pass is over, running once on a
 * java.util.Timer thread. SecurityChecker's schedule handler builds this task with the checker and
 * the listener, then arms it after the requested delay.
 */
package com.fensatia.sdk.internal;

import java.util.TimerTask;

import app.strings.StringTable;

final class SecurityCheckTask extends TimerTask {
	public final SecurityChecker checks;
	public final SecurityChecker.ChecksListener listener;

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
	public SecurityCheckTask(SecurityChecker checks, SecurityChecker.ChecksListener listener) {
		this.checks = checks;
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			java.lang.String className = StringTable.get(895);
			// dispatch reads this task from args[0] and calls listener.onComplete(); its three int
			// arguments do not change that. Any Throwable leaves run unchecked through rethrow.
			SecurityCheckTask.dispatch(new java.lang.Object[] { this }, -1426930099, 1426930099, ((Integer) java.lang.Class.forName(className).getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke((java.lang.Object) null, new java.lang.Object[] { this })).intValue());
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	public static java.lang.Object dispatch(java.lang.Object[] args, int key, int offset, int hash) {
		SecurityCheckTask self = (SecurityCheckTask) args[0];
		int idx = seed + 101 - 1;
		int idx0 = ((idx | 0xffffffff) << 1) - ~idx;
		nextSeed = idx0 % 128;
		int parity = idx0 % 2;
		self.listener.onComplete();
		int idx1 = nextSeed;
		int idx2 = ((idx1 | 0x54) << 1) - (idx1 ^ 0x54);
		int idx3 = ((idx2 | 0xffffffff) << 1) - ~idx2;
		seed = idx3 % 128;
		int parity1 = idx3 % 2;
		return null;
	}
	private static int seed = 1;
	private static int nextSeed;
}
