package com.fensatia.sdk.internal

/**
 * The processor of a call-to-action inbox entry.
 */
class CallToActionProcessor(private val entry: InboxMessage.Entry) : MessageProcessor
