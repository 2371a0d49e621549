package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import org.junit.Test;

/** ProtocolWriter's commands are read back with ServiceChannel's reader, TypedInputStream. */
public class ProtocolWriterWireTest {

    @Test
    public void loginAndEncryptedNoticeReadBack() throws Exception {
        final byte[] cert = {1, 2, 3};
        ESocket socket = new ESocket();
        socket.protocolVersion = 263;
        socket.keyId = new byte[] {9, 9};
        socket.keys.symmetricKey = new KeyBytes(new byte[16]);
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        ProtocolWriter writer = new ProtocolWriter(socket, wire, () -> cert);

        writer.sendCommand(0xD9, null, null);
        writer.sendNotice(7, "notice");

        TypedInputStream in = new TypedInputStream(new ByteArrayInputStream(wire.toByteArray()));
        assertEquals(1, in.readByte());
        Vector login = in.readVector();
        assertEquals(0xD9, login.elementAt(0));
        assertEquals(263, login.elementAt(1));
        assertArrayEquals(new byte[] {9, 9}, (byte[]) login.elementAt(2));
        assertArrayEquals(cert, (byte[]) login.elementAt(3));

        assertEquals(1, in.readByte());
        Vector notice = in.readVector();
        assertEquals(0xDE, notice.elementAt(0));
        byte[] iv = (byte[]) notice.elementAt(1);
        assertEquals(12, iv.length);
        byte[] cipherText = (byte[]) notice.elementAt(2);
        byte[] payload = CryptoChannelFactory.create(263, CipherMode.DECRYPT, socket.keys.symmetricKey, iv)
                .transform(cipherText, cipherText.length);
        TypedInputStream fields = new TypedInputStream(new ByteArrayInputStream(payload));
        assertEquals(3, fields.readCount("count"));
        assertEquals(7, fields.readTaggedInt("id"));
        assertEquals(0, fields.readTaggedInt("flags"));
        assertEquals("notice", fields.readTaggedString("text"));
    }
}
