package com.fensatia.sdk.internal

internal class MultiFactorType(private val source: ConnectionManager) : FactorTypeResolver {
  /**
   * Resolution, including unknown attestation types, is left entirely to source.
   */
  override fun resolve(attestationType: String): SecureClient = source.setY(attestationType)
}

/**
 * Finds the service transition an auth answer is sent through, by the service id.
 */
interface FactorTypeResolver {
    fun resolve(attestationType: String): SecureClient
}
