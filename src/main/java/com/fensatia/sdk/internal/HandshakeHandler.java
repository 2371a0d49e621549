/*
 * Turns the JSON reply to a handshake into a HandshakeResult for a MessageCallback, and builds the
 * outgoing handshake request from a DeviceInfo. Both directions rely on MessageBuilder. handle
 * uses it to read the status and the error, and buildHandshake uses it to wrap the payload in a
 * message envelope. Any JSONException in either path is rethrown as a RuntimeException that
 * carries only the exception's text.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class HandshakeHandler extends MessageBuilder {
    public static final OtpListener MIN_VERSION = new OtpListener("1.15");
    private static final OtpListener TAG = new OtpListener(StringTable.get(1098));
    public static final OtpListener VERSION = new OtpListener("1.15");

    /**
     * status is always set and the callback always runs unless parsing throws. On a non-success
     * reply, only status and the receipt's error message are filled.
     */
    public static void handle(MessageCallback messageCallback, java.lang.String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            HandshakeResult result = new HandshakeResult();
            result.status = MessageBuilder.readStatus(str);
            if (MessageBuilder.isSuccess(str)) {
                JSONObject jSONObject = new JSONObject(str);
                // The reply data sits under a key whose name is the value of the top-level "name"
                // field. If that key is missing, a JSONException is thrown here.
                JSONObject jSONObject2 = jSONObject.getJSONObject(jSONObject.getString("name"));
                // registration_state and auth_waiting are required on success. config_hashes and
                // its two entries are optional, and the matching result fields stay untouched when
                // they are absent.
                result.registrationState = jSONObject2.getString("registration_state");
                result.authWaiting = jSONObject2.getBoolean("auth_waiting");
                if (jSONObject2.has("config_hashes")) {
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("config_hashes");
                    if (jSONObject3.has("otp")) {
                        result.otpHash = jSONObject3.getString("otp");
                    }
                    if (jSONObject3.has("cert_pins")) {
                        result.certPinsHash = jSONObject3.getString("cert_pins");
                    }
                }
            } else {
                ErrorResponse error = new ErrorResponse();
                MessageBuilder.parseError(str, error);
                result.message = error.message;
            }
            messageCallback.deliverHandshake(result);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector buildHandshake(OtpListener version, DeviceInfo deviceInfo) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("app_version", deviceInfo.appVersion);
            jSONObject.put("app_type", deviceInfo.appType);
            jSONObject.put("app_language", deviceInfo.appLanguage);
            jSONObject.put("device_make", deviceInfo.deviceMake);
            jSONObject.put("device_model", deviceInfo.deviceModel);
            jSONObject.put("os_type", deviceInfo.osType);
            jSONObject.put("os_version", deviceInfo.osVersion);
            jSONObject.put("os_privilege", deviceInfo.osPrivilege);
            jSONObject.put("biometric_enrolment_status", deviceInfo.biometricEnrolmentStatus);
            jSONObject.put("app_attestation_capability", deviceInfo.appAttestationCapability);
            // Lists the enabled factors in a fixed order, and app_pin is appended in every case.
            // For example, fingerprint support with an empty appMultifactor gives
            // ["android_fingerprint","app_pin"].
            JSONArray jSONArray = new JSONArray();
            if (deviceInfo.fingerprintSupported) {
                jSONArray.put("android_fingerprint");
            }
            java.lang.String str = deviceInfo.appMultifactor;
            // A null or empty appMultifactor adds neither the app_multifactor field nor its entry
            // in the factor list.
            if (str != null && !str.isEmpty()) {
                jSONObject.put("app_multifactor", deviceInfo.appMultifactor);
                jSONArray.put("app_multifactor");
            }
            jSONArray.put("app_pin");
            if (jSONArray.length() != 0) {
                jSONObject.put("multifactor", jSONArray);
            }
            jSONObject.put("supported_feature_version", deviceInfo.supportedFeatureVersion);
            jSONObject.put("secure_data_key", deviceInfo.secureDataKey);
            jSONObject.put("device_unix_time", deviceInfo.deviceUnixTime);
            // The payload is nested inside the envelope that MessageBuilder builds, with the
            // caller's version as its version string.
            JSONObject message = MessageBuilder.build("handshake", version.toString(), "handshake", jSONObject);
            // The caller receives a two-element Vector holding the integer 16384 first and the
            // serialized message second.
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
