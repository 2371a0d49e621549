package com.fensatia.sdk.internal;

/**
 * Encoded as a DER sequence of fileVersion, requestType and the certificate octets; the sequence
 * constructor and toPrimitive must keep this order.
 */
public final class CertificateRecord extends EncodableObject {
    public final int requestType;
    public final CertificateData certificate;
    public final int fileVersion;

    public CertificateRecord(int fileVersion, int requestType, CertificateData certificate) {
        this.fileVersion = fileVersion;
        this.requestType = requestType;
        this.certificate = new CertificateData(certificate);
    }

    /**
     * Elements of the wrong type throw ClassCastException.
     */
    public CertificateRecord(ObjectSequence sequence) {
        this.fileVersion = ((IntegerObject) sequence.getObjectAt(0)).intValue();
        this.requestType = ((IntegerObject) sequence.getObjectAt(1)).intValue();
        this.certificate = new CertificateData(((OctetStringObject) sequence.getObjectAt(2)).octets);
    }

    @Override
    public final PrimitiveObject toPrimitive() {
        ObjectVector vector = new ObjectVector();
        vector.add(new IntegerObject(this.fileVersion));
        vector.add(new IntegerObject(this.requestType));
        vector.add(new DerOctetStringObject(this.certificate.getEncoded()));
        return new DerSequenceObject(vector);
    }
}
