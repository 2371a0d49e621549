package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;

public class JsonMessageTest {

    private static String serviceInfoReply(int statusCode) throws Exception {
        JSONObject body = new JSONObject();
        body.put("id", "svc-1");
        body.put("version", "7");
        JSONObject info = new JSONObject();
        info.put("name", "gateway");
        info.put("hostname", "sg.example");
        info.put("port", 4443);
        info.put("esocket_protocol_version", 263);
        body.put("info", info);
        ContextAnswerInfo status = new ContextAnswerInfo();
        status.type = statusCode;
        return MessageBuilder.build("service_info", "1", "service_info", body, status).toString();
    }

    @Test
    public void aRequestCarriesItsBodyInTheEnvelopeAndTheReplyIsReadBack() throws Exception {
        ServiceInfo request = new ServiceInfo();
        request.id = "svc-1";
        Vector message = ServiceInfoMessages.buildServiceInfo(request);

        assertEquals(13568, message.elementAt(0));
        String text = (String) message.elementAt(1);
        assertEquals("service_info", MessageBuilder.getType(text));
        assertEquals("1", new JSONObject(text).getString("version"));
        assertTrue(new JSONObject(text).getJSONObject("data").toString().contains("svc-1"));

        List<ServiceInfo> received = new ArrayList<>();
        ServiceInfoMessages.parseInfo(received::add, serviceInfoReply(0));

        assertEquals(1, received.size());
        ServiceInfo info = received.get(0);
        assertEquals("svc-1", info.id);
        assertEquals("sg.example", info.hostname);
        assertEquals(4443, info.port);
        assertEquals(263, info.protocolVersion);
    }

    @Test
    public void aFailedReplyReachesNoReceiver() throws Exception {
        List<ServiceInfo> received = new ArrayList<>();
        ServiceInfoMessages.parseInfo(received::add, serviceInfoReply(3));

        assertTrue(received.isEmpty());
        assertFalse(MessageBuilder.isSuccess(serviceInfoReply(3)));
        assertEquals(3, MessageBuilder.readStatus(serviceInfoReply(3)));
    }

    @Test
    public void textThatIsNoJsonMessageHasNoType() {
        assertNull(MessageBuilder.getType("~binary~"));
        assertFalse(MessageBuilder.isJsonMessage("[1, 2]"));
    }

    @Test
    public void aCommandIsWrittenForTheProtocolVersionItIsGiven() throws Exception {
        ForwardRequest request = new ForwardRequest();
        request.payload = "abc";
        Vector message = ForwardSyncMessage.buildForwardSync(new OtpListener("1.15"), request);

        JSONObject envelope = new JSONObject((String) message.elementAt(1));
        assertEquals(16384, message.elementAt(0));
        assertEquals("1.15", envelope.getString("version"));
        assertEquals("forward_sync", envelope.getString("name"));
        assertEquals(1, envelope.getJSONObject("forward_sync").length());
        assertTrue(new OtpListener("2.0").isAtLeast(new OtpListener("1.15")));
        assertFalse(new OtpListener("1.6").isAtLeast(new OtpListener("1.15")));
    }

    private static final class Replies implements ResponseCallback {
        TrustToken token;
        ErrorResponse error;

        @Override
        public void onTrustToken(TrustToken token) {
            this.token = token;
        }

        @Override
        public void onCertFingerprints(CertFingerprints fingerprints) {
        }

        @Override
        public void onResponse() {
        }

        @Override
        public void onError(ErrorResponse error) {
            this.error = error;
        }
    }

    @Test
    public void aTrustTokenReplyGivesTheTokenAndAFailedOneItsStatus() throws Exception {
        JSONObject body = new JSONObject();
        body.put("token", "t-42");
        ContextAnswerInfo ok = new ContextAnswerInfo();
        Replies replies = new Replies();
        TrustTokenHandler.handle(replies, MessageBuilder.build("trust_token", "1.15", "trust_token", body, ok).toString());

        assertEquals("t-42", replies.token.token);
        assertEquals("", replies.token.scope);
        assertNull(replies.error);

        JSONObject failed = MessageBuilder.build("trust_token", "1.15", "trust_token", new JSONObject());
        failed.put("receipt", new JSONObject().put("result", "error").put("error_code", 150).put("error_message", "too many scopes"));
        Replies refused = new Replies();
        TrustTokenHandler.handle(refused, failed.toString());

        assertNull(refused.token);
        assertEquals(150, refused.error.status);
        assertEquals("too many scopes", refused.error.message);
    }

    @Test
    public void theHandshakeListsTheMultifactorKindsAndItsReplyGivesTheRegistrationState() throws Exception {
        DeviceInfo device = new DeviceInfo();
        device.appVersion = "5.1";
        device.fingerprintSupported = true;
        device.appMultifactor = "face";
        Vector message = HandshakeHandler.buildHandshake(HandshakeHandler.VERSION, device);

        JSONObject handshake = new JSONObject((String) message.elementAt(1)).getJSONObject("handshake");
        assertEquals("[\"android_fingerprint\",\"app_multifactor\",\"app_pin\"]", handshake.getJSONArray("multifactor").toString());
        assertEquals("face", handshake.getString("app_multifactor"));

        JSONObject body = new JSONObject();
        body.put("registration_state", "registered");
        body.put("auth_waiting", true);
        body.put("config_hashes", new JSONObject().put("otp", "h1"));
        List<HandshakeResult> results = new ArrayList<>();
        HandshakeHandler.handle(results::add, MessageBuilder.build("handshake", "1.15", "handshake", body, new ContextAnswerInfo()).toString());

        HandshakeResult result = results.get(0);
        assertEquals(0, result.status);
        assertEquals("registered", result.registrationState);
        assertTrue(result.authWaiting);
        assertEquals("h1", result.otpHash);
        assertNull(result.certPinsHash);
    }
}
