package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service

/**
 * Takes an auth of a service for delivery to the app (OfflineAuthRelay hands it to the
 * AuthListener).
 */
internal interface AuthReceiver {
    fun receiveAuth(service: Service, auth: Auth)
}
