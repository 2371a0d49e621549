package com.fensatia.sdk.internal

/**
 * The attestation type a PIN payload carries; its label is the lower-case name.
 */
enum class AttestationType {
    PRESENCE;

    fun label(): String = name.lowercase()
}
