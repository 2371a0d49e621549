package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

import app.strings.StringTable;

/**
 * An encodable pair of a tag and a value.
 */
public final class TaggedPair extends EncodableObject {
    /**
     * The tag associated with this pair.
     */
    public TagIdentifier tag;

    public OctetData value;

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

    @Override
    public final Primitive toPrimitive() {
        final EncodableVector vector = new EncodableVector(2);
        vector.add(tag);
        vector.add(value);
        return new InvalidQrCodeException(vector);
    }
}
