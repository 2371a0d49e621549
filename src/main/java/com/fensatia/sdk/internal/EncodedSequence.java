/*
 * Wraps an ASN.1 sequence and reads its elements back as ContentEntry values. The sequence is
 * either supplied directly, built from a content type followed by encrypted content, or built from
 * an array of entries; the last two give an indefinite-length sequence. toAsn1Object returns the
 * held sequence as is.
 */
package com.fensatia.sdk.internal;

public final class EncodedSequence
    extends Asn1Encodable
{
    public Asn1Sequence  sequence;

    public EncodedSequence(
        Asn1Sequence  obj)
    {
        this.sequence = obj;
    }

    public EncodedSequence(
        ObjectIdentifier contentType,
        Asn1Encodable encryptedContent)
    {
        HeightArray  v = new HeightArray(2);

        v.add(contentType);
        v.add(encryptedContent);

        this.sequence = new IndefiniteLengthSequence(new RepeatedFieldType(v));
    }

    public EncodedSequence(
        ContentEntry[] authEnvelope)
    {
        this.sequence = new IndefiniteLengthSequence(authEnvelope);
    }

    @Override
    public Asn1Object toAsn1Object()
    {
        return sequence;
    }

    public ContentEntry[] getEntries()
    {
        ContentEntry[] rv = new ContentEntry[sequence.size()];

        for (int i = 0; i != rv.length; i++)
        {
            // Elements are converted one by one, in sequence order.
            rv[i] = ContentEntry
                     .from(sequence.get(i));
        }

        return rv;
    }
}
