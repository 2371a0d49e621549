package com.fensatia.sdk.internal;

public final class EncodedSequence
    extends EncodableObject
{
    public SequenceValue  sequence;

    public EncodedSequence(
        SequenceValue  obj)
    {
        this.sequence = obj;
    }

    /**
     * The content type goes first and the encrypted content second; this order is what the
     * sequence encodes.
     */
    public EncodedSequence(
        ObjectId contentType,
        ContentValue encryptedContent)
    {
        EncodableList  v = new EncodableList(2);

        v.add(contentType);
        v.add(encryptedContent);

        this.sequence = new StreamedSequence(new FixedSequence(v));
    }

    public EncodedSequence(
        ContentEntry[] authEnvelope)
    {
        this.sequence = new StreamedSequence(authEnvelope);
    }

    @Override
    public PrimitiveValue toPrimitive()
    {
        return sequence;
    }

    public ContentEntry[] getEntries()
    {
        ContentEntry[] rv = new ContentEntry[sequence.size()];

        // Elements are converted in order; an empty sequence gives an empty array.
        for (int i = 0; i != rv.length; i++)
        {
            rv[i] = ContentEntry
                     .from(sequence.elementAt(i));
        }

        return rv;
    }
}
