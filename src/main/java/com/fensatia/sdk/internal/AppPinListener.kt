/*
 * Turns PIN events into messages for the sink, built from the source's current secret or items.
 * onCheck sends a listener only while the checker reports invalid. onUpdate sends one only once
 * the updated checker reports valid. onResult sends an Entry built from the source's items only
 * when the result state is FAILED.
 */
package com.fensatia.sdk.internal

import java.lang.reflect.InvocationTargetException

class AppPinListener(private val source: PinSource, private val sink: PinSink, private val checker: OtpChecker) : PinListener {

    companion object {
        private var tickA = 0
        private var tickB = 1
    }

    private fun listener(): PinMessages.Listener {
        tickA = (tickB + 65) % 128
        val secret = source.getSecret()
        val listener = PinMessages.Listener.create().build(secret).get() as PinMessages.Listener
        tickB = (tickA + 59) % 128
        return listener
    }

    override fun onCheck() {
        tickB = (tickA + 71) % 128
        if (!checker.isValid()) {
            sink.onListener(listener())
        }
        tickB = (tickA + 23) % 128
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun onUpdate(millis: PinMessages.PinMillis) {
        tickB = (tickA + 77) % 128
        // The checker must take the new millis before isValid is asked, so the check reflects this
        // update.
        checker.update(millis)
        if (checker.isValid()) {
            sink.onListener(listener())
            tickA = (tickB + 53) % 128
        }
    }

    override fun onResult(result: PinMessages.PinResult) {
        tickB = (tickA + 69) % 128
        if (result.state == PinMessages.PinResult.State.FAILED) {
            val items = source.getItems()
            val entry = PinMessages.Entry.create().build(items).get() as PinMessages.Entry
            sink.onEntry(entry)
        }
        tickB = (tickA + 15) % 128
    }
}
