/*
 * Converts between the JSON form of a service list and ServiceList objects. parseServices reads a
 * services array into ServiceInfo entries and hands the finished ServiceList to the listener.
 * buildStatus turns a ServiceList back into a registered_services_status message and pairs it with
 * a numeric code in a Vector.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class ServicesJson extends MessageBuilder {
    public static void parseServices(ServicesListener listener, java.lang.String json) {
        java.lang.String endpointKey = StringTable.get(2298);
        try {
            JSONObject root = MessageBuilder.parse(json);
            // A null parse result ends the call without notifying the listener.
            if (root != null) {
                ServiceList serviceList = new ServiceList();
                JSONArray jSONArray = root.getJSONArray("services");
                ServiceInfo[] services = new ServiceInfo[jSONArray.length()];
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    services[i] = new ServiceInfo();
                    services[i].id = jSONObject.getString("id");
                    services[i].version = jSONObject.getString("version");
                    // The endpoint object is optional; without it, name, hostname, port and
                    // protocolVersion keep the values a new ServiceInfo starts with.
                    if (jSONObject.has(endpointKey)) {
                        JSONObject endpoint = jSONObject.getJSONObject(endpointKey);
                        services[i].name = endpoint.getString("name");
                        services[i].hostname = endpoint.getString("hostname");
                        services[i].port = endpoint.getInt("port");
                        services[i].protocolVersion = endpoint.getInt("esocket_protocol_version");
                    }
                }
                serviceList.services = services;
                // The listener is called only after every entry has parsed, so one bad entry means
                // no callback at all.
                listener.onServicesReceived(serviceList);
            }
        } catch (JSONException e) {
            // A missing key or a wrong type ends up here, and only the exception's text is kept,
            // not the exception as a cause.
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector buildStatus(ServiceList serviceList) {
        try {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            // Only id and version go into each status entry; an empty services array produces an
            // empty JSON array.
            for (int i = 0; i < serviceList.services.length; i++) {
                JSONObject entry = new JSONObject();
                entry.put("id", serviceList.services[i].id);
                entry.put("version", serviceList.services[i].version);
                jSONArray.put(entry);
            }
            jSONObject.put("services", jSONArray);
            JSONObject envelope = MessageBuilder.build("registered_services_status", "1", "data", jSONObject);
            Vector vector = new Vector();
            // The code is added first as an autoboxed Integer and the envelope's JSON text second,
            // so readers of the Vector depend on that order.
            vector.addElement(13568);
            vector.addElement(envelope.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
