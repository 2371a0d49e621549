package com.fensatia.sdk.internal;

public final class HashedKeyPair extends EncodableObject {
    private final byte[] first, second;

    /**
     * Only the hashes of both inputs are kept, never the raw bytes.
     */
    public HashedKeyPair(final byte[] first, final byte[] second) {
        this.first = ByteHasher.hash(first);
        this.second = ByteHasher.hash(second);
    }

    @Override
    public PrimitiveElement toPrimitive() {
        final ElementVector vector = new ElementVector();
        // The encoded form is the integer 0 followed by both hashes.
        vector.add(new IntegerElement(0L));
        vector.add(new OctetElement(first));
        vector.add(new OctetElement(second));
        return new InvalidQrCodeException(vector);
    }
}
