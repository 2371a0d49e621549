/*
 * Abstract base for parsed ASN.1 values: fromBytes reads exactly one object from a byte array, and
 * subclasses supply the encoding, length, constructed flag and content comparison. equals accepts
 * any Asn1Convertible, converts it and then compares through asn1Equals.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.strings.StringTable;

public abstract class Asn1Object extends Asn1Encodable {
    public static Asn1Object fromBytes(byte[] encoding) throws IOException {
        Asn1Reader stream = new Asn1Reader(encoding);
        try {
            Asn1Object obj = stream.readObject();
            // check for trailing encoding
            if (stream.available() != 0) {
                throw new IOException(StringTable.get(1955));
            }
            return obj;
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    public abstract void encode(Asn1Writer out, boolean withTag) throws IOException;

    public abstract int encodedLength(boolean withTag) throws IOException;

    /**
     * Returns this unless a subclass overrides it, since the method is not final.
     */
    public Asn1Object asDer() {
        return this;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Asn1Convertible)) {
            return false;
        } else {
            return asn1Equals(((Asn1Convertible) o).toAsn1Object());
        }
    }

    public Asn1Object asObject() {
        return this;
    }

    public abstract boolean asn1Equals(Asn1Object asn1Object);

    public abstract boolean isConstructed();
}
