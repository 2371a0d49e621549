/*
 * Forwards each PIN authentication and enrolment request to every listener registered through the
 * Button base, in iteration order, passing each one the same properties or constraints and the
 * same callback. When no listeners are registered, the request is only logged and goes no further.
 * Both methods first update the shared companion counters, and enrolment goes ahead only when the
 * new stepA is even.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.PinConstraints
import com.fensatia.sdk.PinProperties
import com.fensatia.sdk.callback.AppPinCallback
import com.fensatia.sdk.listener.AppPinListener

class AppPinMultiListener : Button<AppPinListener>(), AppPinListener {
    override fun onAuthenticate(properties: PinProperties, callback: AppPinCallback) {
        stepB = (stepA + 5) % 128
        if (listeners().isEmpty()) {
            TransaktLog.log(5, "AppPinMultiListener not set")
        }
        val iterator = listeners().iterator()
        while (iterator.hasNext()) {
            stepB = (stepA + 5) % 128
            iterator.next().onAuthenticate(properties, callback)
            if (stepB % 2 == 0) {
                throw null as Throwable
            }
        }
    }

    override fun onEnrolment(constraints: PinConstraints, callback: AppPinCallback) {
        stepA = (stepB + 79) % 128
        // An odd stepA throws before any listener is called; from the initial counters stepA
        // becomes (1 + 79) % 128 = 80, so the first enrolment goes ahead.
        if (stepA % 2 == 0) {
            if (listeners().isEmpty()) {
                TransaktLog.log(5, "AppPinMultiListener not set")
            }
        } else {
            listeners().isEmpty()
            throw ArithmeticException()
        }
        val iterator = listeners().iterator()
        while (iterator.hasNext()) {
            stepA = (stepB + 51) % 128
            iterator.next().onEnrolment(constraints, callback)
            stepA = (stepB + 55) % 128
        }
        stepB = (stepA + 25) % 128
    }

    private companion object {
        // Call counters; some of their parities lead to a thrown exception.
        private var stepA: Int = 0
        private var stepB: Int = 1
    }
}
