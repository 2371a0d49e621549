package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class CertFingerprintStore extends MessageBuilder {
    private static final OtpListener fingerprintKey = new OtpListener(StringTable.get(1498));
	/**
	 * A response that is not a success is dropped without any callback. Any JSONException, such as
	 * a missing "name" or "version", is rethrown as a RuntimeException.
	 */
	public static void parse(ResponseCallback callback, java.lang.String s) {
        try {
            if (MessageBuilder.isSuccess(s)) {
                CertFingerprints transactionData = new CertFingerprints();

                JSONObject authResponse = new JSONObject(s);

                // The payload lives under the key named by the message's own "name" field.
                JSONObject fingCert =
                        authResponse.getJSONObject(authResponse.getString("name"));

                transactionData.version = fingCert.getString("version");

                // "fingerprint" is optional. When it is absent, the fingerprints field keeps
                // whatever CertFingerprints starts with.
                JSONObject fingerprint = fingCert.optJSONObject("fingerprint");

                if (fingerprint != null) {

                    Map<java.lang.String,Set<java.lang.String>> fingMap = new HashMap<java.lang.String,Set<java.lang.String>>();

                    // Each key maps to the set of strings in its array, so duplicates within one
                    // array collapse into one entry.
                    for (Iterator<java.lang.String> itr = fingerprint.keys(); itr.hasNext();) {
                        java.lang.String key = itr.next();
                        JSONArray value = fingerprint.getJSONArray(key);
                        Set<java.lang.String> fingList = new HashSet<java.lang.String>();
                        for (int j=0; j< value.length(); j++) {
                            fingList.add(value.getString(j));
                        }
                        fingMap.put(key, fingList);
                    }

                    transactionData.fingerprints = fingMap;
                }

                callback.onCertFingerprints(transactionData);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
	}

    public static Vector buildReply(OtpListener OTPDevice, CertFingerprints data) throws UnsupportedVersionException {
        // The version check runs before anything is built.
        if (!OTPDevice.isAtLeast(fingerprintKey)) {
            throw new UnsupportedVersionException();
        }
        try {

            JSONObject params = new JSONObject();
            params.put("version", data.version);

            JSONObject returnJSON = MessageBuilder.build("cert_fingerprint",
                    OTPDevice.toString(), "cert_fingerprint",
                    params);

            Vector authInfo = new Vector();
            // The reply is the int 0x4000 followed by the JSON text. TrustTokenHandler builds its
            // replies in the same shape.
            authInfo.addElement(0x4000);
            authInfo.addElement(returnJSON.toString());
            return authInfo;

        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
