/*
 * Reads a tagged binary format on top of DataInputStream. Each value starts with a one-byte type
 * tag followed by big-endian data, and counts and lengths are unsigned shorts from 0 to 65535.
 * readVector and readElements read a count and then that many values through readValue, which
 * calls back into readElements for tag 12, so lists can nest. The readTagged methods check for one
 * expected tag and read just that value. Most failures are rethrown as new IOExceptions whose
 * message gains a prefix at each level, so a deep error reads as field index, then field type
 * name, then the underlying cause.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.strings.StringTable;

/**
 * The names array used to label errors comes from FieldTypeNames and is indexed by tag minus one.
 */
public final class TypedInputStream extends DataInputStream implements FieldTypeNames {
    public TypedInputStream(InputStream in) {
        super(in);
    }

    /**
     * Reads a bare unsigned short with no tag; on failure, including end of stream, the message
     * becomes the prefix, a space and the original message.
     */
    public int readLength(java.lang.String prefix) throws IOException {
        try {
            return readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(prefix + " " + e.getMessage());
        }
    }

    /**
     * Reads one value preceded by its one-byte type tag. Arrays (tag 13) carry a
     * second tag for their element type.
     */
    private java.lang.Object readValue() throws IOException {
        // The tag is read outside the try blocks, so a failure here escapes without the labelling
        // done below.
        int fieldType = readUnsignedByte();
        IOException error;
        // Tag 255 is a raw byte array: an unsigned-short length and then that many bytes, so 00 03
        // followed by three bytes gives a byte[3].
        if (fieldType == 255) {
            try {
                int length = readUnsignedShort();
                byte[] out = new byte[length];
                // A zero length returns an empty array without calling readFully.
                if (length > 0) {
                    readFully(out);
                }
                return out;
            } catch (IOException ex) {
                error = ex;
            }
        } else {
            // This text is appended to the invalid-tag messages below.
            java.lang.String suffix = StringTable.get(1337);
            try {
                switch (fieldType) {
                    // Tags 1 to 8 each read one primitive of the matching width and box it; for
                    // example, tag 6 followed by 00 00 00 2A gives Integer 42.
                    case 1: {
                        return readBoolean() ? Boolean.TRUE : Boolean.FALSE;
                    }

                    case 2: {
                        return new Byte(readByte());
                    }

                    case 3: {
                        return new Character(readChar());
                    }

                    case 4: {
                        return new Double(readDouble());
                    }

                    case 5: {
                        return new java.lang.Float(readFloat());
                    }

                    case 6: {
                        return new Integer(readInt());
                    }

                    case 7: {
                        return new Long(readLong());
                    }

                    case 8: {
                        return new Short(readShort());
                    }

                    // Tags 9 and 10 read unsigned values in 0 to 255 and 0 to 65535 and wrap them
                    // in UnsignedByte and UnsignedShort.
                    case 9: {
                        return new UnsignedByte(readUnsignedByte());
                    }

                    case 10: {
                        return new UnsignedShort(readUnsignedShort());
                    }

                    // Tag 11 uses DataInputStream's modified UTF-8 encoding, which carries its own
                    // two-byte length.
                    case 11: {
                        return readUTF();
                    }

                    // Tag 12 is a nested list: readElements reads its count and then each value,
                    // recursively, into a new Vector.
                    case 12: {
                        return readElements(new Vector());
                    }

                    // Tag 13 is an array: a second tag gives the element type, then an
                    // unsigned-short element count, then the elements without tags of their own.
                    case 13: {
                        int type = readUnsignedByte();
                        // Element type 255 skips this switch and reaches the raw byte read at the
                        // end of this case, the same layout as tag 2 and top-level tag 255.
                        if (type != 255) {
                            switch (type) {
                                case 1: {
                                    int length = readUnsignedShort();
                                    boolean[] out = new boolean[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readBoolean();
                                    }

                                    return out;
                                }

                                case 2: {
                                    int length = readUnsignedShort();
                                    byte[] out = new byte[length];

                                    if (length > 0) {
                                        readFully(out);
                                    }

                                    return out;
                                }

                                case 3: {
                                    int length = readUnsignedShort();
                                    char[] out = new char[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readChar();
                                    }

                                    return out;
                                }

                                case 4: {
                                    int length = readUnsignedShort();
                                    double[] out = new double[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readDouble();
                                    }

                                    return out;
                                }

                                case 5: {
                                    int length = readUnsignedShort();
                                    float[] out = new float[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readFloat();
                                    }

                                    return out;
                                }

                                case 6: {
                                    int length = readUnsignedShort();
                                    int[] out = new int[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readInt();
                                    }

                                    return out;
                                }

                                case 7: {
                                    int length = readUnsignedShort();
                                    long[] out = new long[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readLong();
                                    }

                                    return out;
                                }

                                case 8: {
                                    int length = readUnsignedShort();
                                    short[] out = new short[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readShort();
                                    }

                                    return out;
                                }

                                case 9: {
                                    int length = readUnsignedShort();
                                    UnsignedByte[] out = new UnsignedByte[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = new UnsignedByte(readUnsignedByte());
                                    }

                                    return out;
                                }

                                case 10: {
                                    int length = readUnsignedShort();
                                    UnsignedShort[] out = new UnsignedShort[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = new UnsignedShort(readUnsignedShort());
                                    }

                                    return out;
                                }

                                case 11: {
                                    int length = readUnsignedShort();
                                    java.lang.String[] out = new java.lang.String[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readUTF();
                                    }

                                    return out;
                                }

                                // Each element of an array of lists is read like tag 12, with its
                                // own count, so the result is an Object[] holding Vectors.
                                case 12: {
                                    int length = readUnsignedShort();
                                    java.lang.Object[] out = new Vector[length];

                                    for (int i = 0; i < out.length; ++i) {
                                        out[i] = readElements(new Vector());
                                    }

                                    return out;
                                }

                                // Nested arrays and unknown element tags end the read with an
                                // IOException, which the catch below then labels with the array's
                                // name.
                                case 13:
                                    throw new IOException("Nested arrays not supported yet.");

                                default:
                                    throw new IOException("Invalid field type, found type " + type + suffix);
                            }
                        }
                        int length = readUnsignedShort();
                        byte[] out = new byte[length];
                        if (length > 0) {
                            readFully(out);
                        }
                        return out;
                    }

                    // An unknown tag fails here; the step below adds a name only when the tag lies
                    // between 1 and names.length.
                    default:
                        throw new IOException("Invalid field type, found type " + fieldType + suffix);
                }
            } catch (IOException ex) {
                error = ex;
            }
        }

        // Errors for tags 1 to names.length are labelled with names[fieldType - 1], so tag 6 uses
        // names[5]; any other tag rethrows the caught error unchanged.
        if (fieldType > 0 && fieldType <= names.length) {
            throw new IOException("Failed to read " + ' ' + names[(fieldType - 1)] + " field. " + error.getMessage());
        }

        throw error;
    }

