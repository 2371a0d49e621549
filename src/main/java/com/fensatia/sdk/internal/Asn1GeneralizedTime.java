package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * An ASN.1 GeneralizedTime (tag 24): its text "YYYYMMDDHH[MM[SS[.fff]]][Z]" as ASCII octets,
 * written as held.
 */
public abstract class Asn1GeneralizedTime extends Asn1Object {
    public final byte[] contents;

    public Asn1GeneralizedTime(byte[] contents) {
        this.contents = contents;
    }

    private boolean isDigit(int position) {
        return this.contents.length > position && this.contents[position] >= '0' && this.contents[position] <= '9';
    }

    public final boolean hasMinutes() {
        return isDigit(10) && isDigit(11);
    }

    public final boolean hasSeconds() {
        return isDigit(12) && isDigit(13);
    }

    /** A '.' right after the seconds. */
    public final boolean hasFractionalSeconds() {
        return this.contents.length > 14 && this.contents[14] == '.';
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        return Asn1Writer.lengthOf(withTag, this.contents.length);
    }

    @Override
    public void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 24, this.contents);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        return other instanceof Asn1GeneralizedTime && java.util.Arrays.equals(this.contents, ((Asn1GeneralizedTime) other).contents);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
