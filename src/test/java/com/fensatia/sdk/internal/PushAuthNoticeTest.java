package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;

import app.strings.StringTable;

/**
 * A pushed auth notice on the connection (AuthMessageParser) reaches the handler as a connection
 * context; one without its payload is asked for again by its service and auth id.
 */
public class PushAuthNoticeTest {

    private static String notice(String payload) throws Exception {
        JSONObject body = new JSONObject();
        body.put(StringTable.get(35), "svc-1");
        body.put("auth_id", "auth-9");
        if (payload != null) {
            body.put("encrypted_payload", payload);
        }
        ContextAnswerInfo status = new ContextAnswerInfo();
        status.type = 0;
        return MessageBuilder.build("notice", "1", "notice", body, status).toString();
    }

    private static List<ConnectionContext> parse(String message) {
        final List<ConnectionContext> received = new ArrayList<>();
        AuthMessageParser.parse(new AbstractRequestFactory.MessageHandler() {
            @Override
            public boolean handle(Vector message) {
                return false;
            }

            @Override
            public void onConnectionFailed() {
            }

            @Override
            public void onPushAuth(ConnectionContext context) {
                received.add(context);
            }

            @Override
            public Object getPendingRequest() {
                return null;
            }

            @Override
            public Object getRetryRequest() {
                return null;
            }

            @Override
            public Object getFollowUpRequest() {
                return null;
            }

            @Override
            public void onServiceInfo(ServiceInfo service) {
            }
        }, message);
        return received;
    }

    @Test
    public void aNoticeWithItsPayloadReachesTheHandler() throws Exception {
        List<ConnectionContext> received = parse(notice("jwe-data"));

        assertEquals(1, received.size());
        assertEquals("svc-1", received.get(0).serviceId);
        assertEquals("auth-9", received.get(0).id);
        assertEquals("jwe-data", received.get(0).pushData);
    }

    @Test
    public void aNoticeWithoutPayloadIsAskedForByServiceAndAuthId() throws Exception {
        ConnectionContext context = parse(notice(null)).get(0);
        assertTrue(context.pushData.isEmpty());

        Vector request = PushAuthMessage.encode(context);
        JSONObject data = new JSONObject((String) request.elementAt(1)).getJSONObject("data");
        assertEquals(13568, request.elementAt(0));
        assertEquals("svc-1", data.getString(StringTable.get(35)));
        assertEquals("auth-9", data.getString("auth_id"));
    }
}
