/*
 * Builds outgoing context_answer messages and reads the replies to them. buildAnswer checks the
 * negotiated protocol version and may attach signed result tokens made by signData. It then wraps
 * everything through MessageBuilder.build and returns a two-element Vector. handleAnswer parses a
 * reply and reports success or failure to a ContextCallback. The two version constants decide
 * whether an answer can be built at all, and whether handset and server results are signed
 * separately.
 */
package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.L;

public final class ContextAnswerBuilder extends MessageBuilder {
	
    /**
     * Lowest protocol version for which buildAnswer produces a message; any older version gets a
     * ContextException.
     */
    private static final OtpListener MIN_CONTEXT_VERSION = new OtpListener(L.a(1084));
    
    /**
     * From this version on, handset and server results are signed into two separate fields instead
     * of one signed_data field.
     */
    private static final OtpListener SPLIT_SIGNATURE_VERSION = new OtpListener("1.6");
    
	public static Vector buildAnswer(final OtpListener protocolVersion, final ContextRequest contextRequest, final ContextAnswerInfo contextAnswerInfo) throws ContextException {
        if (!protocolVersion.isAtLeast(MIN_CONTEXT_VERSION)) {
        	throw new ContextException();
        }
		try {
			final JSONObject contextAnswer = new JSONObject();
			contextAnswer.put("context_id", contextRequest.contextId);
            // Only answers of type 0 carry signed data; any other type sends just context_id plus
            // whatever MessageBuilder.build adds from contextAnswerInfo.
            if (contextAnswerInfo.type == 0) {
	            if (protocolVersion.isAtLeast(SPLIT_SIGNATURE_VERSION)) {
	            	// putOpt leaves a key out when signData returns null for a null or empty map,
	            	// so a request with only server results yields only signed_data_sg.
	            	contextAnswer.putOpt("signed_data_handset", signData(contextRequest, contextRequest.handsetResults));
	            	contextAnswer.putOpt("signed_data_sg", signData(contextRequest, contextRequest.serverResults));
	            } else {
	            	// Below the split version only handset results are signed; server results are
	            	// not sent at all.
	            	contextAnswer.put("signed_data", signData(contextRequest, contextRequest.handsetResults));
	            }
            }
			final JSONObject message = MessageBuilder.build("context_answer", protocolVersion.toString(), "context_answer", contextAnswer, contextAnswerInfo);
			final Vector reply = new Vector();
			// The Vector holds the int 16384 first and the serialized JSON text second.
			reply.addElement(16384);
			reply.addElement(message.toString());
			return reply;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
        
    public static void handleAnswer(final ContextCallback callback, final java.lang.String answer) {
        try {
            if (MessageBuilder.isJsonMessage(answer)) {
                // The reply names its payload in its name field, e.g.
                // {"name":"x","x":{"context_id":"..."}}; a missing name, payload or context_id
                // throws JSONException, which is rethrown unchecked with only its text.
                final JSONObject jsonMessage = new JSONObject(answer);
                final java.lang.String jsonName = jsonMessage.getString("name");
                final JSONObject contextResponse = jsonMessage.getJSONObject(jsonName);
                final ConnectionPayload contextHolder = new ConnectionPayload();
                contextHolder.contextId = contextResponse.getString("context_id");
                callback.onSuccess();
            } else {
            	// The callback hears of the failure only if handleNonJsonMessage returns normally.
            	MessageBuilder.handleNonJsonMessage(answer);
                callback.onFailure();
            }
        } catch (JSONException jex) {
            throw new RuntimeException(jex.toString());
        }
    }
        
    /**
     * Produces a three-part string header.body.signature, or null when there is no result to sign.
     */
    private static java.lang.String signData(final ContextRequest contextRequest, final Map<java.lang.String, CollectedData.Entry> results) throws JSONException {
        final JSONObject data = new JSONObject();
        if (results != null) {
	        for (java.lang.String contextObjectKey : results.keySet()) {
	            final CollectedData.Entry result = results.get(contextObjectKey);
	            final JSONObject dataObject = new JSONObject();
	            // A result with no values carries only its status.
	            if (!result.values.isEmpty()) {
	                final org.json.JSONObject body = new org.json.JSONObject(result.values);
	                dataObject.put("result", body);
	            }
	            final JSONObject status = new JSONObject();
	            status.put("code", result.status.code);
	            // putOpt drops message when it is null, while code is always written.
	            status.putOpt("message", result.status.message);
	            dataObject.put("status", status);
	            data.put(contextObjectKey, dataObject);
	        }
        }
        // A null or empty map signs nothing, and the caller's putOpt then drops the field.
        if (data.length() == 0) return null;
        final JSONObject headerObject = new JSONObject(contextRequest.header);
        // The subject id appears twice: as kid in the header and as subject_id in the body.
        headerObject.put("kid", contextRequest.subjectId);
        // Each part is the Base64 text of its JSON, passed through HexUtils.replaceAll with "."
        // and "", so that the joining dots stay the only separators.
        final java.lang.String encodedHeader = HexUtils.replaceAll(Base64Codec.encode(headerObject.toString().getBytes()), ".", "");
        final JSONObject bodyObject = new JSONObject();
        bodyObject.put("context_id", contextRequest.contextId);
        bodyObject.put("subject_id", contextRequest.subjectId);
        bodyObject.put("tsg_timestamp", contextRequest.tsgTimestamp);
        bodyObject.put("sdk_timestamp", contextRequest.sdkTimestamp);
        bodyObject.put("results", data);
        final java.lang.String encodedBody = HexUtils.replaceAll(Base64Codec.encode(bodyObject.toString().getBytes()), ".", "");
        // The signature covers exactly encodedHeader.encodedBody, and the returned token reuses
        // those same strings, so the signed bytes match the bytes that are sent.
        final byte[] preamble = new StringBuilder().append(encodedHeader).append(".").append(encodedBody).toString().getBytes();
        try {
            final byte[] signature = contextRequest.signer.sign(preamble);
            final java.lang.String encodedSignature = HexUtils.replaceAll(Base64Codec.encode(signature), ".", "");
            return new StringBuilder().append(encodedHeader).append(".").append(encodedBody).append(".").append(encodedSignature).toString();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
