/*
 * Immutable value pairing a service id, hash type and hash value, with equality, hashing and text
 * form built from all three fields.
 */
package com.fensatia.sdk.internal

class ConfigHashImpl(
    private val serviceId: String,
    private val hashType: HashType,
    private val hashValue: String
) : ConfigHash {

    override fun serviceId(): String {
        return serviceId
    }

    override fun hashType(): HashType = hashType

    override fun hashValue(): String = hashValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Other ConfigHash implementations never equal this one, even with the same values.
        if (other !is ConfigHashImpl) return false
        if (serviceId != other.serviceId) return false
        if (hashType != other.hashType) return false
        if (hashValue != other.hashValue) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields with factor 31 so instances that equals accepts get the same hash code.
        var result = serviceId.hashCode()
        result = 31 * result + hashType.hashCode()
        result = 31 * result + hashValue.hashCode()
        return result
    }

    override fun toString(): String =
        "ConfigHashImpl(serviceId=$serviceId, hashType=$hashType, hashValue=$hashValue)"
}
