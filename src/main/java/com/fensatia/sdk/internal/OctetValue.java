/*
 * Holds raw bytes as an ASN.1 value that is written as a primitive under universal tag 21 and
 * shown as Base64 text. TYPE rebuilds values from parsed content through of, which returns a
 * DerOctetValue.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetValue extends Asn1Object implements StringValue {

	
	public static final UniversalType TYPE = new UniversalType(
		OctetValue.class, 21)
	{

	    @Override
	    public final Asn1Object createFromContents(ContentOctets content)
	    {
	        return OctetValue.of(content.contents);
	    }
	};
	
	
    /**
     * Stored without copying, so later changes to the caller's array show up in encoding, hashing
     * and equality.
     */
    public final byte[] value;

    public OctetValue(byte value[])
    {
        this.value = value;
    }

    public static OctetValue of(byte[] value) {
		return new DerOctetValue(value);
	}

	@Override
    public final java.lang.String getString()
    {
        return Base64Codec.encode(value);
    }

    @Override
    public final int encodedLength(boolean flag)
    {
        return Asn1Writer.lengthOf(flag, value.length);
    }

    @Override
    public final int hashCode()
    {
        return ByteHasher.hash(value);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final void encode(Asn1Writer out, boolean flag)
        throws IOException
    {
        out.writeEncoded(flag, 21, value);
    }

    @Override
    public final boolean asn1Equals(Asn1Object primitive)
    {
        // Compares contents only, so instances of different subclasses holding equal bytes are
        // equal.
        if(!(primitive instanceof OctetValue))
            return false;
        OctetValue octetValue = (OctetValue)primitive;
        return Arrays.equals(value, octetValue.value);
    }


}
