package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * The read/unread status of a smart message, by its category, its id and its service's id.
 */
internal interface SmartMessageStatusProvider {
    fun getStatus(category: MessageCategory, id: String, serviceId: String): SmartMessageStatus
}
