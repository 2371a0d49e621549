package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class AuthMessageTest {

    /** A ProtocolListener that records each call as "method" followed by its arguments. */
    static ProtocolListener recorder(final List<Object[]> calls) {
        return (ProtocolListener) Proxy.newProxyInstance(ProtocolListener.class.getClassLoader(),
                new Class<?>[]{ProtocolListener.class}, (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) {
                        call.addAll(Arrays.asList(args));
                    }
                    calls.add(call.toArray());
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    private static String authMessage(JSONObject data, int errorCode) throws Exception {
        JSONObject message = MessageBuilder.build("auth", "1", "auth", new JSONObject().put("data", data));
        message.put("receipt", new JSONObject().put("error_code", errorCode).put("error_message", "refused"));
        return message.toString();
    }

    @Test
    public void anAuthMessageReachesTheListenerAsAnAuthRequest() throws Exception {
        JSONObject attributes = new JSONObject()
                .put("title", "Payment").put("text", "Pay 10").put("certificate_alias", "key-1")
                .put("buttons", new JSONArray().put(new JSONObject().put("label", "OK").put("role", "positive")
                        .put("flags", new JSONArray().put("pin"))))
                .put("text_boxes", new JSONArray().put(new JSONObject().put("label", "Code")
                        .put("constraints", new JSONArray().put("numeric"))))
                .put("value_pairs", new JSONArray().put(new JSONObject().put("name", "IBAN").put("value", "DE1")))
                .put("multifactor", new JSONObject().put("app_pin", new JSONObject().put("min_length", 4)));
        JSONObject data = new JSONObject().put("auth_type", "auth").put("auth_id", "a-1")
                .put("subject_id", "s-1").put("timestamp", 1700000000000L).put("auth_attributes", attributes);
        List<Object[]> calls = new ArrayList<>();

        AuthHandler.process(recorder(calls), authMessage(data, 0));

        assertEquals(1, calls.size());
        assertEquals("onAuthRequest", calls.get(0)[0]);
        AuthInfo auth = (AuthInfo) calls.get(0)[1];
        assertEquals("a-1", auth.id);
        assertEquals("auth", auth.type);
        assertEquals("", auth.category);
        assertEquals(1700000000000L, auth.timestamp);
        AuthDetails details = auth.details;
        assertEquals("key-1", details.detail);
        assertArrayEquals(new String[]{"pin"}, details.buttons[0].flags);
        assertEquals(Integer.MAX_VALUE, details.textBoxes[0].maxSize);
        assertEquals(Arrays.asList("numeric"), details.textBoxes[0].constraints);
        assertEquals("DE1", details.nameValues[0].value);
        assertEquals(4, details.policy.appPin.minLength);
        assertNull(details.policy.fingerprint);
        assertTrue(auth.rawJson.contains("\"data\""));
    }

    @Test
    public void aFailedAuthReplyIsReportedAsAnError() throws Exception {
        List<Object[]> calls = new ArrayList<>();

        AuthHandler.process(recorder(calls), authMessage(new JSONObject(), 17));

        assertEquals(1, calls.size());
        assertEquals("onError", calls.get(0)[0]);
        ErrorResponse error = (ErrorResponse) calls.get(0)[1];
        assertEquals(17, error.status);
        assertEquals("refused", error.message);
    }
}
