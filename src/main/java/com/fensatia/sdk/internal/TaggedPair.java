package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

import app.strings.StringTable;

/**
 * An encodable pair of a tag and a value, or of an identifier and an element. The second form
 * encodes as a two-element sequence, identifier first, then the value; decoding relies on that
 * order.
 */
public final class TaggedPair extends EncodableObject {
    /**
     * The tag associated with this pair.
     */
    public TagIdentifier tag;

    public OctetData value;

    public Identifier first;
    public Encodable second;

    public TaggedPair(final TagIdentifier tagIdentifier, final Encodable encodable) throws IOException {
        value = new DerOctetData(encodable);
        tag = tagIdentifier;
    }

    public TaggedPair(final TagIdentifier tagIdentifier, final byte[] bArr) {
        value = new DerOctetData(bArr);
        tag = tagIdentifier;
    }

    /**
     * Construct a {@link TaggedPair}.
     *
     * @param sequence to build a {@link TaggedPair} from.
     */
    public TaggedPair(final ParsedSequence sequence) {
        if (sequence.size() != 2) {
            throw new IllegalArgumentException(new StringBuilder(StringTable.get(450)).append(sequence.size()).toString());
        }
        final Enumeration elements = sequence.elements();
        final java.lang.Object nextElement = elements.nextElement();
        if (nextElement instanceof TagIdentifier) {
            tag = (TagIdentifier) nextElement;
        } else {
            tag = nextElement != null ? new TagIdentifier(ParsedSequence.contentsOf(nextElement)) : null;
        }
        value = DerOctetData.fromObject(elements.nextElement());
    }

    public TaggedPair(Identifier identifier, Encodable encodable) {
        this.first = identifier;
        this.second = encodable;
    }

    /**
     * Needs at least two elements with an Identifier first; otherwise the cast or index access
     * throws.
     */
    private TaggedPair(ElementSequence sequence) {
        this.first = (Identifier) sequence.elementAt(0);
        this.second = sequence.elementAt(1);
    }

    /**
     * Returns a TaggedPair unchanged, parses any other non-null object, and rejects null.
     */
    public static TaggedPair fromObject(java.lang.Object obj) {
        if (obj instanceof TaggedPair) {
            return (TaggedPair) obj;
        }
        if (obj != null) {
            return new TaggedPair(ElementSequence.of(obj));
        }
        throw new IllegalArgumentException(StringTable.get(394));
    }

    /**
     * A pair made from an identifier encodes its identifier and element; the others their tag and
     * value.
     */
    @Override
    public final Primitive toPrimitive() {
        if (this.first != null) {
            ElementVector elements = new ElementVector(2);
            elements.add(this.first);
            elements.add(this.second);
            return new EncodedSequence(elements);
        }
        final EncodableVector vector = new EncodableVector(2);
        vector.add(tag);
        vector.add(value);
        return new InvalidQrCodeException(vector);
    }
}
