package com.fensatia.sdk.internal;

/**
 * Encoded as a DER sequence of fileVersion, requestType and the certificate octets; the sequence
 * constructor and toAsn1Object must keep this order.
 */
public final class CertificateRecord extends Asn1Encodable {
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
    public CertificateRecord(Asn1Sequence sequence) {
        this.fileVersion = ((Asn1Integer) sequence.get(0)).intValue();
        this.requestType = ((Asn1Integer) sequence.get(1)).intValue();
        this.certificate = new CertificateData(((Asn1OctetString) sequence.get(2)).octets);
    }

    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray vector = new HeightArray();
        vector.add(new Asn1Integer(this.fileVersion));
        vector.add(new Asn1Integer(this.requestType));
        vector.add(new NamedResource(this.certificate.getEncoded()));
        return new DerSequence(vector);
    }
}
