package com.fensatia.sdk.internal

/**
 * Thrown for a forward-sync model that is not implemented.
 */
internal class ForwardSyncModelNotImplementedException(s: String) :
    RuntimeException("ForwardSyncModel not implemented: $s") {
    companion object
}
