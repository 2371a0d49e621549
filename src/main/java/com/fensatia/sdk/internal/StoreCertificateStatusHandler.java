package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * The store_certificate_status exchange that answers the server's store_certificate: the stored
 * certificate's id and alias go out (the session's reply), the server's confirmation comes back.
 */
public final class StoreCertificateStatusHandler extends MessageBuilder {

    private static final OtpListener STORE_KEY = new OtpListener(StringTable.lookup(0x78));

    /**
     * Throws UnsupportedVersionException when the version is below STORE_KEY. Otherwise sends the certificate's
     * id and alias as a store_certificate_status message.
     */
    public static Vector encode(OtpListener listener, SignedData certificate,
                               ErrorInfo context) throws UnsupportedVersionException {
        if (!listener.isAtLeast(STORE_KEY)) {
            throw new UnsupportedVersionException();
        }

        try {
            JSONObject data = new JSONObject();
            data.put("store_certificate_id", certificate.id);
            data.put("alias", certificate.data);

            JSONObject request = MessageBuilder.build(
                "store_certificate_status",
                listener.toString(),
                "store_certificate_status",
                data,
                context
            );

            // The result holds two elements: the boxed int 0x4000, then the JSON text of the
            // reply.
            Vector response = new Vector();
            response.addElement(0x4000);
            response.addElement(
                request.toString()
            );

            return response;
        } catch (JSONException e) {
            // JSON errors become unchecked exceptions that carry only the exception's text.
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Messages that are no JSON message are ignored, and the callback is not called
     * for them.
     */
    public static void handle(ProtocolListener callback, java.lang.String message) {
        try {
            if (MessageBuilder.isJsonMessage(message)) {
                SignedData certificate = new SignedData();
                
                JSONObject root = new JSONObject(
                    message
                );
                // The payload sits under the key named by the message's own name field.
                JSONObject data = root.getJSONObject(
                    root.getString("name")
                );

                certificate.id = data.getString(
                    "store_certificate_id"
                );
                certificate.data = data.getString(
                    "alias"
                );

                callback.onStoreCertificateStatus();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
