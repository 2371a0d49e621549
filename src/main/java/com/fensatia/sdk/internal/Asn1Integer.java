package com.fensatia.sdk.internal;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 INTEGER: tag 2 and the value's two's-complement bytes, shortest form.
 */
public final class Asn1Integer extends Asn1Object {
    public final BigInteger value;

    public Asn1Integer(long value) {
        this.value = BigInteger.valueOf(value);
    }

    public Asn1Integer(BigInteger value) {
        this.value = value;
    }

    /**
     * Returns an Asn1Integer unchanged and rejects anything else.
     */
    public static Asn1Integer getInstance(java.lang.Object obj) {
        if (obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        }
        throw new IllegalArgumentException("not an INTEGER: " + obj);
    }

    public final int intValue() {
        return this.value.intValue();
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 2, this.value.toByteArray());
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Writer.lengthOf(withTag, this.value.toByteArray().length);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        return other instanceof Asn1Integer && this.value.equals(((Asn1Integer) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
