package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device report message: a two-element Vector, the integer 13568, then the enveloped JSON
 * text. org.json leaves out a key whose value is null.
 */
public final class DeviceReportMessage extends MessageBuilder {
    public static Vector encode(DeviceReport report) {
        try {
            JSONObject data = new JSONObject();
            data.put("device_make", report.manufacturer);
            data.put("device_model", report.model);
            data.put("os_version", report.osVersion);
            data.put("api_level", report.apiLevel);
            data.put("app_id", report.appId);
            data.put("app_version", report.appVersion);
            data.put("sdk_version", report.sdkVersion);
            data.put("locale", report.locale);
            data.put("time_zone", report.timeZone);
            data.put("screen_size", report.screenSize);
            data.put("device_id", report.deviceId);
            data.put("tamper_status", report.tamperStatus);
            data.put("threats", report.threats);
            data.put("biometric_enrolment_status", report.biometricEnrolmentStatus);
            data.put("security_config", report.securityConfig);
            data.put("sdk_status", report.sdkStatus == null ? null : report.sdkStatus.name());
            JSONObject message = MessageBuilder.build("device_info", "1", "data", data);
            Vector vector = new Vector();
            vector.addElement(13568);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
