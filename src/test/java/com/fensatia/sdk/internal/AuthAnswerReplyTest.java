package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthAnswerReplyTest {

    private static AuthRequest answer() throws Exception {
        AuthRequest request = new AuthRequest();
        request.authId = "a-1";
        request.textFields = new String[]{"1234"};
        request.subjectReply = "OK";
        request.kid = "key-1";
        request.jwt = new JSONObject().put("jwt_header", new JSONObject().put("alg", "RS256"))
                .put("data", new JSONObject().put("amount", "10")).toString();
        request.signer = new TDataListener() {
            @Override
            public byte[] transform(byte[] payload) {
                return "sig".getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String[] getKeys() {
                return new String[0];
            }
        };
        return request;
    }

    @Test
    public void anAnswerIsSignedOverTheAuthsDataAndTheReply() throws Exception {
        ContextAnswerInfo signed = new ContextAnswerInfo();
        Vector message = AuthAnswerBuilder.buildAnswer(new OtpListener("9.9"), answer(), signed);

        JSONObject body = new JSONObject((String) message.elementAt(1)).getJSONObject("auth_answer");
        String[] parts = body.getString("signed_data").split("\\.");
        assertEquals(3, parts.length);
        Base64.Decoder decoder = Base64.getUrlDecoder();
        assertEquals("key-1", new JSONObject(new String(decoder.decode(parts[0]))).getString("kid"));
        JSONObject payload = new JSONObject(new String(decoder.decode(parts[1])));
        assertEquals("10", payload.getJSONObject("data").getString("amount"));
        assertEquals("OK", payload.getJSONObject("answer").getJSONObject("auth_attributes").getString("subject_reply"));
        assertEquals("sig", new String(decoder.decode(parts[2]), StandardCharsets.UTF_8));

        ContextAnswerInfo failed = new ContextAnswerInfo();
        failed.type = 3;
        JSONObject refused = new JSONObject((String) AuthAnswerBuilder.buildAnswer(new OtpListener("9.9"), answer(),
                failed).elementAt(1));
        assertFalse(refused.getJSONObject("auth_answer").has("signed_data"));
        assertEquals(3, refused.getJSONObject("receipt").getInt("error_code"));
    }

    @Test
    public void theReplyToAnAnswerNamesTheAnsweredAuth() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        ProtocolListener listener = AuthMessageTest.recorder(calls);

        AuthAnswerBuilder.handleResponse(listener, MessageBuilder.build("auth_answer", "1", "auth_answer",
                new JSONObject().put("auth_id", "a-1")).toString());
        AuthAnswerBuilder.handleResponse(listener, "ack");

        assertEquals("onCertificateIssued", calls.get(0)[0]);
        assertEquals("a-1", ((EmCert) calls.get(0)[1]).pem);
        assertEquals("onResponse", calls.get(1)[0]);
    }
}
