package com.fensatia.sdk.internal

import com.fensatia.sdk.Service

class ServiceResolver(private val store: ConnectionManager) : ServiceFactory {

    /**
     * Builds a new ServiceDelegate on every call from the store's data for id.
     */
    override fun create(id: String): Service = ServiceDelegate(store.setY(id))
}
