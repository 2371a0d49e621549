/*
 * Turns call-to-action results into callbacks. Each result first resolves a Service from the
 * action's serviceId on the calling thread, then posts the matching onSuccess or onError call to
 * the CallbackExecutor. The companion counters are shared by every handler instance, and their
 * parities can throw either at the caller or inside the posted task.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback

class CallToActionResultHandler(
    private val serviceLookup: ServiceFactory,
    private val executor: CallbackExecutor,
    private val callback: InitiateCallToActionCallback) : CallToActionResultListener {

    override fun onSuccess(action: CallToAction) {
        stepA = (stepB + 97) % 128
        val even = stepA % 2 == 0

        val service = serviceFor(action)

        executor.post {
            notifySuccess(this, service, action)
        }

        // This check runs after the post, so the success notification is already queued even when
        // the caller gets the exception.
        if (even) {
            throw ArithmeticException()
        }
    }

    override fun onError(action: CallToAction, e: Error) {
        stepB = (stepA + 33) % 128

        val service = serviceFor(action)

        executor.post {
            notifyError(this, service, e, action)
        }

        stepB = (stepA + 43) % 128
    }

    private fun serviceFor(action: CallToAction): Service {
        stepB = (stepA + 11) % 128

        val service = serviceLookup.create(action.serviceId)

        stepA = (stepB + 7) % 128
        // From the initial counters, onSuccess sets stepA to 97, then stepB = (97 + 11) % 128 =
        // 108 and stepA = (108 + 7) % 128 = 115, which is odd, so the service is returned.
        if (stepA % 2 == 0) {
            throw null as Throwable
        }
        return service
    }

    private fun notifySuccess(listener: CallToActionResultHandler, service: Service, action: CallToAction) {
        stepA = (stepB + 109) % 128

        listener.callback.onSuccess(service, action)

        if (stepA % 2 == 0) {
            throw ArithmeticException()
        }

        stepB = (stepA + 41) % 128
    }

    private fun notifyError(listener: CallToActionResultHandler, service: Service, e: Error, action: CallToAction) {
        stepB = (stepA + 73) % 128

        listener.callback.onError(service, e, action)

        stepB = (stepA + 83) % 128
        if (stepB % 2 != 0) {
            throw null as Throwable
        }
    }

    private companion object {
        // Call counters; some of their parities lead to a thrown exception.
        private var stepA: Int = 1
        private var stepB: Int = 0
    }
}
