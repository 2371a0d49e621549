package com.fensatia.sdk.internal;

/**
 * A key pair and CSR to create under an alias (the gateway's create_csr message).
 */
public final class KeyGenerationRequest {
    public String id;
    public String alias;
    public String subject;
    public KeySpec keySpec;

    public static final class KeySpec {
        public String algorithm;
        public String signatureAlgorithm;
        public int keySize;
    }
}
