/*
 * Encodes a tagged ASN.1 value in DER form. encodedLength counts the bytes and encode writes them:
 * tag, then an optional length, then the inner element. Both methods first turn the wrapped
 * element into its DER primitive. An explicit tag wraps the element's full encoding behind its own
 * length field, while an implicit tag uses the element's content directly.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class EncodedTaggedObject extends Asn1TaggedObject {

    public EncodedTaggedObject(int j, int i, int flags, Asn1Encodable codeContext) {
		super(j, i, flags, codeContext);
	}

	public EncodedTaggedObject(boolean mutable, int j, Asn1Encodable codeContext) {
        super(mutable, j, codeContext);
    }
	
    @Override
    public final Asn1Object asDer() {
        return this;
    }

    @Override
    public final Asn1Object asObject() {
        return this;
    }
	
	@Override
	public final int encodedLength(boolean headerOnly) throws IOException {
		Asn1Object n = this.element.toPrimitive().asDer();
		boolean b = this.isExplicit();
		// With an explicit tag, the inner length includes the element's own header; otherwise only
		// its content is counted.
		int k = n.encodedLength(b);
		if (b)
		{
			// Example: for k = 300, c starts at 1 and becomes 2 because k >= 128; 300 >>> 8 is 1,
			// so c becomes 3; 1 >>> 8 is 0, so the loop stops.
			int int1 = k;
			int c = 1;
			// lengths of 128 and more take a count byte plus one byte per 8 bits
			if (k >= 128)
			{
				++c;
				while ( (int1 >>>= 8) != 0 )
				{
					++c;
				}
			}
			k += c;
		}
		int tagLength = 0;
		if ( headerOnly )
		{
			tagLength = 1;
			int tag = this.tagNumber;
			// tag numbers of 31 and more take one extra byte per 7 bits
			if (tag >= 31)
			{
				// Example: for tag 200, tagLength starts at 2; 200 >>> 7 is 1, so it becomes 3; 1
				// >>> 7 is 0, so the loop stops.
				tagLength = 2;
				while ( (tag >>>= 7) != 0 )
				{
					++tagLength;
				}
			}
		}

		return k + tagLength;	   
	}
	
	@Override
	public final void encode(Asn1Writer out, boolean headerOnly) throws IOException {
		Asn1Object n = this.element.toPrimitive().asDer();
		boolean b = this.isExplicit();
		
		// 0x20 marks a constructed encoding
		if ( headerOnly )
			out.writeTag( (b || n.isConstructed()) ? this.tagFlags | 0x20 : this.tagFlags, this.tagNumber );
		// Only an explicit tag writes its own length, taken from the inner element's full encoding
		// so that it matches encodedLength.
		if ( b )
			out.writeLength(n.encodedLength(true));
		n.encode(out.subStream(),b);
	}
	
    @Override
    public final boolean isConstructed() {
        return this.isExplicit() || this.element.toPrimitive().asDer().isConstructed();
    }

    @Override
    public final Asn1Sequence wrap(Asn1Object byte_flag_source) {
        return new DerSequence(byte_flag_source);
    }
}
