package com.fensatia.sdk.internal

/**
 * The processor of a user-notification inbox entry.
 */
class UserNotificationProcessor(private val entry: InboxMessage.Entry) : MessageProcessor
