package com.fensatia.sdk.internal

/** A protocol message made ready to send ([OutgoingMessageFactory]). */
internal class OutgoingMessage(val message: Protocol.Message)
