package com.fensatia.sdk.internal

internal class MultiFactorType(private val source: ConnectionManager) : FactorTypeResolver {
  /**
   * Resolution, including unknown attestation types, is left entirely to source.
   */
  override fun resolve(attestationType: String): SecureClient = source.setY(attestationType)
}
