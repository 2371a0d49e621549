/*
 * Parses a JSON response and reads the "result" string of the status object. On "success" it
 * returns the "data" object. Any JSON error is rethrown as a RuntimeException carrying the
 * exception's text.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public class ResponseParser extends MessageBuilder {

    public static JSONObject parseData(java.lang.String message) {
        try {
            JSONObject data = null;
            JSONObject root = new JSONObject(message);
            JSONObject status = root.getJSONObject(StringTable.lookup(0x222));
            if (status.getString("result").equals("success")) {
                data = root.getJSONObject("data");
            } else {

                // On a non-success result, null is returned only if both protocol_version and name
                // are present as strings. Otherwise a RuntimeException is thrown.
                try {
                    root.getString("protocol_version");
                    root.getString("name");
                } catch (JSONException e) {
                    throw new RuntimeException(e.toString());
                }
            }
            return data;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
