package com.fensatia.sdk.internal

import com.fensatia.sdk.Service

class ServiceResolver(private val store: ServiceStore) : ServiceFactory {

    /**
     * Builds a new ServiceImpl on every call from the store's data for id.
     */
    override fun create(id: String): Service = ServiceImpl(store.findData(id))
}
