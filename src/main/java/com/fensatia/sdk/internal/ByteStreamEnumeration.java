/*
 * Enumerates the objects an Asn1Reader decodes from one byte array, reading one object ahead: the
 * next object is fetched before it is asked for, a null from the reader ends the enumeration, and
 * an IOException becomes an unchecked Asn1ParsingException that keeps the cause.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import app.strings.StringTable;

final class ByteStreamEnumeration implements Enumeration {

    private Asn1Reader reader;

    private Object next;

    public ByteStreamEnumeration(byte[] data) {
        this.reader = new Asn1Reader(data, (byte) 0);
        // The first read happens here, so bad input at the start throws from the constructor.
        this.next = this.readNext();
    }

    private Object readNext() {
        try {
            return this.reader.readObject();
        } catch (IOException ex) {
            throw new Asn1ParsingException(StringTable.get(1653) + ex, ex);
        }
    }

    public final boolean hasMoreElements() {
        return this.next != null;
    }

    public final Object nextElement() {
        Object current = this.next;
        if (current == null) {
            throw new NoSuchElementException();
        }

        this.next = this.readNext();
        return current;
    }
}
