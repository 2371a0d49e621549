package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

/**
 * The signed part of an X.509 certificate, from the Vector Asn1InputStream reads: version (1 when
 * the [0] field is absent), serial number, signature algorithm, issuer, validity, subject, public
 * key and, for version 3, the [3] extensions.
 */
public final class TbsCertificate {
    public final int version;
    public final BigInteger serialNumber;
    public final AlgorithmIdentifier signature;
    public final Name issuer;
    public final Date startDate;
    public final Date endDate;
    public final Name subject;
    public final PublicKeyInfo subjectPublicKeyInfo;
    public final Extensions extensions;

    /**
     * An X.500 name: its attributes in order, and values mapping each attribute OID (2.5.4.3 is
     * the common name) to its text. Two names are equal when their attributes are.
     */
    public static final class Name {
        public final Vector attributes = new Vector();
        public final Hashtable values = new Hashtable();

        public Name(Vector rdnSequence) {
            for (int i = 0; i < rdnSequence.size(); i++) {
                Vector rdn = (Vector) rdnSequence.elementAt(i);
                for (int j = 0; j < rdn.size(); j++) {
                    Vector attribute = (Vector) rdn.elementAt(j);
                    attributes.addElement(attribute);
                    if (attribute.elementAt(1) != null) {
                        values.put(attribute.elementAt(0), attribute.elementAt(1));
                    }
                }
            }
        }

        @Override
        public boolean equals(java.lang.Object o) {
            return o instanceof Name && attributes.equals(((Name) o).attributes);
        }

        @Override
        public int hashCode() {
            return attributes.hashCode();
        }
    }

    /** The subject's key algorithm and the key's DER (the bit string's content). */
    public static final class PublicKeyInfo {
        public final AlgorithmIdentifier algorithm;
        public final byte[] publicKey;

        public PublicKeyInfo(Vector sequence) {
            this.algorithm = new AlgorithmIdentifier((Vector) sequence.elementAt(0));
            this.publicKey = (byte[]) sequence.elementAt(1);
        }
    }

    public TbsCertificate(Vector sequence) throws IOException {
        int index = 0;
        int parsedVersion = 1;
        java.lang.Object first = sequence.elementAt(0);
        if (first instanceof byte[] && (((byte[]) first)[0] & 0xff) == 0xa0) {
            parsedVersion = ((BigInteger) readTagged((byte[]) first)).intValue() + 1;
            index++;
        }
        this.version = parsedVersion;
        this.serialNumber = (BigInteger) sequence.elementAt(index++);
        this.signature = new AlgorithmIdentifier((Vector) sequence.elementAt(index++));
        this.issuer = new Name((Vector) sequence.elementAt(index++));
        Vector validity = (Vector) sequence.elementAt(index++);
        this.startDate = parseTime((java.lang.String) validity.elementAt(0));
        this.endDate = parseTime((java.lang.String) validity.elementAt(1));
        this.subject = new Name((Vector) sequence.elementAt(index++));
        this.subjectPublicKeyInfo = new PublicKeyInfo((Vector) sequence.elementAt(index++));
        Extensions found = null;
        for (; index < sequence.size(); index++) {
            java.lang.Object item = sequence.elementAt(index);
            if (item instanceof byte[] && (((byte[]) item)[0] & 0xff) == 0xa3) {
                found = new Extensions((Vector) readTagged((byte[]) item));
            }
        }
        this.extensions = found;
    }

    /** Reads the one value inside an explicitly tagged encoding. */
    private static java.lang.Object readTagged(byte[] encoding) throws IOException {
        int offset = 2;
        int length = encoding[1] & 0xff;
        if (length > 127) {
            offset += length & 0x7f;
        }
        return new Asn1InputStream(new ByteArrayInputStream(encoding, offset, encoding.length - offset)).readObject();
    }

    /** UTCTime (yyMMddHHmmssZ, years 50-99 in the 1900s) or GeneralizedTime (yyyyMMddHHmmssZ). */
    private static Date parseTime(java.lang.String time) throws IOException {
        java.lang.String text = time.endsWith("Z") ? time.substring(0, time.length() - 1) : time;
        if (text.length() == 12) {
            text = (Integer.parseInt(text.substring(0, 2)) < 50 ? "20" : "19") + text;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new IOException("bad certificate time " + time);
        }
    }
}
