/*
 * Turns a JSON object whose values are objects into a map of maps. Each top-level key maps to its
 * inner object's keys, and each of those maps to its value read with getString. For example,
 * {"/a":{"GET":"read"}} yields "/a" → {"GET" → "read"}. The result uses HashMaps, so the
 * document's key order is not kept.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapParser extends MessageBuilder {

    public static Map<java.lang.String, Map<java.lang.String, java.lang.String>> toNestedMap(JSONObject document)
            throws JSONException {
        Map<java.lang.String, Map<java.lang.String, java.lang.String>> whitelist = new HashMap<>();

        // A null document gives an empty map rather than an error.
        if (document == null) {
            return whitelist;
        }

        Iterator<java.lang.String> it = document.keys();
        while (it.hasNext()) {
            java.lang.String path = it.next();
            // A top-level value that is not a JSON object makes getJSONObject throw JSONException,
            // and the method passes that on.
            JSONObject methods = document.getJSONObject(path);
            Iterator<java.lang.String> methodIterator = methods.keys();

            Map<java.lang.String, java.lang.String> permissions = new HashMap<>();

            while (methodIterator.hasNext()) {
                java.lang.String method = methodIterator.next();
                java.lang.String permission = methods.getString(method);

                permissions.put(method, permission);
            }

            whitelist.put(path, permissions);
        }

        return whitelist;
    }
}
