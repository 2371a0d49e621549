package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * The generate_certificate exchange that answers the server's create_csr: the CSR generated for
 * the alias goes out (the session's enrollment reply), the server's confirmation comes back.
 */
public final class GenerateCertificateHandler extends MessageBuilder {

    /**
     * The lowest protocol version encode builds a request for.
     */
    private static final OtpListener operation = new OtpListener(StringTable.get(382));

    public static void handle(ProtocolListener result, java.lang.String content) {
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

    public static Vector encode(OtpListener pst, KeyGenerationResult f, ErrorInfo c)
            throws UnsupportedVersionException {
        if (!pst.isAtLeast(operation)) {
            throw new UnsupportedVersionException();
        }
        try {
            JSONObject data = new JSONObject();
            data.put("create_csr_id", f.id);
            data.put("alias", f.alias);

            // When the local step failed (c carries its error code) the request carries only the
            // id and the alias.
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
