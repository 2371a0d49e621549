package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JWS header naming the algorithm and, as kid, the signing certificate's common name (as the
 * auth answers' tokens name their key).
 */
public final class HeaderBuilder {

    public HeaderPart build(SignatureAlgorithm algorithm, Certificate certificate) {
        try {
            JSONObject header = new JSONObject();
            header.put("alg", algorithm.name());
            header.put("kid", certificate.commonName);
            return new HeaderPart(Base64Codec.encode(header.toString().getBytes(), 11));
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
