package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import org.junit.Test;

public class TypedInputStreamTest {

    /** Tag 0xFF is a raw byte string: a two-byte length, then the bytes. */
    @Test
    public void rawBytesTagReadsItsPayload() throws Exception {
        byte[] wire = {0, 7, 0, 1, (byte) 0xFF, 0, 2, 0x41, 0x42};
        Vector fields = new TypedInputStream(new ByteArrayInputStream(wire)).readVector();
        assertArrayEquals(new byte[] {0x41, 0x42}, (byte[]) fields.elementAt(1));
    }
}
