package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * Builds and handles data events.
 */
public final class DataEventHelper extends MessageBuilder {

    private static final OtpListener DATA_EVENT = new OtpListener(StringTable.get(675));

    /**
     * Builds the data event
     * @param apc listener the event is built for
     * @param payload payload
     * @return data event
     * @throws UnsupportedVersionException when {@code apc} does not match the data event listener.
     */
    public static Vector buildDataEvent(OtpListener apc, TDataRequest payload) throws UnsupportedVersionException {
        // Only the data-event listener is accepted. Any other apc fails before any JSON is built.
        if (!apc.isAtLeast(DATA_EVENT)) {
            throw new UnsupportedVersionException();
        }
        try {
            JSONObject json = new JSONObject();
            json.put("payload", payload.payload);
            json = MessageBuilder.build("t_data_event", apc.toString(), "t_data_event", json);
            Vector elements = new Vector();
            // The order is fixed: the Integer 16384 first, then the JSON text.
            elements.addElement(16384);
            elements.addElement(json.toString());
            return elements;
        } catch (JSONException e) {
            // Only the message is kept; the original exception is not attached as the cause.
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * The event must be JSON object text.
     */
    public static void handleEvent(TDataEventListener handler, java.lang.String event) {
        try {
            JSONObject json = new JSONObject(event);
            // getJSONObject throws when the named key is missing or is not an object. Such input
            // ends in a RuntimeException rather than being skipped.
            if (json.getJSONObject(json.getString("name")) != null) {
                handler.onEvent();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
