package com.fensatia.sdk.internal

/**
 * Where service entries are stored.
 */
interface ServiceDataSource {
    /** Replaces the selected entries with these records. */
    fun updateSelectedServices(records: List<ServiceRecord>)

    /** The entries stored for this selection and service id. */
    fun getUuidsForCurrentService(selection: ServiceModel.Selection, serviceId: String): List<ServiceModel.Entry>

    /** Stores these records. */
    fun updateServices(records: List<ServiceRecord>)
}
