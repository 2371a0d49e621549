package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfigType

/** A service's push registration: its service id, the device token and the push configuration. */
internal interface PushRegistration {
    fun isValid(): Boolean

    fun deviceToken(): String

    fun config(): PushConfigType

    fun serviceId(): String
}
