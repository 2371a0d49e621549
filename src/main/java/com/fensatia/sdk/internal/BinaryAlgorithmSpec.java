package com.fensatia.sdk.internal;

/**
 * SHA-224 (Bouncy Castle's) as one of this package's digests.
 */
public final class BinaryAlgorithmSpec extends org.bouncycastle.crypto.digests.SHA224Digest implements Digest {
}
