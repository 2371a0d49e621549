package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Vector;

/**
 * Reads one DER value at a time into plain Java objects: SEQUENCE and SET give a Vector of their
 * elements, INTEGER a BigInteger, OBJECT IDENTIFIER its dotted String, OCTET STRING and BIT
 * STRING their content bytes (the bit string without its unused-bits byte), BOOLEAN a Boolean,
 * NULL null, the character strings and times a String, RELATIVE-OID a RelativeOid. Other tags (context-specific and the
 * like) come back as their whole encoding, tag and length included.
 *
 * readObject(false) leaves the elements of the value read undecoded: a SEQUENCE gives a Vector of
 * each element's whole encoding, as needed to check a signature over one of them.
 */
public final class Asn1InputStream {
    private final DataInputStream in;

    public Asn1InputStream(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public Asn1InputStream(byte[] encoding) {
        this(new ByteArrayInputStream(encoding));
    }

    /**
     * Bytes left to read after the values read so far.
     */
    public int available() throws IOException {
        return in.available();
    }

    public Object readObject() throws IOException {
        return readObject(true);
    }

    public Object readObject(boolean decodeElements) throws IOException {
        int tag = in.read();
        if (tag < 0) {
            throw new EOFException("no ASN.1 value");
        }
        int length = readLength();
        byte[] content = new byte[length];
        in.readFully(content);
        if (tag == 0x30 || tag == 0x31) {
            Vector elements = new Vector();
            ByteArrayInputStream items = new ByteArrayInputStream(content);
            while (items.available() > 0) {
                if (decodeElements) {
                    elements.addElement(new Asn1InputStream(items).readObject(true));
                } else {
                    elements.addElement(readRaw(items));
                }
            }
            return elements;
        }
        switch (tag) {
            case 0x01:
                return Boolean.valueOf(length == 1 && content[0] != 0);
            case 0x02:
                return new BigInteger(content);
            case 0x03:
                byte[] bits = new byte[length == 0 ? 0 : length - 1];
                java.lang.System.arraycopy(content, 1, bits, 0, bits.length);
                return bits;
            case 0x04:
                return content;
            case 0x05:
                return null;
            case 0x06:
                return decodeObjectIdentifier(content);
            case 0x0d:
                return RelativeOid.fromEncoded(content);
            case 0x0c:
                return new java.lang.String(content, "UTF-8");
            case 0x12: case 0x13: case 0x14: case 0x16: case 0x17: case 0x18: case 0x1a:
                return new java.lang.String(content, "ISO-8859-1");
            case 0x1e:
                return new java.lang.String(content, "UTF-16BE");
            default:
                return encode(tag, content);
        }
    }

    private int readLength() throws IOException {
        int length = in.readUnsignedByte();
        if (length > 127) {
            int size = length & 0x7f;
            if (size == 0 || size > 4) {
                throw new IOException("unsupported ASN.1 length");
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                length = (length << 8) | in.readUnsignedByte();
            }
            if (length < 0) {
                throw new IOException("corrupted ASN.1 length");
            }
        }
        if (length > in.available()) {
            throw new EOFException("ASN.1 length past the end of the data");
        }
        return length;
    }

    /** Reads the next value of items and returns its whole encoding. */
    private static byte[] readRaw(ByteArrayInputStream items) throws IOException {
        Asn1InputStream element = new Asn1InputStream(items);
        int tag = element.in.read();
        byte[] content = new byte[element.readLength()];
        element.in.readFully(content);
        return encode(tag, content);
    }

    private static byte[] encode(int tag, byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DerWriter writer = new DerWriter(out);
        writer.write(tag);
        writer.writeLength(content.length);
        writer.write(content);
        writer.flush();
        return out.toByteArray();
    }

    private static java.lang.String decodeObjectIdentifier(byte[] content) {
        StringBuilder oid = new StringBuilder();
        BigInteger arc = BigInteger.ZERO;
        boolean first = true;
        for (int i = 0; i < content.length; i++) {
            int b = content[i] & 0xff;
            arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    // The first subidentifier joins the first two arcs as first * 40 + second.
                    int top = arc.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : arc.intValue() / 40;
                    oid.append(top).append('.').append(arc.subtract(BigInteger.valueOf(top * 40L)));
                    first = false;
                } else {
                    oid.append('.').append(arc);
                }
                arc = BigInteger.ZERO;
            }
        }
        return oid.toString();
    }
}
