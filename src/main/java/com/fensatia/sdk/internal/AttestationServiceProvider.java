/*
 * Supplies an AttestationService through a single accessor whose result is annotated as not null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

import com.fensatia.sdk.attestation.AttestationService;

public interface AttestationServiceProvider {
    @NotNull
    AttestationService getAttestationService();
}
