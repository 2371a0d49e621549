package com.fensatia.sdk.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the session of a service of version 1.4 or above by telling it the features in use.
 */
final class FeatureSetOperation extends ServiceRequest {
    public static final java.lang.Object KEY = FeatureSetOperation.class;

    private final FeatureSetRequest request;

    public FeatureSetOperation(SecureClient client, FeatureSetRequest request) {
        super(client);
        this.request = request;
    }

    @Override
    public final java.lang.Object getMarker() {
        return KEY;
    }

    @Override
    public final java.lang.Object createPayload() {
        try {
            JSONObject body = new JSONObject();
            body.put("features", new JSONArray(request.features));
            return envelope("feature_set", body);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
