package com.fensatia.sdk.internal

import java.util.UUID

/**
 * The service entries of one service and selection.
 */
interface ServiceRepository {
    fun updateSelectedService(uuids: List<ServiceModel.Entry>)

    fun getCachedServices(): List<UUID>

    fun getDefaultService(): List<ServiceModel.Entry>

    fun updateServices(services: List<ServiceModel.Entry>)
}
