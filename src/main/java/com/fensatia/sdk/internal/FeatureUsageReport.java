/*
 * Wraps a feature usage result as a JSON message and returns it in a two-element Vector.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class FeatureUsageReport extends MessageBuilder {

    public static Vector<java.lang.Object> build(FeatureUsageResult response) {
        try {
            JSONObject usageData = new JSONObject();
            usageData.put(StringTable.get(1298), response.usage);
            usageData.put("feature_result", response.result);
            JSONObject json = MessageBuilder.build("feature_usage", "1.0", "data", usageData);
            Vector<java.lang.Object> v = new Vector<>();
            // The Vector holds the fixed integer code first and the JSON text second; a
            // JSONException surfaces as an unchecked RuntimeException.
            v.addElement(13568);
            v.addElement(json.toString());
            return v;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
