/*
 * Contract for an auth session: start it with a request, callback, state machine and HTTP engine,
 * then query, check or reset it.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

public interface AuthSession {
	void start(AuthRequest request, AuthAnswerCallback callback, StateMachine device,
			HttpEngine cronetEngine);
	void reset();
	boolean isActive();
	BiometricEnrolmentStatus getStatus();
}
