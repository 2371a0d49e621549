package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MessageChannelTest {

    /** A carrier that answers every message with its bytes reversed, on the channel it came on. */
    private static final class ReversingCarrier implements ChannelManager.Carrier {
        final List<String> log = new ArrayList<>();
        MessageChannel channel;

        @Override
        public int open(MessageChannel channel, int state, String host, int sessionId, byte[] message) {
            this.channel = channel;
            log.add("open " + host + ":" + sessionId + " state " + state);
            answer(message);
            return 7;
        }

        @Override
        public void send(boolean active, int handle, byte[] message) {
            log.add("send " + handle + " " + active);
            answer(message);
        }

        @Override
        public void close(int handle) {
            log.add("close " + handle);
        }

        private void answer(byte[] message) {
            byte[] reply = new byte[message.length];
            for (int i = 0; i < message.length; i++) {
                reply[i] = message[message.length - 1 - i];
            }
            try {
                channel.write(reply);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void firstFlushOpensTheChannelAndRepliesAreRead() throws Exception {
        ReversingCarrier carrier = new ReversingCarrier();
        StoreConfig config = new StoreConfig();
        config.cipher = new AeadDataCipher(new byte[16]);
        config.name = "channel";
        MessageChannel channel = new MessageChannel(config);
        channel.setStateReady();
        // the host follows a hidden table string; only the port is checked here
        assertTrue(channel.configure(new ChannelManager(carrier), "esocket://gw.test:5000", 1, false) == channel);

        DataOutputStream out = channel.openDataOutputStream();
        out.write(new byte[]{1, 2, 3});
        out.flush();
        DataInputStream in = channel.openDataInputStream();
        byte[] reply = new byte[3];
        in.readFully(reply);
        assertArrayEquals(new byte[]{3, 2, 1}, reply);

        out.write(new byte[]{4, 5});
        out.flush();
        in.readFully(reply, 0, 2);
        assertArrayEquals(new byte[]{5, 4}, new byte[]{reply[0], reply[1]});

        channel.close();
        assertEquals(3, carrier.log.size());
        assertTrue(carrier.log.get(0), carrier.log.get(0).endsWith(":5000 state 3"));
        assertEquals("send 7 true", carrier.log.get(1));
        assertEquals("close 7", carrier.log.get(2));
    }

    @Test
    public void recordsStayInTheStoreTheChannelOpens() throws Exception {
        StoreConfig config = new StoreConfig();
        config.cipher = new AeadDataCipher(new byte[16]);
        config.name = "records";
        OtpConfig record = new OtpConfig();
        record.seed = new byte[]{9, 8};
        record.displayName = "otp";
        record.createdAt = 42L;
        new MessageChannel(config).putRecord("a", record);

        OtpConfig read = new MessageChannel(config).getRecord("a");
        assertArrayEquals(record.seed, read.seed);
        assertEquals("otp", read.displayName);
        assertEquals(42L, read.createdAt);
        assertEquals(null, new MessageChannel(config).getRecord("b"));
    }
}
