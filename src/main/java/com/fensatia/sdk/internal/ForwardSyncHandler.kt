/*
 * Routes an incoming forward-sync envelope to a listener according to the envelope's type. handle
 * reads the payload and the type, then chooses one of three private handlers. SYNC_WAITING calls
 * onSyncWaiting and ignores the payload. STATE_CHECK_RESPONSE and SYNC_RESPONSE parse the payload
 * into their message types and pass the parsed object to the listener. Any other type, including
 * null, ends in InvalidMessageException. The listener is fixed at construction, and the companion
 * counters are shared by all instances.
 */
package com.fensatia.sdk.internal

class ForwardSyncHandler(private val pin: ForwardSyncListener) {
    fun handle(state: ForwardSyncMessages.Envelope) {
        val y: Int = branchCounter + 123
        branchState = y % 128
        // The envelope is dispatched only when branchCounter + 123 is odd; for example,
        // branchCounter 0 gives 123.
        if (y % 2 != 0) {
            val bottom = state.payload()
            val type: ForwardSyncMessages.Envelope.Type? = state.type()
            if (type != null) {
                val i5: Int = branchCounter + 37
                branchState = i5 % 128
                i5 % 2
            }
            // A null type matches none of the listed constants, so it falls into else along with
            // unknown types.
            when (type) {
                ForwardSyncMessages.Envelope.Type.SYNC_WAITING -> {
                    handleSyncWaiting()
                }
                ForwardSyncMessages.Envelope.Type.STATE_CHECK_RESPONSE -> {
                    handleStateCheckResponse(bottom)
                    val i: Int = branchCounter + 27
                    branchState = i % 128
                    i % 2
                }
                ForwardSyncMessages.Envelope.Type.SYNC_RESPONSE -> {
                    handleSyncResponse(bottom)
                }
                else -> {
                    throw InvalidMessageException("Invalid ForwardSync message received.")
                }
            }
            return
        }
        state.payload()
        state.type()
        throw NullPointerException()
    }

    private fun handleSyncResponse(bottom: MessagePayload) {
        val i: Int = branchCounter + 89
        branchState = i % 128
        // Parsing happens before the listener call, so a payload that fails to parse throws here
        // and onSyncResponse is never reached.
        val millis = ForwardSyncMessages.SyncResponse.parseFrom(bottom)
        pin.onSyncResponse(millis)
        if (i % 2 != 0) {
            val i4: Int = branchCounter + 97
            branchState = i4 % 128
            i4 % 2
            return
        }
        throw NullPointerException()
    }

    @Throws(MessageParseException::class)
    private fun handleStateCheckResponse(bottom: MessagePayload) {
        val i: Int = branchCounter + 115
        branchState = i % 128
        i % 2
        // A parse failure escapes before the listener is called and propagates through handle to
        // its caller.
        pin.onStateCheckResponse(ForwardSyncMessages.StateCheckResponse.parseFrom(bottom))
        val i5: Int = branchState + 47
        branchCounter = i5 % 128
        i5 % 2
    }

    private fun handleSyncWaiting() {
        val i: Int = branchCounter + 59
        branchState = i % 128
        i % 2
        pin.onSyncWaiting()
        val i6: Int = branchCounter + 71
        branchState = i6 % 128
        if (i6 % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Counters that steer the opaque branch checks in this class.
        private var branchState = 1
        private var branchCounter = 0
    }
}
