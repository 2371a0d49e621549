/*
 * Turns certificate pin messages into objects and builds the request that asks for pins.
 * applyUpdate reads a JSON message into a CertUpdate and hands it to the listener.
 * buildCertPinsRequest checks the service version against NAME, lists the wanted ids in JSON and
 * wraps the result with MessageBuilder. Both methods turn a JSONException into a RuntimeException
 * that carries only the exception text.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class CertPinUpdater extends MessageBuilder {
    /**
     * Lowest version a service must reach before buildCertPinsRequest will build a request; it is
     * made from a string in the string table.
     */
    private static final OtpListener NAME = new OtpListener(StringTable.get(1316));

    /**
     * Messages that isJsonMessage rejects are dropped without calling the listener. Otherwise the
     * listener gets one CertUpdate, whose collections stay null when the matching array is absent.
     * Example: {"name":"x","x":{"add":[{"id":"a","certificate":"c"}]}} yields addCerts holding one
     * entry with id a and certificate c, and removeIds null.
     */
    public static void applyUpdate(CertUpdateListener listener, java.lang.String str) {
        try {
            if (MessageBuilder.isJsonMessage(str)) {
                CertUpdate certUpdate = new CertUpdate();
                JSONObject jSONObject = new JSONObject(str);
                // The top-level name value is used as the key of the object that holds the add and
                // remove arrays.
                jSONObject = jSONObject.getJSONObject(jSONObject.getString("name"));
                JSONArray optJSONArray = jSONObject.optJSONArray("add");
                JSONObject jSONObject2;
                if (optJSONArray != null) {
                    List<CertUpdate.CertEntry> arrayList = new ArrayList<>();
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        // Each array item must be a JSON object; any other value fails the cast
                        // with ClassCastException, which the catch below does not handle.
                        jSONObject2 = (JSONObject) optJSONArray.get(i);
                        java.lang.String string = jSONObject2.getString("id");
                        arrayList.add(new CertUpdate.CertEntry(string, jSONObject2.getString("certificate")));
                    }
                    certUpdate.addCerts = arrayList;
                }
                optJSONArray = jSONObject.optJSONArray("remove");
                if (optJSONArray != null) {
                    List<java.lang.String> arrayList2 = new ArrayList<>();
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        arrayList2.add(((JSONObject) optJSONArray.get(i2)).getString("id"));
                    }
                    certUpdate.removeIds = arrayList2;
                }
                listener.onCertUpdate(certUpdate);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Returns a two-element Vector: the Integer 16384 first, then the request JSON text.
     */
    public static Vector buildCertPinsRequest(OtpListener serviceId, CertListRequest request) throws UnsupportedVersionException {
        if (!serviceId.isAtLeast(NAME)) {
            throw new UnsupportedVersionException();
        }
        try {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            // An empty certIds collection still sends an empty cert_list array.
            for (java.lang.String str : request.certIds) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("id", str);
                jSONArray.put(jSONObject2);
            }
            jSONObject.put("cert_list", jSONArray);
            jSONObject = MessageBuilder.build("cert_pins", serviceId.toString(), "cert_pins", jSONObject);
            Vector vector = new Vector();
            vector.addElement(Integer.valueOf(16384));
            vector.addElement(jSONObject.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
