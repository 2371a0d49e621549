package com.fensatia.sdk.internal

class ForwardSyncStoreEntry
/**
 * Constructs a ForwardSyncStoreEntry with the given information.
 *
 * @param payload the payload for this entry
 * @param model the model of this entry
 * @param serviceId serviceId for the entry
 */
(
    /**
     * The payload
     */
    val payload: ForwardSyncStore.Payload,

    /**
     * The model
     */
    val model: ForwardSyncStore.Model,

    /**
     * The serviceId of the entry
     */
    val serviceId: String
) {
    // Two entries are equal only when payload, model and serviceId all match; Payload and Model
    // equality is whatever those types define.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForwardSyncStoreEntry) return false
        return !(((payload != other.payload) || (model != other.model)) ||
            (serviceId != other.serviceId))
    }

    // Combines the same three fields as equals, so equal entries always hash alike.
    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = (31 * result) + model.hashCode()
        result = (31 * result) + serviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return ((("ForwardSyncStoreEntry(payload=" + payload) + ", model=" + model) + ", serviceId=" +
            serviceId) + ')'
    }
}
