package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class Asn1ObjectTest {
    private static byte[] encode(Asn1Object value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        value.encode(new Asn1Writer(out), true);
        return out.toByteArray();
    }

    @Test
    public void derRelativeOidDecodesToItsArcsAndEncodesBack() throws Exception {
        byte[] der = {0x0d, 0x04, 0x08, (byte) 0x82, 0x2c, 0x05};
        Asn1Object oid = Asn1Object.fromBytes(der);
        assertEquals("8.300.5", oid.toString());
        assertArrayEquals(der, encode(oid));
        assertEquals(der.length, oid.encodedLength(true));
        assertEquals(oid, Asn1Object.fromBytes(der.clone()));
        assertNotEquals(oid, Asn1Object.fromBytes(new byte[] {0x0d, 0x01, 0x08}));
        assertThrows(IOException.class, () -> Asn1Object.fromBytes(Arrays.copyOf(der, der.length + 1)));
    }

    @Test
    public void arcsPastALongAndContentsPast127Bytes() throws Exception {
        byte[] big = {0x0d, 0x0a, (byte) 0x82, (byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80,
                (byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80, 0x00};
        assertEquals("18446744073709551616", Asn1Object.fromBytes(big).toString());

        byte[] contents = new byte[130];
        Arrays.fill(contents, (byte) 1);
        RelativeOid longOid = RelativeOid.fromEncoded(contents);
        byte[] der = encode(longOid);
        assertArrayEquals(new byte[] {0x0d, (byte) 0x81, (byte) 130}, Arrays.copyOf(der, 3));
        assertEquals(133, longOid.encodedLength(true));
        assertEquals(longOid, Asn1Object.fromBytes(der));
    }

    @Test
    public void nullHasNoContents() throws Exception {
        Asn1Object value = AsnNull.FACTORY.createFromContents(new ContentOctets(new byte[0]));
        assertArrayEquals(new byte[] {0x05, 0x00}, encode(value));
        assertEquals(value, DerAsnNull.INSTANCE);
        assertThrows(IllegalStateException.class, () -> AsnNull.fromBytes(new byte[] {0}));
    }

    @Test
    public void envelopeEncodesAsTheDerSequenceOfItsOneOrTwoElements() throws Exception {
        MessageEnvelope envelope = new MessageEnvelope(new Asn1Integer(5), new Asn1Integer(-300));
        byte[] expected = new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.ASN1Encodable[] {
                new org.bouncycastle.asn1.ASN1Integer(5), new org.bouncycastle.asn1.ASN1Integer(-300)}).getEncoded();
        Asn1Object sequence = envelope.toAsn1Object();
        assertArrayEquals(expected, encode(sequence));
        assertEquals(expected.length, sequence.encodedLength(true));

        MessageEnvelope parsed = new MessageEnvelope((Asn1Sequence) sequence);
        assertEquals(-300, ((Asn1Integer) parsed.second).intValue());
        HeightArray one = new HeightArray();
        one.add(new Asn1Integer(5));
        assertArrayEquals(new byte[] {0x30, 0x03, 0x02, 0x01, 0x05},
                encode(new MessageEnvelope(new DerSequence(one)).toAsn1Object()));

        HeightArray three = new HeightArray();
        for (int i = 0; i < 3; i++) {
            three.add(new Asn1Integer(i));
        }
        assertThrows(IllegalArgumentException.class, () -> new MessageEnvelope(new DerSequence(three)));
        assertThrows(IllegalArgumentException.class, () -> new MessageEnvelope(new DerSequence(new HeightArray())));
    }
    @Test
    public void octetStringPastOneChunkIsWrittenInChunksAsBerAndReadsBack() throws Exception {
        byte[] octets = new byte[2500];
        for (int i = 0; i < octets.length; i++) {
            octets[i] = (byte) i;
        }
        ChunkedOctetString chunked = new ChunkedOctetString(octets);
        byte[] ber = encode(chunked);
        assertArrayEquals(new org.bouncycastle.asn1.BEROctetString(octets).getEncoded(), ber);
        assertEquals(ber.length, chunked.encodedLength(true));
        assertArrayEquals(octets, ((org.bouncycastle.asn1.ASN1OctetString)
                org.bouncycastle.asn1.ASN1Primitive.fromByteArray(ber)).getOctets());

        byte[] shortOctets = Arrays.copyOf(octets, 10);
        byte[] der = encode(new ChunkedOctetString(shortOctets));
        assertArrayEquals(shortOctets, (byte[]) new Asn1InputStream(der).readObject());
        ChunkedOctetString joined = new ChunkedOctetString(new Asn1OctetString[] {
                new ChunkedOctetString(Arrays.copyOf(octets, 3)), new ChunkedOctetString(Arrays.copyOfRange(octets, 3, 10))});
        assertEquals(new ChunkedOctetString(shortOctets), joined);
        assertArrayEquals(new byte[] {0x24, (byte) 0x80, 0x04, 0x03, 0x00, 0x01, 0x02}, Arrays.copyOf(encode(joined), 7));
    }

    @Test
    public void certificateRecordEncodesAsOneDerSequenceAndReadsBack() throws Exception {
        byte[] certificate = new byte[1500];
        Arrays.fill(certificate, (byte) 0x5a);
        Asn1Object der = new CertificateRecord(3, 7, new CertificateData(certificate)).toAsn1Object();
        byte[] encoded = encode(der);
        assertArrayEquals(new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.ASN1Encodable[] {
                new org.bouncycastle.asn1.ASN1Integer(3), new org.bouncycastle.asn1.ASN1Integer(7),
                new org.bouncycastle.asn1.DEROctetString(certificate)}).getEncoded(), encoded);
        assertEquals(encoded.length, der.encodedLength(true));
        CertificateRecord read = new CertificateRecord((Asn1Sequence) der);
        assertEquals(3, read.fileVersion);
        assertEquals(7, read.requestType);
        assertArrayEquals(certificate, read.certificate.getEncoded());
    }

    private static HeightArray vectorOf(Asn1Encodable... elements) {
        HeightArray vector = new HeightArray();
        for (Asn1Encodable element : elements) {
            vector.add(element);
        }
        return vector;
    }

    @Test
    public void indefiniteLengthSequenceHoldsTheElementsOfItsDerForm() throws Exception {
        HeightArray vector = vectorOf(new Asn1Integer(5), new ObjectIdentifier("1.2.840.113549.1.1.11"),
                new NamedResource(new byte[] {1, 2, 3}));
        org.bouncycastle.asn1.ASN1Encodable[] bc = {new org.bouncycastle.asn1.ASN1Integer(5),
                new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.840.113549.1.1.11"),
                new org.bouncycastle.asn1.DEROctetString(new byte[] {1, 2, 3})};
        IndefiniteLengthSequence ber = new IndefiniteLengthSequence(vector);
        byte[] berEncoding = encode(ber);
        assertArrayEquals(new org.bouncycastle.asn1.BERSequence(bc).getEncoded(), berEncoding);
        assertEquals(berEncoding.length, ber.encodedLength(true));
        byte[] derEncoding = encode(new DerEncodedSequence(vector));
        assertArrayEquals(new org.bouncycastle.asn1.DERSequence(bc).getEncoded(), derEncoding);
        assertArrayEquals(derEncoding, encode(new DerSequence(vector)));
        assertArrayEquals(derEncoding, encode(new RepeatedFieldType(vector)));
        assertEquals(org.bouncycastle.asn1.ASN1Primitive.fromByteArray(derEncoding),
                org.bouncycastle.asn1.ASN1Primitive.fromByteArray(berEncoding));
        assertEquals(ber, new DerEncodedSequence(vector));

        byte[] tagged = encode(new IndefiniteTaggedObject(Asn1TaggedObject.DECLARED_EXPLICIT, 0x80, 1, ber));
        assertArrayEquals(new org.bouncycastle.asn1.BERTaggedObject(true, 1, new org.bouncycastle.asn1.BERSequence(bc)).getEncoded(), tagged);
    }

    @Test
    public void sequenceReadAsExternalWritesItsFieldsUnderTheExternalTag() throws Exception {
        HeightArray fields = vectorOf(new ObjectIdentifier("1.2.3"), new Asn1Integer(4),
                new EncodedTaggedObject(false, 1, new NamedResource(new byte[] {9})));
        Asn1External external = new DerSequence(fields).toExternal();
        assertEquals(1, external.encoding);
        org.bouncycastle.asn1.DERExternal bc = new org.bouncycastle.asn1.DERExternal(
                new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.3"), new org.bouncycastle.asn1.ASN1Integer(4), null,
                1, new org.bouncycastle.asn1.DEROctetString(new byte[] {9}));
        assertArrayEquals(bc.getEncoded(), encode(external));
        assertEquals(external, Asn1Object.fromBytes(bc.getEncoded()));
        byte[] arbitrary = new org.bouncycastle.asn1.DERExternal(null, null, null, 2,
                new org.bouncycastle.asn1.DERBitString(new byte[] {(byte) 0xa0}, 5)).getEncoded();
        Asn1External read = (Asn1External) Asn1Object.fromBytes(arbitrary);
        assertArrayEquals(new byte[] {5, (byte) 0xa0}, ((Asn1BitString) read.content).contents);
        assertArrayEquals(arbitrary, encode(read.asDer()));
        assertThrows(IllegalArgumentException.class,
                () -> new DerSequence(vectorOf(new ObjectIdentifier("1.2.3"), new Asn1Integer(4))).toExternal());
    }

    @Test
    public void encryptedPayloadSequenceRoundTrips() throws Exception {
        byte[][] parts = {{1}, {2, 2}, {3}, {4, 4, 4}, {5}};
        HeightArray vector = vectorOf(new Asn1Integer(10), new Asn1Integer(-2));
        for (byte[] part : parts) {
            vector.add(new NamedResource(part));
        }
        EncryptedPayload payload = new EncryptedPayload(new DerSequence(vector));
        assertEquals(10, payload.iterations);
        assertEquals(-2, payload.keyLength);
        assertArrayEquals(parts[1], payload.nonce);
        assertArrayEquals(parts[4], payload.tag);
        Asn1Object sequence = payload.toAsn1Object();
        assertArrayEquals(encode(new DerSequence(vector)), encode(sequence));
        assertArrayEquals(parts[3], new EncryptedPayload((Asn1Sequence) sequence).footer);
        assertThrows(ClassCastException.class, () -> new EncryptedPayload(new DerSequence(vectorOf(
                new Asn1Integer(1), new NamedResource(new byte[0])))));
    }

    @Test
    public void gf2KeyRecordsHoldTheirPartsEncodingsAndReadBack() throws Exception {
        // GF(2^13) by x^13 + x^4 + x^3 + x + 1: a coefficient takes two bytes
        KeyData field = new KeyData(0x201b);
        AuthPayloads polynomial = new AuthPayloads(field, new int[] {0x1234, 1});
        PayloadSection permutation = new PayloadSection(new int[] {2, 0, 1});
        AlgorithmIdentifier digest = new AlgorithmIdentifier(new DerSequence(new ObjectIdentifier("2.16.840.1.101.3.4.2.1")));
        PayloadEnvelope envelope = new PayloadEnvelope(13, 5, field, polynomial, permutation, digest);
        assertArrayEquals(new byte[] {0x1b, 0x20, 0, 0}, envelope.firstData);
        assertArrayEquals(new byte[] {0x34, 0x12, 1, 0}, envelope.secondData);
        assertArrayEquals(new byte[] {3, 0, 0, 0, 2, 0, 1}, envelope.thirdData);

        byte[] der = encode(envelope.toAsn1Object());
        PayloadEnvelope read = new PayloadEnvelope((Asn1Sequence) Asn1Object.fromBytes(der));
        assertEquals(5, read.secondValue);
        assertArrayEquals(envelope.secondData, read.secondData);
        assertEquals("2.16.840.1.101.3.4.2.1", read.extra.algorithm);
        assertArrayEquals(der, encode(read.toAsn1Object()));

        // a 2 x 9 matrix: each row in two bytes after the row and column counts
        EncryptedPayload key = new EncryptedPayload(13, 5, field, polynomial, permutation, permutation,
                new PayloadTag(9, new int[][] {{0x1ff}, {0x100}}));
        assertArrayEquals(new byte[] {2, 0, 0, 0, 9, 0, 0, 0, (byte) 0xff, 1, 0, 1}, key.tag);
        assertArrayEquals(envelope.firstData, new EncryptedPayload((Asn1Sequence) key.toAsn1Object()).key);
    }

    @Test
    public void encodingsReadBackIntoTheModelAndEncodeTheSame() throws Exception {
        org.bouncycastle.asn1.ASN1EncodableVector bc = new org.bouncycastle.asn1.ASN1EncodableVector();
        bc.add(new org.bouncycastle.asn1.ASN1Integer(new java.math.BigInteger("123456789012345678901234567890")));
        bc.add(new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.840.113549.1.1.11"));
        bc.add(new org.bouncycastle.asn1.DERSet(new org.bouncycastle.asn1.DEROctetString(new byte[] {7})));
        bc.add(new org.bouncycastle.asn1.DERTaggedObject(true, 2, new org.bouncycastle.asn1.DERBitString(new byte[] {(byte) 0xf0}, 4)));
        bc.add(new org.bouncycastle.asn1.DERGeneralizedTime("20240102030405Z"));
        byte[] der = new org.bouncycastle.asn1.DERSequence(bc).getEncoded();
        Asn1Object read = Asn1Object.fromBytes(der);
        assertArrayEquals(der, encode(read));
        assertEquals(der.length, read.encodedLength(true));
        Asn1Sequence sequence = (Asn1Sequence) read;
        assertEquals(new ObjectIdentifier("1.2.840.113549.1.1.11"), sequence.get(1));
        assertEquals(2, ((Asn1TaggedObject) sequence.get(3)).tagNumber);

        byte[] ber = new org.bouncycastle.asn1.BERSequence(bc).getEncoded();
        Asn1Object berRead = Asn1Object.fromBytes(ber);
        assertArrayEquals(ber, encode(berRead));
        assertEquals(read, berRead);

        LazyEncodedSequence lazy = (LazyEncodedSequence) new Asn1Reader(der, (byte) 0).readObject();
        assertArrayEquals(der, encode(lazy));
        assertEquals(5, lazy.size());
        assertEquals(read, lazy);
        assertThrows(IOException.class, () -> Asn1Object.fromBytes(new byte[] {0x01, 0x01, (byte) 0xff}));
        assertThrows(IOException.class, () -> Asn1Object.fromBytes(new byte[] {0x30, 0x05, 0x02, 0x01}));
    }

    @Test
    public void fieldIdEncodesItsTypeBeforeItsParameters() throws Exception {
        java.math.BigInteger prime = java.math.BigInteger.valueOf(8191);
        OtpPresenter fieldId = new OtpPresenter(new ObjectIdentifier("1.2.840.10045.1.1"), new Asn1Integer(prime));
        assertArrayEquals(new org.bouncycastle.asn1.x9.X9FieldID(prime).getEncoded(), encode(fieldId.toAsn1Object()));
    }

    @Test
    public void generalizedTimeWritesItsDerForm() throws Exception {
        assertArrayEquals(new org.bouncycastle.asn1.DERGeneralizedTime("20240102030405.5Z").getEncoded(),
                encode(new GeneralizedTimeValue(HexUtils.toBytes("20240102030405.500Z"))));
        assertArrayEquals(new org.bouncycastle.asn1.DERGeneralizedTime("20240102030405Z").getEncoded(),
                encode(new GeneralizedTimeValue(HexUtils.toBytes("20240102030405.000Z"))));
        GeneralizedTimeValue noSeconds = new GeneralizedTimeValue(HexUtils.toBytes("202401020304Z"));
        assertArrayEquals(HexUtils.toBytes("20240102030400Z"), Arrays.copyOfRange(encode(noSeconds), 2, 17));
        assertEquals(17, noSeconds.encodedLength(true));
    }
}
