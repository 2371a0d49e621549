package com.fensatia.sdk.internal;

/**
 * The message envelope an EnvelopeRecord keeps (its MessageEnvelope; the built MessageEnvelope is
 * the ASN.1 one): id, time, sender, recipient, nonce, payload and expiry.
 */
public final class StoredEnvelope {
    public byte[] id;
    public long timestamp;
    public ByteCopy sender;
    public ByteCopy recipient;
    public byte[] nonce;
    public byte[] payload;
    public long expiry;
}
