package com.fensatia.sdk.internal;

import java.io.IOException;

public final class EncodedTaggedObject extends TaggedObjectBase {

    public EncodedTaggedObject(int j, int i, int flags, Encodable codeContext) {
		super(j, i, flags, codeContext);
	}

	public EncodedTaggedObject(boolean mutable, int j, Encodable codeContext) {
        super(mutable, j, codeContext);
    }
	
    @Override
    public final EncodedPrimitive toCanonicalForm() {
        return this;
    }

    @Override
    public final EncodedPrimitive toPlainForm() {
        return this;
    }
	
	@Override
	public final int encodedLength(boolean headerOnly) throws IOException {
		EncodedPrimitive n = this.element.toPrimitive().toCanonicalForm();
		boolean b = this.isExplicit();
		int k = n.encodedLength(b);
		if (b)
		{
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
	public final void encode(EncodingOutput out, boolean headerOnly) throws IOException {
		EncodedPrimitive n = this.element.toPrimitive().toCanonicalForm();
		boolean b = this.isExplicit();
		
		// 0x20 marks a constructed encoding
		if ( headerOnly )
			out.writeIdentifier( (b || n.isConstructed()) ? this.tagFlags | 0x20 : this.tagFlags, this.tagNumber );
		if ( b )
			out.writeLength(n.encodedLength(true));
		n.encode(out.nestedOutput(),b);
	}
	
    @Override
    public final boolean isConstructed() {
        return this.isExplicit() || this.element.toPrimitive().toCanonicalForm().isConstructed();
    }

    @Override
    public final PrimitiveWrapper wrap(EncodedPrimitive byte_flag_source) {
        return new InvalidQrCodeException(byte_flag_source);
    }
}
