package com.fensatia.sdk.callstoaction

import com.fensatia.sdk.NameValue
import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * A call to action a service offers the user; [type] tells what initiating it does.
 */
interface CallToAction {
    val id: String
    val serviceId: String
    val title: String
    val text: String
    val nameValues: List<NameValue>
    val type: CallToActionType
    val creationTimestamp: Long
    val expiryTimestamp: Long
    val smartMessageStatus: SmartMessageStatus
}
