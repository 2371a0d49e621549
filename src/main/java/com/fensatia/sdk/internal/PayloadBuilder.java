package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JWS payload carrying a hash: the payload format's version, the hash algorithm and the hash
 * (field names a guess: no file gives the attestation payload).
 */
public final class PayloadBuilder {

    public PayloadPart build(String version, HashAlgorithm hashAlgorithm, String hash) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("version", version);
            payload.put("hash_alg", hashAlgorithm.algorithm());
            payload.put("hash", hash);
            return new PayloadPart(Base64Codec.encode(payload.toString().getBytes(), 11));
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
