package com.fensatia.sdk.internal;

/**
 * The answer to a KeyGenerationRequest: its id and alias and the Base64 CSR.
 */
public final class KeyGenerationResult {
    public String id;
    public String alias;
    public String csr;
}
