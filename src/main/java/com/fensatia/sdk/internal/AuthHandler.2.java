package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * Turns inbound auth messages into AuthRequest objects and builds the reply. Every JSONException
 * is rethrown as a RuntimeException that carries only the exception's text.
 */
public final class AuthHandler extends MessageHandler {
    private static final ProtocolVersion TAG = new ProtocolVersion(StringTable.get(1870));

    /**
     * Non-success messages go to the callback as a parsed failure instead of an AuthRequest.
     * Exactly one deliver call happens unless parsing throws.
     */
    public static void process(MessageCallback messageCallback, java.lang.String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (MessageCodec.isSuccess(str)) {
                messageCallback.deliver(parseAuthRequest(str));
            } else {
                messageCallback.deliver(MessageHandler.parseFailure(str));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static AuthRequest parseAuthRequest(java.lang.String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The payload sits under the key named by the "name" field, e.g.
            // {"name":"auth","auth":{"data":{...}}}. A missing "name" or missing payload object
            // throws.
            JSONObject jSONObject2 = jSONObject.getJSONObject(jSONObject.getString("name"));
            JSONObject jSONObject3 = jSONObject2.getJSONObject("data");
            AuthRequest authRequest = new AuthRequest();
            authRequest.authType = jSONObject3.getString("auth_type");
            authRequest.authId = jSONObject3.getString("auth_id");
            // auth_category is optional and becomes an empty string when absent. auth_type,
            // auth_id, subject_id and timestamp are required.
            authRequest.authCategory = jSONObject3.optString("auth_category");
            authRequest.subjectId = jSONObject3.getString("subject_id");
            authRequest.timestamp = jSONObject3.getLong("timestamp");
            // Attributes are parsed only for auth_type "auth"; other types leave the attributes
            // field untouched.
            if (authRequest.authType.equals("auth")) {
                authRequest.attributes = parseAuthAttributes(jSONObject3);
            }
            // Keeps the whole named payload, not just "data", so fields outside "data" survive.
            authRequest.rawJson = jSONObject2.toString();
            return authRequest;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Returns a two-element Vector: the integer 16384, then the message JSON text.
     * HandshakeHandler.buildHandshake uses the same layout.
     */
    public static Vector buildAuthResponse(ProtocolVersion version, AuthReply authReply) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("auth_id", authReply.authId);
            JSONObject message = MessageCodec.buildMessage("auth", version.toString(), "auth", jSONObject);
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * auth_attributes and buttons are required, and every button must carry a flags array, or the
     * whole request fails. text_boxes, value_pairs and multifactor are optional; when absent,
     * their fields stay unset rather than becoming empty arrays.
     */
    private static AuthAttributes parseAuthAttributes(JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("auth_attributes");
            AuthAttributes attributes = new AuthAttributes();
            attributes.text = jSONObject2.optString("text");
            attributes.title = jSONObject2.optString("title");
            attributes.certificateAlias = jSONObject2.optString("certificate_alias");
            JSONArray jSONArray = jSONObject2.getJSONArray("buttons");
            int length = jSONArray.length();
            AuthButton[] buttons = new AuthButton[length];
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                buttons[i] = new AuthButton();
                buttons[i].label = jSONObject3.optString("label");
                buttons[i].role = jSONObject3.optString("role");
                JSONArray jSONArray2 = jSONObject3.getJSONArray("flags");
                int length2 = jSONArray2.length();
                java.lang.String[] strArr = new java.lang.String[length2];
                for (int i2 = 0; i2 < length2; i2++) {
                    strArr[i2] = jSONArray2.getString(i2);
                }
                buttons[i].flags = strArr;
            }
            attributes.buttons = buttons;
            JSONArray optJSONArray = jSONObject2.optJSONArray("text_boxes");
            if (optJSONArray != null) {
                int length3 = optJSONArray.length();
                TextBox[] textBoxes = new TextBox[length3];
                for (int i3 = 0; i3 < length3; i3++) {
                    JSONObject jSONObject4 = optJSONArray.getJSONObject(i3);
                    textBoxes[i3] = new TextBox();
                    textBoxes[i3].label = jSONObject4.optString("label");
                    textBoxes[i3].text = jSONObject4.optString("text");
                    // A missing max_size means no upper bound (Integer.MAX_VALUE), while a missing
                    // min_size or constraints becomes 0.
                    textBoxes[i3].maxSize = jSONObject4.optInt("max_size", Integer.MAX_VALUE);
                    textBoxes[i3].minSize = jSONObject4.optInt("min_size");
                    textBoxes[i3].constraints = jSONObject4.optInt("constraints");
                }
                attributes.textBoxes = textBoxes;
            }
            JSONArray optJSONArray2 = jSONObject2.optJSONArray("value_pairs");
            if (optJSONArray2 != null) {
                int length4 = optJSONArray2.length();
                ValuePair[] valuePairs = new ValuePair[length4];
                for (int i4 = 0; i4 < length4; i4++) {
                    JSONObject jSONObject5 = optJSONArray2.getJSONObject(i4);
                    valuePairs[i4] = new ValuePair();
                    valuePairs[i4].name = jSONObject5.optString("name");
                    valuePairs[i4].value = jSONObject5.optString("value");
                }
                attributes.valuePairs = valuePairs;
            }
            // A present but empty multifactor object still yields a Multifactor whose fingerprint,
            // appMultifactor and appPin stay unset.
            JSONObject optJSONObject = jSONObject2.optJSONObject("multifactor");
            if (optJSONObject != null) {
                Multifactor multifactor = new Multifactor();
                JSONObject optJSONObject2 = optJSONObject.optJSONObject("android_fingerprint");
                if (optJSONObject2 != null) {
                    Multifactor.Fingerprint fingerprint = new Multifactor.Fingerprint();
                    fingerprint.trySuppressPopup = optJSONObject2.optBoolean("try_suppress_transakt_popup");
                    multifactor.fingerprint = fingerprint;
                }
                JSONObject optJSONObject3 = optJSONObject.optJSONObject("app_multifactor");
                if (optJSONObject3 != null) {
                    Multifactor.AppMultifactor appMultifactor = new Multifactor.AppMultifactor();
                    appMultifactor.challenge = optJSONObject3.optString("challenge");
                    multifactor.appMultifactor = appMultifactor;
                }
                JSONObject optJSONObject4 = optJSONObject.optJSONObject("app_pin");
                if (optJSONObject4 != null) {
                    Multifactor.AppPin appPin = new Multifactor.AppPin();
                    appPin.trySuppressPopup = optJSONObject4.optBoolean("try_suppress_transakt_popup");
                    appPin.allowEnrolment = optJSONObject4.optBoolean("allow_app_pin_enrolment");
                    appPin.sdkLocked = optJSONObject4.optBoolean("pin_sdk_locked");
                    // A missing max_length or min_length becomes 0, not "unbounded" as with text
                    // boxes.
                    appPin.maxLength = optJSONObject4.optInt("max_length");
                    appPin.minLength = optJSONObject4.optInt("min_length");
                    multifactor.appPin = appPin;
                }
                attributes.multifactor = multifactor;
            }
            return attributes;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
