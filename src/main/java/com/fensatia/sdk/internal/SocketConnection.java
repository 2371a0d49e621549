/*
 * Adapts a java.net.Socket to the StreamConnection interface. The constructors open the socket,
 * and the stream accessors and close pass straight through to it. One group of constructors
 * connects to a host and port and lets the system choose the local endpoint. Another group binds
 * an explicit local address and moves up through local ports while binding fails. Overloads that
 * take a byte also call setSoTimeout(0), which Socket treats as no read timeout. The no-argument
 * constructor leaves socket null, and the stream and close methods dereference it.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class SocketConnection implements StreamConnection {
    public final Socket socket;

    public SocketConnection() {
        this.socket = null;
    }

    public SocketConnection(String host, int port) throws UnknownHostException, IOException {
        this.socket = new Socket(host, port);
    }

    public SocketConnection(String host, int port, byte marker) throws UnknownHostException, IOException {
        this(host, port);
        this.socket.setSoTimeout(0);
    }

    // Tries successive local ports until one is free to bind.
    SocketConnection(String host, int port, String bindAddr, int bindPort) throws UnknownHostException, IOException {
        Socket retval = null;
        int i = 0;
        while (true) {
            try {
                if (i <= 65535) {
                    // The local port wraps modulo 65535. For example, bindPort 65000 with i = 600
                    // tries 65600 % 65535 = 65. A result of 0 lets the system pick an ephemeral
                    // port.
                    retval = new Socket(InetAddress.getByName(host), port, InetAddress.getByName(bindAddr), (bindPort + i) % 65535);
                    break;
                }
                break;
            } catch (BindException e) {
                // Only BindException leads to another try, so an unknown host or a refused
                // connection propagates at once. If every i up to 65535 fails, the loop ends with
                // retval null and socket stays null.
                i++;
            }
        }
        this.socket = retval;
    }

    public SocketConnection(String host, int port, String bindAddr, int bindPort, byte marker) throws UnknownHostException, IOException {
        this(host, port, bindAddr, bindPort);
        this.socket.setSoTimeout(0);
    }

    @Override // com.fensatia.sdk.internal.StreamConnection
    public final InputStream openInputStream() throws IOException {
        return this.socket.getInputStream();
    }

    @Override // com.fensatia.sdk.internal.StreamConnection
    public final OutputStream openOutputStream() throws IOException {
        return this.socket.getOutputStream();
    }

    @Override // com.fensatia.sdk.internal.StreamConnection
    public final DataOutputStream openDataOutputStream() throws IOException {
        return new DataOutputStream(this.socket.getOutputStream());
    }

    @Override // com.fensatia.sdk.internal.StreamConnection
    public final void close() throws IOException {
        this.socket.close();
    }

    @Override // com.fensatia.sdk.internal.StreamConnection
    public final DataInputStream openDataInputStream() throws IOException {
        return new DataInputStream(openInputStream());
    }
}
