/*
 * Wraps an array of RDN entries as an ASN.1 value whose DER sequence is built once at
 * construction, and hands text, hashing and name comparison to a TData style through X500Name. It
 * can be built from RDNs, from a string the style splits, or from an ASN1Sequence. equals accepts
 * another ValueSequence or any ASN1Sequence, and a failed parse of the other side counts as
 * unequal.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

/** A sequence of values. */
public final class ValueSequence extends ASN1Object implements ASN1Choice {
    /**
     * Style given to the constructors that take none.
     */
    private static TData DEFAULT_DATA = DataDefaults.STANDARD;
    private TData data;
    private RDN[] elements;
    private boolean hashed;
    private int cachedHash;
    /**
     * Encoding fixed in the constructor and returned by toASN1Primitive.
     */
    private DERSequence encoded;

    public ValueSequence(TData data, RDN[] elements) {
        this.data = data;
        // Clones the array, so later changes to the caller's array leave the entries and encoding
        // unchanged; getElements clones again on the way out.
        this.elements = (RDN[])elements.clone();
        this.encoded = new DERSequence(this.elements);
    }

    private ValueSequence(TData data, java.lang.String encoded) {
        // The chained constructor runs with the default style; the style passed here then replaces
        // it.
        this(data.split(encoded));
        this.data = data;
    }

    private ValueSequence(TData data, ASN1Sequence source) {
        this.data = data;
        this.elements = new RDN[source.size()];
        int i = 0;
        // Stays true only while every entry is the source's own RDN object.
        boolean encodedIsSource = true;

        Enumeration values = source.getObjects();
        while (values.hasMoreElements()) {
            java.lang.Object object = values.nextElement();
            RDN value;
            if (object instanceof RDN) {
                value = (RDN)object;
            } else if (object != null) {
                // A null entry stays null in the array.
                value = RDN.getInstance(object);
            } else {
                value = null;
            }

            encodedIsSource = encodedIsSource && value == object;
            this.elements[i++] = value;
        }

        // If any entry had to be converted, a new DERSequence is built from the converted entries;
        // when every entry was already the source's own RDN, the source itself is converted.
        this.encoded = encodedIsSource ? DERSequence.convert(source) : new DERSequence(this.elements);
    }

    public ValueSequence(java.lang.String encoded) {
        this(DEFAULT_DATA, encoded);
    }

    private ValueSequence(RDN[] elements) {
        this(DEFAULT_DATA, elements);
    }

    private ValueSequence(ASN1Sequence source) {
        this(DEFAULT_DATA, source);
    }

    public final RDN[] getElements() {
        return (RDN[])this.elements.clone();
    }

    /** Caches the hash computed by the data style. */
    @Override
    public final int hashCode() {
        // The hash is computed once through the style; data and elements are set only in the
        // constructors, so the cached value stays valid.
        if (this.hashed) {
            return this.cachedHash;
        } else {
            this.hashed = true;
            return this.cachedHash = this.data.calculateHash(X500Name.getInstance(this));
        }
    }

    @Override
    public final java.lang.String toString() {
        return this.data.describe(X500Name.getInstance(this));
    }

    /**
     * Also compares against any ASN1Sequence. Matching keys decide first. Otherwise the other key
     * is parsed and compared by the data style, and any failure counts as unequal.
     */
    @Override
    public final boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ValueSequence) && !(object instanceof ASN1Sequence)) {
            return false;
        } else {
            ASN1Primitive other = ((ASN1Encodable)object).toASN1Primitive();
            ASN1Primitive self = this.toASN1Primitive();
            boolean sameKey = self == other || self.equals(other);
            if (sameKey) {
                return true;
            } else {
                try {
                    // The other object is read again as an ASN1Sequence and wrapped with the
                    // default style before the style compares both names; any exception returns
                    // false.
                    return this.data.namesEqual(X500Name.getInstance(this), X500Name.getInstance(new ValueSequence(ASN1Sequence.getInstance(((ASN1Encodable)object).toASN1Primitive()))));
                } catch (Exception e) {
                    return false;
                }
            }
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Returns the DER sequence fixed at construction, so the encoding does not depend on the
        // style.
        return this.encoded;
    }
}
