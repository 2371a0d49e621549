package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

import app.strings.StringTable;

/**
 * An encodable pair of an algorithm and an octet string value, or of an identifier and an element. The second form
 * encodes as a two-element sequence, identifier first, then the value; decoding relies on that
 * order.
 */
public final class TaggedPair extends Asn1Encodable {
    /**
     * The tag associated with this pair.
     */
    public AlgorithmIdentifier tag;

    public Asn1OctetString value;

    public Identifier first;
    public Asn1Encodable second;

    public TaggedPair(final AlgorithmIdentifier tagIdentifier, final Asn1Encodable encodable) throws IOException {
        value = new NamedResource(encodable);
        tag = tagIdentifier;
    }

    public TaggedPair(final AlgorithmIdentifier tagIdentifier, final byte[] bArr) {
        value = new NamedResource(bArr);
        tag = tagIdentifier;
    }

    /**
     * Construct a {@link TaggedPair}.
     *
     * @param sequence to build a {@link TaggedPair} from.
     */
    public TaggedPair(final Asn1Sequence sequence) {
        if (sequence.size() != 2) {
            throw new IllegalArgumentException(new StringBuilder(StringTable.get(450)).append(sequence.size()).toString());
        }
        final Enumeration elements = sequence.getObjects();
        final java.lang.Object nextElement = elements.nextElement();
        if (nextElement instanceof AlgorithmIdentifier) {
            tag = (AlgorithmIdentifier) nextElement;
        } else {
            tag = nextElement != null ? new AlgorithmIdentifier(Asn1Sequence.getInstance(nextElement)) : null;
        }
        value = Asn1OctetString.getInstance(elements.nextElement());
    }

    public TaggedPair(Identifier identifier, Asn1Encodable encodable) {
        this.first = identifier;
        this.second = encodable;
    }

    /**
     * Needs at least two elements with an Identifier first; otherwise the cast or index access
     * throws.
     */
    private TaggedPair(Asn1Sequence sequence, byte unused) {
        this.first = (Identifier) sequence.get(0);
        this.second = sequence.get(1);
    }

    /**
     * Returns a TaggedPair unchanged, parses any other non-null object, and rejects null.
     */
    public static TaggedPair fromObject(java.lang.Object obj) {
        if (obj instanceof TaggedPair) {
            return (TaggedPair) obj;
        }
        if (obj != null) {
            return new TaggedPair(Asn1Sequence.getInstance(obj), (byte) 0);
        }
        throw new IllegalArgumentException(StringTable.get(394));
    }

    /**
     * A pair made from an identifier encodes its identifier and element; the others their tag and
     * value.
     */
    @Override
    public final Asn1Object toAsn1Object() {
        if (this.first != null) {
            HeightArray elements = new HeightArray(2);
            elements.add(this.first);
            elements.add(this.second);
            return new DerSequence(elements);
        }
        final HeightArray vector = new HeightArray(2);
        vector.add(tag);
        vector.add(value);
        return new DerSequence(vector);
    }
}
