package com.fensatia.sdk.internal

/**
 * The service entries a [ServiceRegistry] keeps, per service and per selection.
 */
class ServiceModel private constructor() {

    /** A named list of entries a service keeps (a registry reads and writes one). */
    data class Selection(val name: String)

    /** An entry: its id, the 16 bytes of a UUID ([UuidUtil] reads them). */
    class Entry(val id: ItemKey)
}
