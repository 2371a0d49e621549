package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the session of a service older than 1.4 with the token stored for it (none when nothing
 * is stored yet).
 */
final class TokenOperation extends ServiceRequest {
    public static final java.lang.Object KEY = TokenOperation.class;

    private final TokenRequest request;

    public TokenOperation(SecureClient client, TokenRequest request) {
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
            if (!StringUtil.isEmpty(request.token)) {
                body.put("token", request.token);
            }
            return envelope("token", body);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
