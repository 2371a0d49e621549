package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * The read/unread status of each smart message, by category, message id and service id
 * (ChildrenDrawingOrderStore); the message store inserts UNREAD for an added message and removes
 * the status of a removed one.
 */
interface SmartMessageStatusStore {
    fun updateStatus(status: SmartMessageStatus, mac: MessageCategory, ephemeralPublicKey: String, processingIdentifier: String): SmartMessageStatus?

    fun remove(mac: MessageCategory, ephemeralPublicKey: String, processingIdentifier: String)

    fun insert(status: SmartMessageStatus, mac: MessageCategory, ephemeralPublicKey: String, processingIdentifier: String)

    fun findStatus(mac: MessageCategory, ephemeralPublicKey: String, processingIdentifier: String): SmartMessageStatus?
}
