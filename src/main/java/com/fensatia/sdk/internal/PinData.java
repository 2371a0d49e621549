/*
 * Holds a size, a public vector, coefficients and a rho vector, and converts between short arrays
 * and an ASN.1 DER sequence. The short-array constructor sets version 0 and stores each value as
 * bytes, and the getters turn those bytes back into shorts. The sequence constructor reads five
 * elements in a fixed order: a version or an algorithm identifier, the size, a sequence of
 * public-vector octet strings, a sequence of coefficient octet strings and a one-element sequence
 * holding rho. toAsn1Object writes the same layout.
 */
package com.fensatia.sdk.internal;

public final class PinData
        extends Asn1Encodable {
    private ObjectIdentifier algorithmId;
    private Asn1Integer size;
    private Asn1Integer version;
    private byte[][] publicVector;
    private byte[][] coefficients;
    private byte[] rho;

    public PinData(int s, short[][] publicVector, short[][] coeffics, short[] rho) {
        this.version = new Asn1Integer(0L);
        this.size = new Asn1Integer(s);
        this.publicVector = ByteArrays.toBytes(publicVector);
        this.coefficients = ByteArrays.toBytes(coeffics);
        byte[] rhoEnc = new byte[rho.length];
        for (int i = 0; i < rho.length; i++) {
            // Only the low 8 bits are kept, so a rho value of 300 is stored as 44 and getRho
            // returns 44; values must lie in 0..255 to survive the round trip.
            rhoEnc[i] = (byte) rho[i];
        }
        this.rho = rhoEnc;
    }

    public final short[] getRho() {
        byte[] temp = this.rho;
        short[] rv = new short[temp.length];
        for (int i = 0; i < temp.length; i++) {
            // Masking with 0xff reads each byte as unsigned, so a stored -1 comes back as 255.
            rv[i] = (short) (temp[i] & 0xff);
        }
        return rv;
    }

    public final short[][] getCoefficients() {
        return ByteArrays.toShorts(this.coefficients);
    }

    public PinData(Asn1Sequence seq) {
        // The first element is either a version number or an algorithm identifier.
        if (seq.get(0) instanceof Asn1Integer) {
            this.version = Asn1Integer.getInstance(seq.get(0));
        } else {
            this.algorithmId = ObjectIdentifier.getInstance(seq.get(0));
        }
        this.size = Asn1Integer.getInstance(seq.get(1));
        Asn1Sequence vS = Asn1Sequence.getInstance(seq.get(2));
        this.publicVector = new byte[vS.size()][];
        for (int i = 0; i < vS.size(); i++) {
            this.publicVector[i] = Asn1OctetString.getInstance(vS.get(i)).octets;
        }
        // This element is cast directly, so it must already be a Asn1Sequence.
        Asn1Sequence eics = (Asn1Sequence) seq.get(3);
        this.coefficients = new byte[eics.size()][];
        for (int i = 0; i < eics.size(); i++) {
            this.coefficients[i] = Asn1OctetString.getInstance(eics.get(i)).octets;
        }
        // rho is the first octet string inside the fifth element's sequence, and any further
        // entries are ignored.
        this.rho = Asn1OctetString.getInstance(((Asn1Sequence) seq.get(4)).get(0)).octets;
    }

    public final short[][] getPublicVector() {
        return ByteArrays.toShorts(this.publicVector);
    }

    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray pinData = new HeightArray();

        // The version is written when present, otherwise the algorithm identifier, matching
        // whichever one the sequence constructor found first.
        pinData.add((this.version != null) ? (Asn1Encodable) this.version : this.algorithmId);
        pinData.add(this.size);

        HeightArray  vecOfOcts1 = new HeightArray();
        for (int i = 0; i < this.publicVector.length; i++) {
            vecOfOcts1.add(new NamedResource(this.publicVector[i]));
        }
        pinData.add(new DerSequence(vecOfOcts1));

        HeightArray vecOfOcts2 = new HeightArray();
        for (int i = 0; i < this.coefficients.length; i++) {
            vecOfOcts2.add(new NamedResource(this.coefficients[i]));
        }

        pinData.add(new DerSequence(vecOfOcts2));

        HeightArray vecOfOcts3 = new HeightArray();
        vecOfOcts3.add(new NamedResource(this.rho));

        pinData.add(new DerSequence(vecOfOcts3));


        return new DerSequence(pinData);
    }

    public final int getSize() {
        return this.size.intValue();
    }
}
