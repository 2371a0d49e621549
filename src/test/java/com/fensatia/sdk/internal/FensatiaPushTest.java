package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.SecureDataFailed;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The push message service's handlers: what each push is reported as, and what it starts (the
 * connection that fetches what was pushed, or the context it asks for).
 */
@RunWith(RobolectricTestRunner.class)
public class FensatiaPushTest {
    private static final UUID SERVICE = UUID.fromString("0a1b2c3d-4e5f-6071-8293-a4b5c6d7e8f9");

    /** What the handlers did, in order. */
    private final List<String> events = new ArrayList<>();

    private final ServiceFactory services = id -> (Service) Proxy.newProxyInstance(Service.class.getClassLoader(),
            new Class<?>[]{Service.class}, (proxy, method, args) -> method.getName().equals("getServiceId") ? id : null);

    private final Connector connector = new Connector() {
        @Override
        public void connect(ConnectCallback callback) {
            events.add("connect");
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean isConnected() {
            return false;
        }
    };

    private final PushMessageServiceCallback callback = new PushMessageServiceCallback() {
        @Override
        public void onSuccess(PushMessageServiceResult result) {
            events.add(result.getType() + " " + result.getService().getServiceId());
        }

        @Override
        public void onError(Error error) {
            events.add(error.name());
        }
    };

    private PushMessageRequest request(Map<String, String> data) {
        return new PushMessageRequest(new PushMessage(data), callback);
    }

    private static byte[] serviceBytes() {
        return ByteBuffer.allocate(16).putLong(SERVICE.getMostSignificantBits()).putLong(SERVICE.getLeastSignificantBits()).array();
    }

    /** A decoded "fensatia" entry: its type, the service id, the body and the route key. */
    private static PushPayload.Lookup lookup(int type, byte[] payload, int routeKey) throws Exception {
        ByteSequence id = ByteSequence.copyFrom(serviceBytes());
        ByteSequence body = ByteSequence.copyFrom(payload);
        byte[] bytes = new byte[CodedWriter.computeInt64Size(1, type) + CodedWriter.computeBytesSize(2, id)
                + CodedWriter.computeBytesSize(3, body) + CodedWriter.computeInt64Size(4, routeKey)];
        CodedWriter writer = CodedWriter.newInstance(bytes);
        writer.writeInt64(1, type);
        writer.writeBytes(2, id);
        writer.writeBytes(3, body);
        writer.writeInt64(4, routeKey);
        return PushPayload.Lookup.parseFrom(bytes);
    }

    @Test
    public void aContextPushAsksForItsContextOnItsService() throws Exception {
        String context = "{\"jwt_header\":{\"alg\":\"RS256\"},\"context_id\":\"ctx-1\",\"tsg_timestamp\":1700000000,"
                + "\"ttl_seconds\":60,\"queries_handset\":{\"root\":{\"level\":\"2\"}}}";
        PushPayload.Lookup lookup = lookup(1, context.getBytes(StandardCharsets.UTF_8), 0);
        new PayloadHandler(services, (request, serviceId) -> events.add("context " + request.getContextId() + " "
                + request.getQueriesHandset() + " " + request.getQueriesSg() + " " + serviceId))
                .handle(lookup, request(new HashMap<>()));

        assertEquals(List.of("context ctx-1 {root={level=2}} null " + SERVICE, "CONTEXT " + SERVICE), events);
    }

    @Test
    public void aContextPushWithoutItsContextIsMalformed() throws Exception {
        PushPayload.Lookup lookup = lookup(1, "{\"context_id\":\"ctx-1\"}".getBytes(StandardCharsets.UTF_8), 0);
        new PayloadHandler(services, (request, serviceId) -> events.add("context"))
                .handle(lookup, request(new HashMap<>()));

        assertEquals(List.of("MALFORMED_PAYLOAD"), events);
    }

    @Test
    public void aForwardSyncIsReportedAsTheKindItsRouteNamesThenConnects() throws Exception {
        PushPayload.Lookup calls = lookup(2, serviceBytes(), 1);
        PushPayload.Lookup notifications = lookup(2, serviceBytes(), 2);
        PushEventHandler handler = new PushEventHandler(services, connector, new DefaultPushTypeResolver());
        handler.handle(calls, request(new HashMap<>()));
        handler.handle(notifications, request(new HashMap<>()));

        assertEquals(List.of("CALL_TO_ACTION " + SERVICE, "connect", "USER_NOTIFICATION " + SERVICE, "connect"), events);
    }

    @Test
    public void aForwardSyncOfNoKnownRouteIsMalformedAndStartsNoConnection() throws Exception {
        new PushEventHandler(services, connector, new DefaultPushTypeResolver())
                .handle(lookup(2, serviceBytes(), 7), request(new HashMap<>()));

        assertEquals(List.of("MALFORMED_PAYLOAD"), events);
    }

    @Test
    public void anAuthPushIsReportedForItsServiceOnceItsPayloadPassesThenConnects() {
        List<String> processed = new ArrayList<>();
        SecureData secureData = new SecureData() {
            @Override
            public String lock(String plaintext) {
                return plaintext;
            }

            @Override
            public String unlock(String ciphertext) {
                return ciphertext;
            }

            @Override
            public void processPushAuth(String data) throws SecureDataFailed {
                processed.add(data);
                if (data.equals("tampered")) {
                    throw new SecureDataFailed("tampered");
                }
            }

            @Override
            public void processOfflineAuth(String data) {
            }
        };
        RegisteredServicesHandler handler = new RegisteredServicesHandler(secureData, services, connector);
        Map<String, String> push = new HashMap<>();
        push.put("uuid", SERVICE.toString());
        push.put("encrypted_payload", "sealed");
        handler.handle(request(push));
        push.put("encrypted_payload", "tampered");
        handler.handle(request(push));

        assertEquals(List.of("sealed", "tampered"), processed);
        assertEquals(List.of("AUTH " + SERVICE, "connect", "MALFORMED_PAYLOAD"), events);
    }

    @Test
    public void anUnrecognizedPushIsReportedAsSuch() {
        new UnrecognizedPushHandler().handle(request(new HashMap<>()));

        assertEquals(List.of("UNRECOGNIZED_PUSH_MESSAGE"), events);
    }
}
