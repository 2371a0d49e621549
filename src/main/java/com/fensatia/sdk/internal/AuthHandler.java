/*
 * Turns incoming "auth" protocol messages into AuthInfo objects and builds the JSON reply for an
 * auth. process is the entry point: a success message goes through parseAuthRequest and then to
 * onAuthRequest, and any other message is read into an ErrorResponse and goes to onError.
 * parseAuthRequest reads the fixed fields itself and calls parseAuthAttributes only when auth_type
 * is "auth", which fills AuthDetails from the optional sections. buildAuthResponse needs only the
 * AuthInfo's id and the OtpListener whose text becomes the version field. None of the static
 * methods keep state between calls.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * Handles auths: the handler the app's auths are handed to, and the "auth" messages of the
 * protocol, which it turns into AuthInfo objects and whose request it builds. Every JSONException
 * is rethrown as a RuntimeException that carries only the exception's text.
 */
public interface AuthHandler {

  /**
   * This is the interface's one abstract method, so any implementation receives each Auth together
   * with the Service it belongs to.
   */
  void handleAuth(@NotNull Service service, @NotNull Auth auth);

    /**
     * As an interface field this is implicitly public, static and final, so it is built once from
     * string-table entry 1870 when the interface is initialized.
     */
    OtpListener TAG = new OtpListener(StringTable.get(1870));

    /**
     * Non-success messages go to the callback's onError as a parsed failure instead of an auth
     * request. Exactly one callback call happens unless parsing throws.
     */
    static void process(ProtocolListener messageCallback, java.lang.String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (MessageBuilder.isSuccess(str)) {
                messageCallback.onAuthRequest(parseAuthRequest(str));
            } else {
                ErrorResponse failure = new ErrorResponse();
                // parseError fills the failure object it is given instead of returning a new one,
                // so the object has to exist before the call.
                MessageBuilder.parseError(str, failure);
                messageCallback.onError(failure);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Expects a message whose "name" value is the key of a sibling object that holds "data". For
     * example, {"name":"x","x":{"data":{...}}} reads the object under "x". Missing auth_type,
     * auth_id, subject_id or timestamp throws, while a missing auth_category becomes the empty
     * string through optString.
     */
    static AuthInfo parseAuthRequest(java.lang.String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject jSONObject2 = jSONObject.getJSONObject(jSONObject.getString("name"));
            JSONObject jSONObject3 = jSONObject2.getJSONObject("data");
            AuthInfo authRequest = new AuthInfo();
            authRequest.type = jSONObject3.getString("auth_type");
            authRequest.id = jSONObject3.getString("auth_id");
            authRequest.category = jSONObject3.optString("auth_category");
            authRequest.subjectId = jSONObject3.getString("subject_id");
            authRequest.timestamp = jSONObject3.getLong("timestamp");
            // Attributes are parsed only for auth_type "auth"; other types leave the details
            // field untouched.
            if (authRequest.type.equals("auth")) {
                authRequest.details = parseAuthAttributes(jSONObject3);
            }
            // rawJson keeps only the named inner object, so the top-level "name" key and any other
            // top-level keys are dropped.
            authRequest.rawJson = jSONObject2.toString();
            return authRequest;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * The reply carries only auth_id inside a MessageBuilder "auth" message. The Vector holds two
     * elements in a fixed order: the boxed Integer 16384 first, then the message text.
     */
    static Vector buildAuthResponse(OtpListener version, AuthInfo authReply) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("auth_id", authReply.id);
            JSONObject message = MessageBuilder.build("auth", version.toString(), "auth", jSONObject);
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * "auth_attributes", "buttons" and each button's "flags" are required, and getJSONArray or
     * getJSONObject throws when any of them is missing. "text_boxes", "value_pairs" and
     * "multifactor" are optional, and the matching AuthDetails fields stay unset when they are
     * absent.
     */
    private static AuthDetails parseAuthAttributes(JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("auth_attributes");
            AuthDetails attributes = new AuthDetails();
            attributes.text = jSONObject2.optString("text");
            attributes.title = jSONObject2.optString("title");
            // The "certificate_alias" value is what AuthImpl later exposes through getDetail.
            attributes.detail = jSONObject2.optString("certificate_alias");
            // An empty "buttons" array is accepted and gives a zero-length array. A missing one
            // aborts the whole parse.
            JSONArray jSONArray = jSONObject2.getJSONArray("buttons");
            int length = jSONArray.length();
            ButtonData[] buttons = new ButtonData[length];
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                buttons[i] = new ButtonData();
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
                TextBoxInfo[] textBoxes = new TextBoxInfo[length3];
                for (int i3 = 0; i3 < length3; i3++) {
                    JSONObject jSONObject4 = optJSONArray.getJSONObject(i3);
                    textBoxes[i3] = new TextBoxInfo();
                    textBoxes[i3].label = jSONObject4.optString("label");
                    textBoxes[i3].text = jSONObject4.optString("text");
                    // A missing max_size means no upper bound (Integer.MAX_VALUE), while a missing
                    // min_size becomes 0 and missing constraints leave the list unset.
                    textBoxes[i3].maxSize = jSONObject4.optInt("max_size", Integer.MAX_VALUE);
                    textBoxes[i3].minSize = jSONObject4.optInt("min_size");
                    // The constraints are the text box's named input rules, read as the list of
                    // strings the public TextBox gives.
                    JSONArray constraints = jSONObject4.optJSONArray("constraints");
                    if (constraints != null) {
                        java.util.List<java.lang.String> list = new java.util.ArrayList<>(constraints.length());
                        for (int i5 = 0; i5 < constraints.length(); i5++) {
                            list.add(constraints.getString(i5));
                        }
                        textBoxes[i3].constraints = list;
                    }
                }
                attributes.textBoxes = textBoxes;
            }
            // Names and values default to the empty string through optString, so each Info always
            // holds non-null strings.
            JSONArray optJSONArray2 = jSONObject2.optJSONArray("value_pairs");
            if (optJSONArray2 != null) {
                int length4 = optJSONArray2.length();
                Info[] valuePairs = new Info[length4];
                for (int i4 = 0; i4 < length4; i4++) {
                    JSONObject jSONObject5 = optJSONArray2.getJSONObject(i4);
                    valuePairs[i4] = new Info();
                    valuePairs[i4].name = jSONObject5.optString("name");
                    valuePairs[i4].value = jSONObject5.optString("value");
                }
                attributes.nameValues = valuePairs;
            }
            // The three sub-rules are read independently, so any combination can be set here.
            // AuthImpl's constructor later keeps only the first one found, in the order
            // fingerprint, app multifactor, app PIN.
            JSONObject optJSONObject = jSONObject2.optJSONObject("multifactor");
            if (optJSONObject != null) {
                Multifactor multifactor = new Multifactor();
                JSONObject optJSONObject2 = optJSONObject.optJSONObject("android_fingerprint");
                if (optJSONObject2 != null) {
                    Multifactor.Fingerprint fingerprint = new Multifactor.Fingerprint();
                    // optBoolean gives false when the key is missing, so a rule without this flag
                    // never asks for the popup to be suppressed.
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
                    // optInt gives 0 for a missing max_length or min_length.
                    appPin.maxLength = optJSONObject4.optInt("max_length");
                    appPin.minLength = optJSONObject4.optInt("min_length");
                    multifactor.appPin = appPin;
                }
                attributes.policy = multifactor;
            }
            return attributes;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
