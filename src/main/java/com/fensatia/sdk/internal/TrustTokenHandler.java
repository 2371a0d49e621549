package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class TrustTokenHandler extends MessageBuilder {
    private static final OtpListener trustTokenKey = new OtpListener(StringTable.get(1754));
	/**
	 * A success delivers a TrustToken. Anything else is parsed into an ErrorResponse and passed to
	 * onError instead.
	 */
	public static void handle(ResponseCallback callback, java.lang.String s) {
        try {
            if (MessageBuilder.isSuccess(s)) {
                JSONObject authResponse = new JSONObject(s);
                JSONObject trustToken =
                        authResponse.getJSONObject(authResponse.getString("name"));

                TrustToken token = new TrustToken();
                token.token = trustToken.getString("token");
                // The token is required, but the scope is optional and becomes an empty string
                // when absent.
                token.scope = trustToken.optString("scope");

                callback.onTrustToken(token);
            } else {
                ErrorResponse result = new ErrorResponse();
                MessageBuilder.parseError(s, result);
                callback.onError(result);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
	}

    public static Vector issueToken(OtpListener OTPDevice, java.lang.String arg) throws UnsupportedVersionException {

        JSONObject params = new JSONObject();

        try {
            // Only a non-empty scope requires trustTokenKey support. Without one, any version gets
            // a request with empty params.
            if(!StringUtil.isEmpty(arg)) {

                if(!OTPDevice.isAtLeast(trustTokenKey)) {
                    throw new UnsupportedVersionException();
                }

                params.put("scope", arg);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }

        JSONObject returnJSON = MessageBuilder.build("trust_token",
                OTPDevice.toString(), "trust_token",
                params);

        Vector authInfo = new Vector();
        authInfo.addElement(0x4000);
        authInfo.addElement(returnJSON.toString());
        return authInfo;
    }
}
