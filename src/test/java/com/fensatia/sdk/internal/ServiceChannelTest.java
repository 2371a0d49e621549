package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ServiceChannelTest {

    /** A message builder whose handler keeps what the server sent. */
    private static final class Requests extends AbstractRequestFactory {
        Requests(final List<Vector> received) {
            super(new Receiver() {
                @Override
                public boolean handle(Vector message) {
                    received.add(message);
                    return true;
                }
            });
        }
    }

    private static Vector message(int tag, String text) {
        Vector message = new Vector();
        message.addElement(tag);
        message.addElement(text);
        return message;
    }

    private static ListenerRegistry registry(List<Vector> received) throws Exception {
        MessageChannel keys = new MessageChannel();
        return new ListenerRegistry(null, "test", new Requests(received), keys, new UserCertificateStore(keys), null);
    }

    @Test
    public void connectsWithItsAccessKeyAndCarriesMessagesBothWays() throws Exception {
        List<Vector> received = new ArrayList<>();
        ListenerRegistry registry = registry(received);
        registry.accessKey = new byte[]{4, 2};
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            registry.sendMessage("esocket://localhost:" + server.getLocalPort());
            try (Socket peer = server.accept()) {
                TypedInputStream in = new TypedInputStream(peer.getInputStream());
                Vector hello = in.readVector();
                assertEquals(ServiceChannel.HELLO, hello.elementAt(0));
                assertArrayEquals(new byte[]{4, 2}, (byte[]) hello.elementAt(1));
                // no user certificate stored yet: an empty one
                assertArrayEquals(new byte[0], (byte[]) hello.elementAt(2));

                Vector request = message(13568, "{\"type\":\"device_info\"}");
                registry.send(request);
                assertEquals(request, in.readVector());

                TypedDataWriter out = new TypedDataWriter(peer.getOutputStream());
                out.writeVectorBody(message(13696, "{\"type\":\"auth_waiting\"}"));
                out.flush();
                assertSame(BackgroundWorker.SENTINEL, registry.receive());
                assertEquals(1, received.size());
                assertEquals(message(13696, "{\"type\":\"auth_waiting\"}"), received.get(0));
            } finally {
                registry.disconnect();
            }
        }
        // with the connection gone nothing is sent
        assertEquals(-1, registry.send(message(13568, "{}")));
    }

    @Test
    public void withoutUserCertificateTheConnectStepFailsAsUnavailable() throws Exception {
        final List<com.fensatia.sdk.Error> errors = new ArrayList<>();
        registry(new ArrayList<Vector>()).load(new Task() {
            @Override
            public void doWork() {
            }

            @Override
            public void onError(com.fensatia.sdk.Error e) {
                errors.add(e);
            }
        });
        assertEquals(1, errors.size());
        assertSame(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE, errors.get(0));
    }

    /** A deferred step that records how it ended, with a next step that records it ran. */
    private static Task waitingStep(final List<String> log) {
        Task step = new Task() {
            @Override
            public void doWork() {
            }

            @Override
            public void onError(com.fensatia.sdk.Error e) {
                log.add("error " + e);
            }
        };
        Task.link(new Object[]{step, new Task() {
            @Override
            public void doWork() {
                log.add("next");
            }
        }}, 0, 0, 0);
        return step.defer();
    }

    @Test
    public void aDeferredConnectStepCompletesWithTheConnectionOrFailsWhenNoAddressAnswers() throws Exception {
        ListenerRegistry registry = registry(new ArrayList<Vector>());
        List<String> log = new ArrayList<>();
        registry.completeOnStart(waitingStep(log));
        assertEquals(0, log.size());
        registry.onStarted();
        assertEquals(java.util.Arrays.asList("next"), log);

        // while the connection is up a step completes at once
        registry.completeOnStart(waitingStep(log));
        assertEquals(java.util.Arrays.asList("next", "next"), log);

        registry.disconnect();
        registry.completeOnStart(waitingStep(log));
        registry.onIdle();
        assertEquals(java.util.Arrays.asList("next", "next", "error " + com.fensatia.sdk.Error.SERVICE_UNAVAILABLE), log);
    }
}
