package com.fensatia.sdk.internal

import org.json.JSONObject

/**
 * The bodies a Fensatia push payload carries.
 */
class PushPayloadProtos private constructor() {

    /**
     * A context's body: the context object, in the JSON the protocol's "context" message holds
     * (jwt_header, context_id, tsg_timestamp, ttl_seconds and the queries), UTF-8 encoded.
     */
    class ContextPayload private constructor(val json: JSONObject) {
        companion object {
            /** Bytes that are no JSON object throw JSONException. */
            @JvmStatic
            fun parseFrom(bytes: ByteArray): ContextPayload = ContextPayload(JSONObject(String(bytes, Charsets.UTF_8)))
        }
    }
}
