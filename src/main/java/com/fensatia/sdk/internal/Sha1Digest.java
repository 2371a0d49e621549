package com.fensatia.sdk.internal;

/**
 * SHA-1 (Bouncy Castle's) as one of this package's digests.
 */
public final class Sha1Digest extends org.bouncycastle.crypto.digests.SHA1Digest implements Digest {
}
