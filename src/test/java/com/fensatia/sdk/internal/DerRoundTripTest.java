package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.Test;

public class DerRoundTripTest {
    private static final String SHA256_WITH_RSA = "1.2.840.113549.1.1.11";
    // an arc beyond the long range takes DerWriter's BigInteger branch
    private static final String UUID_OID = "2.25.329800735698586629295641978511506172918";

    private static byte[] sequenceOf(String... oids) throws Exception {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        DerWriter elements = new DerWriter(content);
        for (String oid : oids) {
            elements.writeObjectIdentifier(oid);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DerWriter writer = new DerWriter(out);
        writer.write(0x30);
        writer.writeLength(content.size());
        writer.write(content.toByteArray());
        return out.toByteArray();
    }

    private static Object read(byte[] encoded, boolean decodeElements) throws Exception {
        return new Asn1InputStream(new ByteArrayInputStream(encoded)).readObject(decodeElements);
    }

    @Test
    public void objectIdentifierEncodesAsDerAndReadsBack() throws Exception {
        for (String oid : new String[] {SHA256_WITH_RSA, UUID_OID}) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new DerWriter(out).writeObjectIdentifier(oid);
            assertArrayEquals(new org.bouncycastle.asn1.ASN1ObjectIdentifier(oid).getEncoded(), out.toByteArray());
            assertEquals(oid, read(out.toByteArray(), true));
        }
    }

    @Test
    public void sequenceRoundTripsDecodedAndRaw() throws Exception {
        byte[] encoded = sequenceOf(SHA256_WITH_RSA, UUID_OID);
        Vector decoded = (Vector) read(encoded, true);
        assertEquals(2, decoded.size());
        assertEquals(SHA256_WITH_RSA, decoded.elementAt(0));
        assertEquals(UUID_OID, decoded.elementAt(1));

        Vector raw = (Vector) read(encoded, false);
        assertArrayEquals(new org.bouncycastle.asn1.ASN1ObjectIdentifier(UUID_OID).getEncoded(), (byte[]) raw.elementAt(1));
    }

    @Test
    public void longSequenceUsesTheLongLengthForm() throws Exception {
        String[] oids = new String[40];
        for (int i = 0; i < oids.length; i++) {
            oids[i] = SHA256_WITH_RSA + "." + i;
        }
        byte[] encoded = sequenceOf(oids);
        assertEquals((byte) 0x82, encoded[1]);
        Vector decoded = (Vector) read(encoded, true);
        assertEquals(40, decoded.size());
        assertEquals(SHA256_WITH_RSA + ".39", decoded.elementAt(39));
    }

    @Test
    public void aLengthPastTheBytesThatFollowIsRefused() {
        assertThrows(IOException.class, () -> read(new byte[] {0x04, (byte) 0x84, 0x7f, -1, -1, -1, 1, 2}, true));
    }
}
