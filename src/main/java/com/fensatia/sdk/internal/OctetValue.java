package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds the array by reference, so changing its contents after construction changes hashCode and
 * equality.
 */
public abstract class OctetValue extends DerPrimitive implements TextValue {

	
	public static final TagType TYPE = new TagType(
		OctetValue.class, 21)
	{

	    // Decoding always yields a DerOctetValue, whatever subclass was encoded.
	    @Override
	    public final DerPrimitive fromOctets(OctetContent content)
	    {
	        return OctetValue.of(content.octets);
	    }
	};
	
	
    public final byte[] value;

    public OctetValue(byte value[])
    {
        this.value = value;
    }

    public static OctetValue of(byte[] value) {
		return new DerOctetValue(value);
	}

	@Override
    public final java.lang.String getText()
    {
        return Base642.encode(value);
    }

    @Override
    public final int encodedLength(boolean flag)
    {
        return DerOutput.lengthOf(flag, value.length);
    }

    @Override
    public final int hashCode()
    {
        return ByteArrayUtil.hash(value);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final void encode(DerOutput out, boolean flag)
        throws IOException
    {
        // Tag 21 must match the tag given to TYPE.
        out.writePrimitive(flag, 21, value);
    }

    @Override
    public final boolean equalsPrimitive(DerPrimitive primitive)
    {
        // Equal to any OctetValue subclass with the same bytes.
        if(!(primitive instanceof OctetValue))
            return false;
        OctetValue octetValue = (OctetValue)primitive;
        return Arrays.equals(value, octetValue.value);
    }


}
