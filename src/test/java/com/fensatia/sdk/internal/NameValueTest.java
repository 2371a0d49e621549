package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class NameValueTest {

    @Test
    public void socketUrlCarriesBytesBothWays() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            StreamConnection connection = NameValue.parse("socket://localhost:" + server.getLocalPort());
            assertTrue(connection instanceof SocketConnection);
            try (Socket peer = server.accept()) {
                connection.connect();
                DataOutputStream out = connection.openDataOutputStream();
                out.writeInt(0x4000);
                out.flush();
                DataInputStream peerIn = new DataInputStream(peer.getInputStream());
                assertEquals(0x4000, peerIn.readInt());
                new DataOutputStream(peer.getOutputStream()).writeUTF("reply");
                assertEquals("reply", connection.openDataInputStream().readUTF());
            } finally {
                connection.close();
            }
        }
    }

    @Test(expected = java.io.IOException.class)
    public void addressWithoutPortIsRefused() throws Exception {
        NameValue.parse("socket://localhost:");
    }
}
