package com.fensatia.sdk.internal

internal class MultiFactorType(private val source: FactorSource) : FactorTypeResolver {
  /**
   * Resolution, including unknown attestation types, is left entirely to source.
   */
  override fun resolve(attestationType: String): FactorTransition = source.transitionFor(attestationType)
}
