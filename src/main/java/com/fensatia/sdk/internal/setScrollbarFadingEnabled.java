package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class setScrollbarFadingEnabled extends MessageBuilder {

    /**
     * Shared instance that setX requires the incoming listener to match before it builds a
     * request.
     */
    private static final OtpListener operation = new OtpListener(StringTable.get(382));

    /**
     * The generate_certificate reply: when its receipt reports success, the create_csr step waiting
     * for it is told.
     */
    public static void getDrawableState(
            ProtocolListener result,
            java.lang.String content) {
        try {
            if (MessageBuilder.isSuccess(content)) {
                KeyGenerationResult csr = new KeyGenerationResult();
                JSONObject object = new JSONObject(content);
                // The key of the inner object is read from the top-level "name" field, so the
                // content must carry both.
                JSONObject dataObject = object.getJSONObject(object.getString("name"));
                csr.id = dataObject.getString("create_csr_id");
                csr.alias = dataObject.getString("alias");
                result.onCreateCsrStatus();
            }
            return;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }

    }

    /**
     * The generate_certificate message answering a create_csr request; UnsupportedVersionException
     * when the service's version is below operation.
     */
    public static Vector setX(OtpListener pst, KeyGenerationResult f, ErrorInfo c)
            throws UnsupportedVersionException {
        if (!pst.isAtLeast(operation)) {
            throw new UnsupportedVersionException();
        }
        try {
            JSONObject data = new JSONObject();
            data.put("create_csr_id", f.id);
            data.put("alias", f.alias);

            // With an error code set by the local step the request carries only the id and the alias.
            if (c.code == null) {
                data.put("csr", f.csr);
            }

            JSONObject body = MessageBuilder.build("generate_certificate", pst.toString(),
                    "generate_certificate", data, c);

            // The order is fixed: the int 16384 first, then the request body as JSON text.
            Vector v = new Vector();
            v.addElement(16384);
            v.addElement(body.toString());
            return v;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

}
