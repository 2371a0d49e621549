package com.fensatia.sdk.internal

/**
 * A service entry as stored: the entry with the selection and the id of the service it belongs to.
 */
data class ServiceRecord(val entry: ServiceModel.Entry, val selection: ServiceModel.Selection, val serviceId: String)
