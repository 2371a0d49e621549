/*
 * Builds a signup request as JSON and handles its reply. signup returns a Vector holding the code
 * 16384 and then the JSON text from MessageBuilder.build. processResponse looks up the object
 * named by the reply's name field and calls the callback.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class SignupHandler extends MessageBuilder {

	private static final OtpListener CREDENTIAL_KEY = new OtpListener(StringTable.get(2286));
	
    public static Vector signup(OtpListener credential, AppMultifactorCallback signupData) throws UnsupportedVersionException {
    	try {
            JSONObject innerMessage = new JSONObject();

            innerMessage.put("signup_code", signupData.signupCode);

    		// A non-empty credential needs credential.isAtLeast(CREDENTIAL_KEY), otherwise
    		// UnsupportedVersionException is thrown before any request is built; an empty one is
    		// left out of the message.
    		if (!StringUtil.isEmpty(signupData.credential)) {
    			
    			if (!credential.isAtLeast(CREDENTIAL_KEY)) {
    	            throw new UnsupportedVersionException();
    			}
    			
    			innerMessage.put("credential", signupData.credential);
    		}
            
            JSONObject requestBody = MessageBuilder.build("signup", credential.toString(),
                                                             "signup", innerMessage);

            Vector request = new Vector();
            request.addElement(16384);
            request.addElement(requestBody.toString());

            return request;
        } catch (JSONException jsonException) {
            throw new RuntimeException(jsonException.toString());
        }

    }

    public static void processResponse(ResponseCallback callback, java.lang.String responseBody) {
        try {
            JSONObject responseJSON = new JSONObject(responseBody);

            // getJSONObject throws JSONException when the key is missing, so a missing name or
            // payload becomes a RuntimeException and the callback is never called.
            final JSONObject data = responseJSON.getJSONObject(responseJSON.getString("name"));
            if (data != null) {
                callback.onResponse();
            }

        } catch (JSONException jsonException) {
            throw new RuntimeException(jsonException.toString());
        }
    }

}
