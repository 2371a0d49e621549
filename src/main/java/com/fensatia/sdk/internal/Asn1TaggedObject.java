package com.fensatia.sdk.internal;

/**
 * An ASN.1 tagged value: tag class bits (context-specific unless given), tag number, the value,
 * and whether the tag is explicit (wraps the value with its own tag) or implicit (replaces it).
 */
public abstract class Asn1TaggedObject extends Asn1Object {
    /** explicitness values: declared or parsed, explicit or implicit. */
    public static final int DECLARED_EXPLICIT = 1;
    public static final int DECLARED_IMPLICIT = 2;
    public static final int PARSED_EXPLICIT = 3;
    public static final int PARSED_IMPLICIT = 4;

    public final int explicitness;
    public final int tagFlags;
    public final int tagNumber;
    public final Asn1Encodable element;

    public Asn1TaggedObject(int explicitness, int tagFlags, int tagNumber, Asn1Encodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.explicitness = explicitness;
        this.tagFlags = tagFlags;
        this.tagNumber = tagNumber;
        this.element = element;
    }

    public Asn1TaggedObject(boolean explicit, int tagNumber, Asn1Encodable element) {
        this(explicit ? DECLARED_EXPLICIT : DECLARED_IMPLICIT, 0x80, tagNumber, element);
    }

    public final boolean isExplicit() {
        return this.explicitness == DECLARED_EXPLICIT || this.explicitness == PARSED_EXPLICIT;
    }

    /** The sequence that a constructed value read under this tag stands for. */
    public abstract Asn1Sequence wrap(Asn1Object primitive);

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1TaggedObject)) {
            return false;
        }
        Asn1TaggedObject that = (Asn1TaggedObject) other;
        return this.tagNumber == that.tagNumber && this.tagFlags == that.tagFlags
                && this.isExplicit() == that.isExplicit()
                && this.element.toAsn1Object().asn1Equals(that.element.toAsn1Object());
    }

    @Override
    public int hashCode() {
        return (this.tagFlags * 7919) ^ this.tagNumber ^ (isExplicit() ? 0x0F : 0xF0) ^ this.element.toAsn1Object().hashCode();
    }
}
