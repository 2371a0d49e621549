/*
 * Passes an OTP update to every listener held by the Button superclass, handing each one the same
 * service and otp, either of which may be null. An empty listener set is logged before the loop
 * runs. A null entry in the set is logged and skipped, not called. Two static counters, shared by
 * all instances and kept in 0..127 by modulo 128, advance on each call and for each listener.
 * Their parity picks the log argument and the branch taken for each listener.
 */
package com.fensatia.sdk.internal;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import app.strings.StringTable;

public final class OtpBroadcaster extends Button<com.fensatia.sdk.listener.OtpListener> implements com.fensatia.sdk.listener.OtpListener {
	private static int primaryCounter = 1;
	private static int secondaryCounter;

	@Override // com.fensatia.sdk.listener.OtpListener
	public final void onOtpUpdated(@Nullable com.fensatia.sdk.Service service, @Nullable com.fensatia.sdk.Otp otp) {
		if (getListeners().isEmpty()) {
			// With primaryCounter at its initial 1, i is 90, so secondaryCounter becomes 90 and
			// the even value selects log argument 5.
			int i = primaryCounter + 89;
			secondaryCounter = i % 128;
			TransaktLog.log(i % 2 != 0 ? 2 : 5, StringTable.get(1351));
		}
		for (com.fensatia.sdk.listener.OtpListener otpListener : getListeners()) {
			int step = primaryCounter + 61;
			secondaryCounter = step % 128;
			Unit unit = null;
			if (step % 2 != 0) {
				com.fensatia.sdk.listener.OtpListener current = otpListener;
				try {
					boolean isNull = false;
					// Always throws ArithmeticException.
					int quotient = 47 / 0;
					if (current == null) {
						isNull = true;
					}
					if (!isNull) {
						current.onOtpUpdated(service, otp);
						unit = Unit.INSTANCE;
					}
				} catch (Throwable e) {
					throw e;
				}
			} else if (otpListener != null) {
				otpListener.onOtpUpdated(service, otp);
				unit = Unit.INSTANCE;
			}
			// When the listener is null, no call is made and unit stays null, so the entry is
			// logged and the loop moves on.
			if (unit == null) {
				TransaktLog.log(5, "Null OtpListener in listeners");
			}
		}
		int next = secondaryCounter + 93;
		// With no listeners and the initial counters, 90 + 93 = 183 gives 55, so the next call
		// starts from a different value.
		primaryCounter = next % 128;
		int parity = next % 2;
	}
}
