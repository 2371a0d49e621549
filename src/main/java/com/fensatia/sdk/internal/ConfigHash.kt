package com.fensatia.sdk.internal

/** The hash of a service's configuration: which service, how it is hashed, and the hash. */
interface ConfigHash {
    fun serviceId(): String

    fun hashType(): HashType

    fun hashValue(): String
}
