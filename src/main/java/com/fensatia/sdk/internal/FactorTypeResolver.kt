package com.fensatia.sdk.internal

/**
 * Finds the service transition an auth answer is sent through, by the service id.
 */
internal interface FactorTypeResolver {
    fun resolve(attestationType: String): SecureClient
}
