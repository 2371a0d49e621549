package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class CertificateStore extends MessageBuilder {

    private static final OtpListener STORE_KEY = new OtpListener(StringTable.lookup(0x78));

    /**
     * Throws StoreException when the listener lacks STORE_KEY. Otherwise sends the certificate's
     * id and alias as a store_certificate_status message.
     */
    public static Vector store(OtpListener listener, CertificateRecord certificate,
                               RequestContext context) throws StoreException {
        if (!listener.hasKey(STORE_KEY)) {
            throw new StoreException();
        }

        try {
            JSONObject data = new JSONObject();
            data.put("store_certificate_id", certificate.storeCertificateId);
            data.put("alias", certificate.alias);

            JSONObject request = MessageClient.send(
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
     * Messages that MessageClient.isResponse rejects are ignored, and the callback is not called
     * for them.
     */
    public static void load(ResultCallback callback, java.lang.String message) {
        try {
            if (MessageBuilder.isJsonMessage(message)) {
                CertificateRecord certificate = new CertificateRecord();
                
                JSONObject root = new JSONObject(
                    message
                );
                // The payload sits under the key named by the message's own name field.
                JSONObject data = root.getJSONObject(
                    root.getString("name")
                );

                certificate.storeCertificateId = data.getString(
                    "store_certificate_id"
                );
                certificate.alias = data.getString(
                    "alias"
                );

                callback.onStored();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
