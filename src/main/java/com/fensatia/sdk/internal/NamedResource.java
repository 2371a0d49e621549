package com.fensatia.sdk.internal;

import java.io.IOException;

import app.strings.StringTable;

/**
 * A single, non-compound blob written with type code 4. Both its strict and plain forms are this
 * same instance.
 */
public final class NamedResource extends Asn1OctetString {
    /**
     * Creates an instance with the blob read from the client's storage.
     */
    public NamedResource(Archive client) throws IOException {
        // Loads the blob from the client's storage under a name taken from the string table. Read
        // failures surface as IOException.
        super(client.getStorage().read(StringTable.get(781)));
    }

    /**
     * Creates an instance of this class with the specified blob.
     *
     * @param blob The blob.
     */
    public NamedResource(byte[] blob) {
        super(blob);
    }

    /**
     * Creates an instance holding the DER encoding of the value.
     */
    public NamedResource(Asn1Encodable value) throws IOException {
        super(derEncoding(value));
    }

    private static byte[] derEncoding(Asn1Encodable value) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        value.toAsn1Object().asDer().encode(new ObjectWriter(out), true);
        return out.toByteArray();
    }

    @Override public final boolean isConstructed() {
        return false;
    }

    /**
     * Returns the encoded size of the blob.
     */
    @Override public final int encodedLength(boolean includeHeader) {
        // The result depends only on whether the header is counted and on the blob length.
        return Asn1Writer.lengthOf(includeHeader, octets.length);
    }

    /**
     * Writes the blob through the given helper with type code 4.
     */
    @Override public final void encode(Asn1Writer in, boolean header) throws IOException {
        in.writeEncoded(header, 4, octets);
    }

    @Override public final Asn1Object asDer() {
        return this;
    }

    /**
     * Returns self.
     *
     * @return self.
     */
    @Override public final Asn1Object asObject() {
        return this;
    }

}
