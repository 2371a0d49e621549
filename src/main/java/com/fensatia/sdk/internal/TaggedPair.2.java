package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * Encodes as a two-element sequence, identifier first, then the value. Decoding relies on that
 * order.
 */
public final class TaggedPair extends EncodableBase {
    public Identifier first;
    public Encodable second;

    @Override
    public final Primitive toPrimitive() {
        ElementVector elements = new ElementVector(2);
        elements.add(this.first);
        elements.add(this.second);
        return new EncodedSequence(elements);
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
}
