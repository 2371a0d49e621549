package com.fensatia.sdk.internal;

/**
 * The AES block cipher (Bouncy Castle's engine).
 */
public final class BlockEngine extends org.bouncycastle.crypto.engines.AESEngine {
}