    /**
     * Stores one leading unsigned short as an Integer at index 0 and then appends the counted
     * values, so a list of n values comes back with n + 1 elements.
     */
    public Vector readVector() throws IOException {
        Vector elems = new Vector();
        elems.addElement(new Integer(readUnsignedShort()));
        return readElements(elems);
    }

    private Vector readElements(Vector elems) throws IOException {
        // A count of 0 returns the vector unchanged, with no values read.
        int elementCount = readLength("Could not read field count.");

        for (int i = 0; i < elementCount; ++i) {
            try {
                elems.addElement(readValue());
            } catch (IOException e) {
                // Field numbers in messages start at 1, so a failure in the third value reports
                // field 3; the inner message already names the field type when it is known.
                throw new IOException("Could not read field " + (i + 1) + ". " + e.getMessage());
            }
        }

        return elems;
    }

    /**
     * Reads the same as readLength: a bare unsigned short, with the prefix added to any failure
     * message.
     */
    public int readCount(java.lang.String prefix) throws IOException {
        try {
            return readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(prefix + " " + e.getMessage());
        }
    }

    /**
     * Same as readByteArray, with the prefix added to any failure message.
     */
    public byte[] readTaggedByteArray(java.lang.String prefix) throws IOException {
        try {
            return readByteArray();
        } catch (IOException e) {
            throw new IOException(prefix + " " + e.getMessage());
        }
    }

    public byte[] readByteArray() throws IOException {
        // Accepts only tag 13 followed by element tag 2, the byte-array layout that readValue also
        // decodes; any other pair fails before a length is read.
        int fieldType = readByte();
        if (fieldType != 13) {
            throw new IOException("Expected array.");
        } else {
            fieldType = readByte();
            if (fieldType != 2) {
                throw new IOException("Expected bytes.");
            } else {
                int length = readUnsignedShort();
                byte[] out = new byte[length];
                if (length > 0) {
                    readFully(out);
                }

                return out;
            }
        }
    }

    /**
     * Accepts only tag 10 and returns a value from 0 to 65535; a wrong tag and a short read both
     * end in an IOException that carries the prefix.
     */
    public int readTaggedUnsignedShort(java.lang.String prefix) throws IOException {
        try {
            int fieldType = readByte();
            if (fieldType != 10) {
                throw new IOException("Expected unsigned short.");
            }

            return readUnsignedShort();
        } catch (IOException ex) {
            throw new IOException(prefix + ' ' + ex.getMessage());
        }
    }

    /**
     * Reads an untagged unsigned short, with no tag check and no prefix on failure.
     */
    public int readUnsignedShortValue() throws IOException {
        return readUnsignedShort();
    }

    /**
     * Accepts only tag 9 and returns a value from 0 to 255.
     */
    public int readTaggedUnsignedByte(java.lang.String prefix) throws IOException {
        try {
            int fieldType = readByte();
            if (fieldType != 9) {
                throw new IOException("Expected unsigned byte.");
            }

            return readUnsignedByte();
        } catch (IOException ex) {
            throw new IOException(prefix + ' ' + ex.getMessage());
        }
    }

    /**
     * Accepts only tag 11 and reads a modified UTF-8 string with its two-byte length.
     */
    public java.lang.String readTaggedString(java.lang.String prefix) throws IOException {
        try {
            int fieldType = readByte();
            if (fieldType != 11) {
                throw new IOException("Expected UTF8 String.");
            }

            return readUTF();
        } catch (IOException ex) {
            throw new IOException(prefix + ' ' + ex.getMessage());
        }
    }

    /**
     * Accepts only tag 6 and reads a four-byte big-endian int.
     */
    public int readTaggedInt(java.lang.String prefix) throws IOException {
        try {
            int fieldType = readByte();
            if (fieldType != 6) {
                throw new IOException("Expected int.");
            }

            return readInt();
        } catch (IOException ex) {
            throw new IOException(prefix + ' ' + ex.getMessage());
        }
    }
}
