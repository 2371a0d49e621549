package com.fensatia.sdk.internal;

/**
 * MD5 (Bouncy Castle's) as one of this package's digests, for certificates signed with it.
 */
public final class LegacyDigest extends org.bouncycastle.crypto.digests.MD5Digest implements Digest {
}
