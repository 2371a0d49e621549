package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * A one-level HSS private key: a two-level one carries LMS signatures, whose parameter classes
 * cannot initialise while the hidden digest OID is a placeholder.
 */
public class ConfigRecordTest {
    @Test
    public void anHssPrivateKeyEncodesAsItWasRead() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0);
        out.writeInt(1); // levels
        out.writeLong(3); // index
        out.writeLong(32); // index limit
        out.writeBoolean(false);
        out.writeInt(0); // the LMS private key
        out.writeInt(5); // LMS SHA-256 n32 h5
        out.writeInt(4); // LM-OTS SHA-256 n32 w8
        byte[] identifier = new byte[16];
        Arrays.fill(identifier, (byte) 7);
        out.write(identifier);
        out.writeInt(3);
        out.writeInt(32);
        byte[] secret = new byte[32];
        Arrays.fill(secret, (byte) 9);
        out.writeInt(secret.length);
        out.write(secret);
        byte[] encoded = bytes.toByteArray();

        ConfigRecord key = ConfigRecord.parse(new ByteArrayInputStream(encoded));
        assertEquals(1, key.count);
        assertArrayEquals(encoded, key.encode());
        Object copy = key.clone();
        assertNotSame(key, copy);
        assertEquals(key, copy);

        encoded[3] = 1;
        assertThrows(IllegalStateException.class, () -> ConfigRecord.parse(encoded));
    }
}
