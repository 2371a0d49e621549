/*
 * Stores and fetches service entries through a data source, scoped by the fixed selection and the
 * service's id. Both write paths wrap entries as ServiceRecords first; getCachedServices maps the
 * scoped entries to UUIDs.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import java.util.UUID

class ServiceRegistry(
    private val source: ServiceDataSource,
    private val selection: ServiceModel.Selection,
    private val service: Service
) : ServiceRepository {

    override fun updateSelectedService(uuids: List<ServiceModel.Entry>) {
        val records = toBackgrounds(uuids)
        source.updateSelectedServices(records)
    }

    override fun getCachedServices(): List<UUID> = UuidUtil.notifiesToUuids(getDefaultService())

    override fun getDefaultService(): List<ServiceModel.Entry> = source.getUuidsForCurrentService(selection, serviceId())

    override fun updateServices(services: List<ServiceModel.Entry>) {
        source.updateServices(toBackgrounds(services))
    }

    // Each entry is stored together with the selection and the id of this service.
    private fun toBackgrounds(uuids: List<ServiceModel.Entry>): List<ServiceRecord> = uuids.map { uuid ->
        ServiceRecord(uuid, selection, serviceId())
    }

    /**
     * Read anew on each call, so each read and write uses the current serviceId.
     */
    private fun serviceId(): String = service.serviceId
}
