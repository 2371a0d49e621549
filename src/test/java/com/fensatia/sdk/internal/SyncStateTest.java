package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.math.BigInteger;
import java.util.Arrays;

import org.junit.Test;

public class SyncStateTest {
    @Test
    public void anRsaPrivateKeyReadsBackAsWritten() throws Exception {
        SyncState key = new SyncState();
        assertFalse(key.isValid());
        key.config = new PrivateKeyParams(BigInteger.valueOf(3233), BigInteger.valueOf(17), BigInteger.valueOf(413),
                BigInteger.valueOf(61), BigInteger.valueOf(53), BigInteger.valueOf(53), BigInteger.valueOf(49),
                BigInteger.valueOf(38));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        key.write(new DataOutputStream(out));

        SyncState read = new SyncState();
        read.read(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));
        assertTrue(read.isValid());
        assertEquals(key, read);
        assertEquals(BigInteger.valueOf(413), read.config.exponent);
        assertEquals(BigInteger.valueOf(17), read.config.publicExponent);

        SyncState cut = new SyncState();
        byte[] truncated = Arrays.copyOf(out.toByteArray(), out.size() - 1);
        assertThrows(EOFException.class, () -> cut.read(new DataInputStream(new ByteArrayInputStream(truncated))));
        assertFalse(cut.isValid());
    }
}
