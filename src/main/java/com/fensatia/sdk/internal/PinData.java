package com.fensatia.sdk.internal;

public final class PinData
        extends EncodableObject {
    private ObjectId algorithmId;
    private IntegerValue size;
    private IntegerValue version;
    private byte[][] publicVector;
    private byte[][] coefficients;
    private byte[] rho;

    /**
     * Instances built here always have version 0, and algorithmId stays null.
     */
    public PinData(int s, short[][] publicVector, short[][] coeffics, short[] rho) {
        this.version = new IntegerValue(0L);
        this.size = new IntegerValue(s);
        this.publicVector = ByteArrays.toBytes(publicVector);
        this.coefficients = ByteArrays.toBytes(coeffics);
        byte[] rhoEnc = new byte[rho.length];
        for (int i = 0; i < rho.length; i++) {
            // The cast keeps only the low 8 bits, so rho values must lie in 0 to 255: 200 reads
            // back as 200, but 300 reads back as 44.
            rhoEnc[i] = (byte) rho[i];
        }
        this.rho = rhoEnc;
    }

    public final short[] getRho() {
        byte[] temp = this.rho;
        short[] rv = new short[temp.length];
        for (int i = 0; i < temp.length; i++) {
            // Masking with 0xff undoes sign extension, so byte -56 becomes 200.
            rv[i] = (short) (temp[i] & 0xff);
        }
        return rv;
    }

    public final short[][] getCoefficients() {
        return ByteArrays.toShorts(this.coefficients);
    }

    /**
     * Expects version or algorithm id, size, a sequence of public vector octets, a sequence of
     * coefficient octets, and a sequence whose first element is rho.
     */
    public PinData(ParsedSequence seq) {
        // The first element is either a version number or an algorithm identifier.
        if (seq.elementAt(0) instanceof IntegerValue) {
            this.version = IntegerValue.from(seq.elementAt(0));
        } else {
            this.algorithmId = ObjectId.from(seq.elementAt(0));
        }
        this.size = IntegerValue.from(seq.elementAt(1));
        ParsedSequence vS = ParsedSequence.from(seq.elementAt(2));
        this.publicVector = new byte[vS.size()][];
        for (int i = 0; i < vS.size(); i++) {
            this.publicVector[i] = OctetValue.from(vS.elementAt(i)).bytes;
        }
        // This element is cast directly, so it must already be a ParsedSequence.
        ParsedSequence eics = (ParsedSequence) seq.elementAt(3);
        this.coefficients = new byte[eics.size()][];
        for (int i = 0; i < eics.size(); i++) {
            this.coefficients[i] = OctetValue.from(eics.elementAt(i)).bytes;
        }
        // Only the first octet string in the last element is read as rho.
        this.rho = OctetValue.from(((ParsedSequence) seq.elementAt(4)).elementAt(0)).bytes;
    }

    public final short[][] getPublicVector() {
        return ByteArrays.toShorts(this.publicVector);
    }

    @Override
    public final PrimitiveValue toPrimitive() {
        EncodableList pinData = new EncodableList();

        // Whichever of version or algorithmId was set is written back in the first position.
        pinData.add((this.version != null) ? (PrimitiveValue) this.version : this.algorithmId);
        pinData.add(this.size);

        EncodableList  vecOfOcts1 = new EncodableList();
        for (int i = 0; i < this.publicVector.length; i++) {
            vecOfOcts1.add(new FixedOctets(this.publicVector[i]));
        }
        pinData.add(new FixedSequence(vecOfOcts1));

        EncodableList vecOfOcts2 = new EncodableList();
        for (int i = 0; i < this.coefficients.length; i++) {
            vecOfOcts2.add(new FixedOctets(this.coefficients[i]));
        }

        pinData.add(new FixedSequence(vecOfOcts2));

        // Rho is wrapped in a single-element sequence, matching how the parsing constructor reads
        // it.
        EncodableList vecOfOcts3 = new EncodableList();
        vecOfOcts3.add(new FixedOctets(this.rho));

        pinData.add(new FixedSequence(vecOfOcts3));


        return new FixedSequence(pinData);
    }

    public final int getSize() {
        return this.size.intValue();
    }
}
