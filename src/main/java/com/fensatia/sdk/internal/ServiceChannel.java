package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The transport a connection runs on. BackgroundWorker's thread tries the server addresses in
 * items one after the other; once one answers, the channel sends its hello (the access key and
 * the device's user certificate, as the login command 0xD9 of ProtocolWriter carries them) and
 * then hands every message the server sends to the handler of its message builder. Messages are
 * Vectors (a numeric tag, then the fields), written with TypedDataWriter.writeVectorBody and read
 * back with TypedInputStream.readVector. While the SDK connection is idle it polls every connect
 * timeout, and a connection that hears nothing for a session timeout is dropped and made again.
 */
public class ServiceChannel extends BackgroundWorker {
    /** Tag of the hello message, ProtocolWriter's login command. */
    static final int HELLO = 0xD9;

    public final ServiceChannel parent;
    public final java.lang.String name;
    public final AbstractRequestFactory requests;
    public final MessageChannel keyStore;
    public final UserCertificateStore certificates;
    public final CertificateChainClient certificateClient;
    /** The key the server knows this connection's service by; null for the SDK's own connection. */
    public byte[] accessKey;

    private final java.lang.Object sendLock = new java.lang.Object();
    private StreamConnection connection;
    private TypedDataWriter output;
    private TypedInputStream input;
    /** Set by prepare, cleared by close: only a channel that was started is stopped. */
    private volatile boolean open;
    /** Set once a connection is made; a later one (after a drop) starts a new session. */
    private volatile boolean started;
    /** Deferred steps (a service's connect step) waiting for a connection; guards live. */
    private final List<Task> waiting = new ArrayList<>();
    /** True from a connection's start until it is dropped. */
    private boolean live;

    public ServiceChannel(ServiceChannel parent, java.lang.String name, AbstractRequestFactory requests,
            MessageChannel keyStore, UserCertificateStore certificates, CertificateChainClient certificateClient) {
        this.parent = parent;
        this.name = name;
        this.requests = requests;
        this.keyStore = keyStore;
        this.certificates = certificates;
        this.certificateClient = certificateClient;
    }

    /**
     * The SDK connection's handler (a MessageHandler), which is also told of failed connects and
     * asked for the requests waiting for a connection; null for a service connection.
     */
    private AbstractRequestFactory.MessageHandler gatewayHandler() {
        return this.requests.handler instanceof AbstractRequestFactory.MessageHandler
                ? (AbstractRequestFactory.MessageHandler) this.requests.handler : null;
    }

    /**
     * Readies the worker for start: its poll and session deadlines are made anew. Without a user
     * certificate the device is not enrolled and there is nothing to connect with.
     */
    public void prepare() throws IOException {
        if (this.certificates.getCert() == null) {
            throw new IOException("No user certificate");
        }
        resetState();
        this.open = true;
    }

    /** Stops the worker: the connection is dropped and onStopped follows. */
    public void close() {
        if (this.open) {
            this.open = false;
            this.started = false;
            cancel();
        }
    }

    /** Closes the channel for good. */
    public void shutdown() throws IOException {
        close();
        disconnect();
    }

    /**
     * Drops the current connection without stopping the worker, which connects again from its
     * items.
     */
    public void reset() {
        disconnectQuietly(this);
    }

    /** Called when a connection is made again after the previous one dropped. */
    public void onSessionReset() {
    }

    /**
     * A deferred step handed to the connection completes when a connection is made, at once when
     * one is up; it fails with SERVICE_UNAVAILABLE when every address failed or the channel
     * stopped first. A step that is not deferred has completed by itself.
     */
    final void completeOnStart(Task step) {
        if (!step.deferred) {
            return;
        }
        synchronized (this.waiting) {
            if (!this.live) {
                this.waiting.add(step);
                return;
            }
        }
        step.finish();
    }

    private void release(com.fensatia.sdk.Error error) {
        List<Task> steps;
        synchronized (this.waiting) {
            steps = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Task step : steps) {
            if (error == null) {
                step.finish();
            } else {
                step.onError(error);
            }
        }
    }

    /**
     * A new session after a drop is reset first (it cancels the steps of the old one), then the
     * waiting steps complete.
     */
    @Override
    public void onStarted() {
        synchronized (this.waiting) {
            this.live = true;
        }
        if (this.started) {
            onSessionReset();
        }
        this.started = true;
        release(null);
    }

    @Override
    public void onIdle() {
        AbstractRequestFactory.MessageHandler handler = gatewayHandler();
        if (handler != null) {
            handler.onConnectionFailed();
        }
        release(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
    }

    @Override
    public void onStopped() {
        release(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
    }

    /**
     * Sends a message on the open connection. Returns the number of bytes written, or -1 when
     * there is no connection or the write fails (the worker then connects again).
     */
    public int send(java.lang.Object message) {
        if (!(message instanceof Vector)) {
            return -1;
        }
        synchronized (this.sendLock) {
            TypedDataWriter out = this.output;
            if (out == null) {
                return -1;
            }
            int before = out.size();
            try {
                out.writeVectorBody((Vector) message);
                out.flush();
            } catch (IOException e) {
                disconnectQuietly(this);
                return -1;
            }
            resetTimeout();
            return out.size() - before;
        }
    }

    /**
     * Connects to one address of items ("scheme://host:port") and sends the hello, then what the
     * handler has waiting: its pending request, and after a drop its retry request.
     */
    @Override
    public void sendMessage(java.lang.String address) throws Exception {
        disconnect();
        int scheme = address.indexOf("://");
        StreamConnection opened = NameValue.parse("socket://" + (scheme < 0 ? address : address.substring(scheme + 3)));
        synchronized (this.sendLock) {
            this.connection = opened;
            this.output = new TypedDataWriter(opened.openOutputStream());
            this.input = new TypedInputStream(opened.openInputStream());
        }
        byte[] certificate = this.certificates.getCert();
        Vector hello = new Vector();
        hello.addElement(HELLO);
        hello.addElement(this.accessKey != null ? this.accessKey : new byte[0]);
        hello.addElement(certificate != null ? certificate : new byte[0]);
        if (send(hello) < 0) {
            throw new IOException("Hello not sent to " + address);
        }
        AbstractRequestFactory.MessageHandler handler = gatewayHandler();
        if (handler != null) {
            java.lang.Object pending = handler.getPendingRequest();
            if (pending != null) {
                send(pending);
            }
            java.lang.Object retry = this.started ? handler.getRetryRequest() : null;
            if (retry != null) {
                send(retry);
            }
        }
    }

    /**
     * The idle poll (the worker's connect deadline), where the builder makes one (the SDK
     * connection's RequestFactory).
     */
    @Override
    public void connect() throws Exception {
        if (this.requests instanceof RequestFactory
                && send(((RequestFactory) this.requests).pollRequest(new PollContext())) < 0) {
            throw new IOException("Poll not sent");
        }
    }

    @Override
    public void disconnect() {
        synchronized (this.waiting) {
            this.live = false;
        }
        StreamConnection current;
        synchronized (this.sendLock) {
            current = this.connection;
            this.connection = null;
            this.output = null;
            this.input = null;
        }
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
                // the connection is gone either way
            }
        }
    }

    /**
     * Reads the next message and hands it to the handler. Returns SENTINEL, the sign of a live
     * session the worker resets its session deadline on.
     */
    @Override
    public java.lang.Object receive() throws Exception {
        TypedInputStream in = this.input;
        if (in == null) {
            throw new EOFException();
        }
        Vector message = in.readVector();
        if (!this.requests.handler.handle(message)) {
            TransaktLog.logMessage(5, "Unhandled message " + message.elementAt(0));
        }
        return SENTINEL;
    }
}
