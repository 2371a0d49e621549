package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The answers the SDK sends: a context answer (the collected context, signed per side) and an
 * auth answer (the user's reply, signed under the answering key).
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerMessagesTest {

    /** Signs by reversing the bytes, so a token's signature shows what was signed. */
    private static final Signer REVERSING = new Signer() {
        @Override
        public byte[] sign(byte[] data) {
            byte[] out = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                out[i] = data[data.length - 1 - i];
            }
            return out;
        }
    };

    private static byte[] decode(String part) {
        return part.indexOf('-') >= 0 || part.indexOf('_') >= 0 || part.length() % 4 != 0
                ? java.util.Base64.getUrlDecoder().decode(part)
                : java.util.Base64.getDecoder().decode(part);
    }

    /** Checks the token's signature is the signer's over "header.body" and returns its body. */
    private static JSONObject signedBody(String token) throws Exception {
        String[] parts = token.split("\\.");
        assertEquals(3, parts.length);
        byte[] signed = (parts[0] + "." + parts[1]).getBytes();
        assertArrayEquals(REVERSING.sign(signed), decode(parts[2]));
        return new JSONObject(new String(decode(parts[1])));
    }

    private static CollectedData.Entry entry(Map<String, String> values, CollectionStatus status) {
        CollectedData.Entry entry = new CollectedData.Entry();
        entry.values = values;
        entry.status = status;
        return entry;
    }

    private static ContextRequest contextRequest() {
        ContextRequest request = new ContextRequest();
        request.header = "{\"alg\":\"RS256\"}";
        request.contextId = "ctx-1";
        request.subjectId = "subject-cn";
        request.tsgTimestamp = 1700000000L;
        request.sdkTimestamp = 1700000005L;
        Map<String, CollectedData.Entry> handset = new HashMap<>();
        handset.put("geolocation", entry(Collections.singletonMap("latitude", "47.5"),
                StatusCategory.statusOf(StatusCategory.SUCCESS)));
        handset.put("wifi", entry(Collections.<String, String>emptyMap(),
                StatusCategory.invalidParameter(StatusCategory.Reason.missingKey, "max_age_seconds")));
        request.handsetResults = handset;
        request.signer = REVERSING;
        return request;
    }

    @Test
    public void aContextAnswerSignsTheHandsetResultsUnderTheSubject() throws Exception {
        Vector answer = ContextAnswerBuilder.buildAnswer(new OtpListener("1.6"), contextRequest(),
                new ContextAnswerInfo());

        assertEquals(16384, answer.elementAt(0));
        JSONObject message = new JSONObject((String) answer.elementAt(1));
        assertEquals("context_answer", message.getString("name"));
        JSONObject body = message.getJSONObject("context_answer");
        assertEquals("ctx-1", body.getString("context_id"));
        // No server (SG) results were collected, so only the handset side is signed.
        assertFalse(body.has("signed_data_sg"));
        String token = body.getString("signed_data_handset");
        assertEquals("subject-cn",
                new JSONObject(new String(decode(token.split("\\.")[0]))).getString("kid"));
        JSONObject signed = signedBody(token);
        assertEquals(1700000005L, signed.getLong("sdk_timestamp"));
        JSONObject results = signed.getJSONObject("results");
        JSONObject location = results.getJSONObject("geolocation");
        assertEquals("47.5", location.getJSONObject("result").getString("latitude"));
        assertEquals(0, location.getJSONObject("status").getInt("code"));
        // A refused query carries only its status: the category's code, the reason and parameter.
        JSONObject wifi = results.getJSONObject("wifi");
        assertFalse(wifi.has("result"));
        assertEquals(4, wifi.getJSONObject("status").getInt("code"));
        assertEquals("missing max_age_seconds", wifi.getJSONObject("status").getString("message"));
    }

    @Test
    public void aFailedContextAnswerSendsOnlyItsIdAndTheStatus() throws Exception {
        ContextAnswerInfo failed = new ContextAnswerInfo();
        failed.type = 3;
        JSONObject message = new JSONObject((String) ContextAnswerBuilder.buildAnswer(new OtpListener("1.6"),
                contextRequest(), failed).elementAt(1));
        assertEquals(3, message.getJSONObject("receipt").getInt("error_code"));
        assertEquals(1, message.getJSONObject("context_answer").length());
    }

    private static AuthAnswer authAnswer() {
        AuthAnswer answer = new AuthAnswer();
        answer.id = "auth-7";
        answer.buttonLabel = "Allow";
        answer.textBoxResponses = new String[]{"first", "second"};
        answer.encryptedPin = new byte[]{1, 2, 3};
        answer.keyId = "key-cn";
        answer.signer = REVERSING;
        answer.deviceDetails = new AuthAnswer.DeviceDetails();
        answer.deviceDetails.platform = "Android 14";
        return answer;
    }

    @Test
    public void anAuthAnswerSignsTheReplyUnderItsKey() throws Exception {
        ErrorResponse ok = new ErrorResponse();
        AuthAnswer answer = authAnswer();
        answer.result = new FingerprintResult(null, true);

        Vector message = AnswerEncoder.encode(answer, ok);

        assertEquals(16384, message.elementAt(0));
        JSONObject envelope = new JSONObject((String) message.elementAt(1));
        assertEquals(0, envelope.getJSONObject("receipt").getInt("error_code"));
        JSONObject body = envelope.getJSONObject("auth_answer");
        assertEquals("auth-7", body.getString("auth_id"));
        String token = body.getString("signed_data");
        assertEquals("key-cn", new JSONObject(new String(decode(token.split("\\.")[0]))).getString("kid"));
        JSONObject attributes = signedBody(token).getJSONObject("auth_attributes");
        assertEquals("Allow", attributes.getString("subject_reply"));
        assertEquals("second", attributes.getJSONArray("text_fields").getString(1));
        assertArrayEquals(new byte[]{1, 2, 3}, decode(attributes.getString("pin")));
        assertEquals("Android 14", attributes.getJSONObject("device_details").getString("platform"));
        assertFalse(attributes.has("app_details"));
        // A cancelled fingerprint prompt is reported as failure code 2.
        assertEquals(2, attributes.getJSONObject("multifactor").getJSONObject("android_fingerprint").getInt("code"));
    }

    @Test
    public void aFailedAuthAnswerSendsOnlyItsIdAndTheStatus() throws Exception {
        ErrorResponse failed = new ErrorResponse();
        failed.status = ResultCode.FAILURE.code;
        failed.message = "key unreadable";

        JSONObject envelope = new JSONObject((String) AnswerEncoder.encode(authAnswer(), failed).elementAt(1));

        JSONObject receipt = envelope.getJSONObject("receipt");
        assertEquals(1, receipt.getInt("error_code"));
        assertEquals("key unreadable", receipt.getString("error_message"));
        JSONObject body = envelope.getJSONObject("auth_answer");
        assertEquals(1, body.length());
        assertEquals("auth-7", body.getString("auth_id"));
    }
}
