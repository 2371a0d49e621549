package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * The state of one eSocket connection that ProtocolWriter writes commands with: the company
 * certificate the handshake encrypts to, the protocol version and key id, the random values and
 * keys of the session, and the requests sent on it by id.
 */
public class ESocket {
    public CompanyCertificate companyCertificate;
    public byte[] clientRandom;
    public final Keys keys = new Keys();
    public byte[] pendingPacket;
    public int protocolVersion;
    public byte[] keyId;
    /** The connection the commands travel on; disconnect closes it. */
    public StreamConnection connection;

    private final Hashtable<Integer, java.lang.Object> requests = new Hashtable<Integer, java.lang.Object>();
    private int nextId = 1;

    /** Keeps the request under the next free id (1..65534) and returns that id. */
    public synchronized int registerRequest(java.lang.Object request) {
        while (this.requests.containsKey(this.nextId)) {
            this.nextId = this.nextId >= 65534 ? 1 : this.nextId + 1;
        }
        int id = this.nextId;
        this.requests.put(id, request);
        this.nextId = id >= 65534 ? 1 : id + 1;
        return id;
    }

    public void disconnect() throws IOException {
        StreamConnection current = this.connection;
        this.connection = null;
        if (current != null) {
            current.close();
        }
    }

    /** The session's nonce, its first symmetric packet and its symmetric key. */
    public static final class Keys {
        public byte[] nonce;
        public byte[] initialPacket;
        public KeyBytes symmetricKey;
    }

    /** The company's certificate: its encoding, and RSA encryption to its public key. */
    public static final class CompanyCertificate {
        private final byte[] encoded;
        private final Certificate certificate;

        public CompanyCertificate(byte[] encoded) throws Exception {
            this.encoded = encoded;
            this.certificate = new Certificate(new ByteArrayInputStream(encoded));
        }

        public byte[] getEncoded() {
            return this.encoded;
        }

        public byte[] encrypt(boolean forEncryption, byte[] data) throws Exception {
            return this.certificate.process(forEncryption, data);
        }
    }
}
