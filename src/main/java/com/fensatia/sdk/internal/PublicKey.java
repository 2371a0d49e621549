package com.fensatia.sdk.internal;

/**
 * A public key kept as its bytes, as a key pair's public key entry is (KeyBundle's public key).
 */
public class PublicKey extends BytesEntry {
}
