/*
 * Builds the service_info request message and parses its reply into a ServiceInfo handed to a
 * receiver. JSON errors on either side are rethrown as a RuntimeException that carries only the
 * exception's text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.L;

public final class ServiceInfoMessages extends MessageBuilder {
    /**
     * Only the id of the given ServiceInfo is sent. The returned Vector holds the integer 13568
     * followed by the JSON text.
     */
    public static Vector buildServiceInfo(ServiceInfo serviceRequest) {
        try {
            JSONObject data = new JSONObject();
            data.put(L.a(2234), serviceRequest.id);
            JSONObject message = MessageBuilder.build("service_info", "1", "data", data);
            Vector vector = new Vector();
            vector.addElement(13568);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static void parseInfo(ServiceInfoReceiver info, java.lang.String response) {
        try {
            JSONObject root = MessageBuilder.parse(response);
            // When parse returns null the receiver is not called at all.
            if (root != null) {
                ServiceInfo serviceInfo = new ServiceInfo();
                serviceInfo.id = root.getString("id");
                serviceInfo.version = root.getString("version");
                // Name, hostname, port and protocol version sit in a nested info object, while id
                // and version are top-level. A missing key throws JSONException, which becomes a
                // RuntimeException.
                JSONObject infoObject = root.getJSONObject("info");
                serviceInfo.name = infoObject.getString("name");
                serviceInfo.hostname = infoObject.getString("hostname");
                serviceInfo.port = infoObject.getInt("port");
                serviceInfo.protocolVersion = infoObject.getInt("esocket_protocol_version");
                info.onServiceInfo(serviceInfo);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
