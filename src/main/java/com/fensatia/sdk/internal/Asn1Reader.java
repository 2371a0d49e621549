package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;

/**
 * Reads BER/DER encodings into the package's Asn1Objects, one value a call. Definite-length
 * constructed values come back in the plain forms (RepeatedFieldType, EncodableSequence,
 * PlainTaggedValue, SequenceExternal), indefinite-length ones in the BER forms
 * (IndefiniteLengthSequence, BlockedFocusSet, IndefiniteTaggedObject); a constructed OCTET or BIT
 * STRING in its chunked form. The lazy reader keeps each definite-length SEQUENCE unparsed
 * (LazyEncodedSequence) until an element is needed. Universal types the package does not model
 * (BOOLEAN, ENUMERATED, REAL, UTCTime, ...) fail as IOException.
 */
public final class Asn1Reader implements Closeable {
    private final ByteArrayInputStream in;
    private final boolean lazy;

    public Asn1Reader(byte[] encoding) {
        this.in = new ByteArrayInputStream(encoding);
        this.lazy = false;
    }

    /** The lazy reader. The byte argument only selects this overload. */
    public Asn1Reader(byte[] encoding, byte unused) {
        this.in = new ByteArrayInputStream(encoding);
        this.lazy = true;
    }

    /** The next value, or null at the end of the input. */
    public Asn1Object readObject() throws IOException {
        int identifier = this.in.read();
        if (identifier < 0) {
            return null;
        }
        Asn1Object value = readValue(identifier);
        if (value == null) {
            throw new IOException("unexpected end-of-contents marker");
        }
        return value;
    }

    /** Bytes left to read after the values read so far. */
    public int available() {
        return this.in.available();
    }

    /** The values up to the end of the input. */
    public HeightArray readVector() throws IOException {
        HeightArray vector = new HeightArray();
        for (Asn1Object value = readObject(); value != null; value = readObject()) {
            vector.add(value);
        }
        return vector;
    }

    @Override
    public void close() {
    }

