package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Opens the message channels over one carrier: a channel's first flush opens it under a handle,
 * later flushes send on that handle, and closing the channel releases the handle.
 */
public class ChannelManager {

    /**
     * The link the channels' bytes travel over.
     */
    public interface Carrier {
        /**
         * Opens a channel to host and session with its first message; returns the handle of the
         * channel, whose replies the carrier hands to channel.write.
         */
        int open(MessageChannel channel, int state, String host, int sessionId, byte[] message) throws IOException;

        void send(boolean active, int handle, byte[] message) throws IOException;

        void close(int handle) throws IOException;
    }

    public final Carrier transport;

    public ChannelManager(Carrier transport) {
        this.transport = transport;
    }

    public void release(int handle) throws IOException {
        transport.close(handle);
    }
}
