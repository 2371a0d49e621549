package com.fensatia.sdk.internal

import com.fensatia.sdk.Service

/**
 * Gives the Service for a service id (ServiceResolver: built from the core's per-service client).
 */
interface ServiceFactory {
    fun create(id: String): Service
}