    /** The value whose identifier octet was read; null for an end-of-contents marker. */
    private Asn1Object readValue(int identifier) throws IOException {
        int tagNumber = identifier & 0x1f;
        if (tagNumber == 0x1f) {
            tagNumber = 0;
            int b;
            do {
                b = this.in.read();
                if (b < 0) {
                    throw new IOException("EOF found inside tag value.");
                }
                if (tagNumber >>> 24 != 0) {
                    throw new IOException("Tag number more than 31 bits");
                }
                tagNumber = (tagNumber << 7) | (b & 0x7f);
            } while ((b & 0x80) != 0);
        }
        int length = readLength();
        boolean constructed = (identifier & 0x20) != 0;
        int tagClass = identifier & 0xc0;
        if (length < 0) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            return buildIndefinite(tagClass, tagNumber, readUntilEnd());
        }
        byte[] contents = new byte[length];
        if (this.in.readNBytes(contents, 0, length) != length) {
            throw new IOException("EOF found when length expected");
        }
        if (identifier == 0 && length == 0) {
            return null;
        }
        if (constructed) {
            return buildConstructed(tagClass, tagNumber, contents);
        }
        if (tagClass != 0) {
            return new PlainTaggedValue(Asn1TaggedObject.PARSED_IMPLICIT, tagClass, tagNumber, new NamedResource(contents));
        }
        return buildPrimitive(tagNumber, contents);
    }

    /** The definite length, or -1 for the indefinite form. */
    private int readLength() throws IOException {
        int length = this.in.read();
        if (length < 0) {
            throw new IOException("EOF found when length expected");
        }
        if (length == 0x80) {
            return -1;
        }
        if (length > 127) {
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = this.in.read();
                if (next < 0) {
                    throw new IOException("EOF found reading length");
                }
                length = (length << 8) | next;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        if (length > this.in.available()) {
            throw new IOException("corrupted stream - out of bounds length found: " + length);
        }
        return length;
    }

    /** The values of an indefinite-length encoding, up to its end-of-contents marker. */
    private HeightArray readUntilEnd() throws IOException {
        HeightArray vector = new HeightArray();
        for (;;) {
            int identifier = this.in.read();
            if (identifier < 0) {
                throw new IOException("EOF found before end-of-contents");
            }
            Asn1Object value = readValue(identifier);
            if (value == null) {
                return vector;
            }
            vector.add(value);
        }
    }

    private Asn1Object buildIndefinite(int tagClass, int tagNumber, HeightArray vector) throws IOException {
        if (tagClass != 0) {
            return vector.size == 1
                    ? new IndefiniteTaggedObject(Asn1TaggedObject.PARSED_EXPLICIT, tagClass, tagNumber, (Asn1Encodable) vector.get(0))
                    : new IndefiniteTaggedObject(Asn1TaggedObject.PARSED_IMPLICIT, tagClass, tagNumber, new IndefiniteLengthSequence(vector));
        }
        switch (tagNumber) {
            case 3:
                return new ChunkedBitString(new IndefiniteLengthSequence(vector).bitStringParts());
            case 4:
                return new ChunkedOctetString(new IndefiniteLengthSequence(vector).octetStringParts());
            case 8:
                return new SequenceExternal(new RepeatedFieldType(vector));
            case 16:
                return new IndefiniteLengthSequence(vector);
            case 17:
                return new BlockedFocusSet(vector);
            default:
                throw new IOException("unknown BER object encountered: 0x" + Integer.toHexString(tagNumber));
        }
    }

    private Asn1Object buildConstructed(int tagClass, int tagNumber, byte[] contents) throws IOException {
        if (tagNumber == 16 && tagClass == 0 && this.lazy) {
            return new LazyEncodedSequence(contents);
        }
        HeightArray vector = new Asn1Reader(contents).readVector();
        if (tagClass != 0) {
            return vector.size == 1
                    ? new PlainTaggedValue(Asn1TaggedObject.PARSED_EXPLICIT, tagClass, tagNumber, (Asn1Encodable) vector.get(0))
                    : new PlainTaggedValue(Asn1TaggedObject.PARSED_IMPLICIT, tagClass, tagNumber, new RepeatedFieldType(vector));
        }
        switch (tagNumber) {
            case 3:
                return new ChunkedBitString(new RepeatedFieldType(vector).bitStringParts());
            case 4:
                return new ChunkedOctetString(new RepeatedFieldType(vector).octetStringParts());
            case 8:
                return new SequenceExternal(new RepeatedFieldType(vector));
            case 16:
                return new RepeatedFieldType(vector);
            case 17:
                return new EncodableSequence(vector);
            default:
                throw new IOException("unknown tag " + tagNumber + " encountered");
        }
    }

    private static Asn1Object buildPrimitive(int tagNumber, byte[] contents) throws IOException {
        switch (tagNumber) {
            case 2:
                if (contents.length == 0) {
                    throw new IOException("malformed integer");
                }
                return new Asn1Integer(new BigInteger(contents));
            case 3:
                if (contents.length == 0 || (contents[0] & 0xff) > 7 || (contents.length == 1 && contents[0] != 0)) {
                    throw new IOException("invalid BIT STRING contents");
                }
                return new FlatBitString(contents);
            case 4:
                return new NamedResource(contents);
            case 5:
                return AsnNull.fromBytes(contents);
            case 6:
                return new ObjectIdentifier(oidText(contents));
            case 12:
                return ConnectCallback.ADAPTER.createFromContents(new ContentOctets(contents));
            case 13:
                return RelativeOid.fromEncoded(contents);
            case 18:
                return BytesValueAlt.CODEC.createFromContents(new ContentOctets(contents));
            case 19:
                return Logger.PARSER.createFromContents(new ContentOctets(contents));
            case 20:
                return Identifier.TYPE.createFromContents(new ContentOctets(contents));
            case 21:
                return OctetValue.TYPE.createFromContents(new ContentOctets(contents));
            case 22:
                return BytesValue.CODEC.createFromContents(new ContentOctets(contents));
            case 24:
                return new GeneralizedTimeValue(contents);
            case 25:
                return EncodedValue.TYPE.createFromContents(new ContentOctets(contents));
            case 26:
                return OctetString.TYPE.createFromContents(new ContentOctets(contents));
            case 28:
                return ByteString.TYPE.createFromContents(new ContentOctets(contents));
            default:
                throw new IOException("unknown tag " + tagNumber + " encountered");
        }
    }

    /** The dotted text of OBJECT IDENTIFIER contents octets; Bouncy Castle checks them. */
    private static java.lang.String oidText(byte[] contents) throws IOException {
        java.io.ByteArrayOutputStream der = new java.io.ByteArrayOutputStream();
        new Asn1Writer(der).writeEncoded(true, 6, contents);
        try {
            return org.bouncycastle.asn1.ASN1ObjectIdentifier.getInstance(der.toByteArray()).getId();
        } catch (IllegalArgumentException e) {
            throw new IOException("invalid OBJECT IDENTIFIER contents", e);
        }
    }
}
