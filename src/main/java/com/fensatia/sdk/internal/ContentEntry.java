package com.fensatia.sdk.internal;

/**
 * A content info: the content type, then the content under an explicit [0] tag when there is
 * one. Written as a BER sequence, the content's tag in BER too.
 */
public final class ContentEntry extends Asn1Encodable {
    public final ObjectIdentifier contentType;
    public final Asn1Encodable content;

    public ContentEntry(ObjectIdentifier contentType, Asn1Encodable content) {
        this.contentType = contentType;
        this.content = content;
    }

    private ContentEntry(Asn1Sequence sequence) {
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.contentType = ObjectIdentifier.getInstance(sequence.get(0));
        this.content = sequence.size() > 1 ? ((Asn1TaggedObject) sequence.get(1)).element : null;
    }

    /** Returns a ContentEntry unchanged, reads any other non-null object as its sequence; null for null. */
    public static ContentEntry from(java.lang.Object obj) {
        if (obj instanceof ContentEntry) {
            return (ContentEntry) obj;
        }
        if (obj != null) {
            return new ContentEntry(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray vector = new HeightArray(2);
        vector.add(this.contentType);
        if (this.content != null) {
            vector.add(new IndefiniteTaggedObject(Asn1TaggedObject.DECLARED_EXPLICIT, 0x80, 0, this.content));
        }
        return new IndefiniteLengthSequence(vector);
    }
}
