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

    public static void getDrawableState(
            getParentForAccessibility result,
            java.lang.String content) {
        try {
            if (authenticateWithMessage.getDrawableState(content)) {
                setWebContentsDebuggingEnabled csr = new setWebContentsDebuggingEnabled();
                JSONObject object = new JSONObject(content);
                // The key of the inner object is read from the top-level "name" field, so the
                // content must carry both.
                JSONObject dataObject = object.getJSONObject(object.getString("name"));
                csr.Notify = dataObject.getString("create_csr_id");
                csr.getDrawableState = dataObject.getString("alias");
                result.setNavigationOnClickListener();
            }
            return;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }

    }

    public static Vector setX(OtpListener pst, setWebContentsDebuggingEnabled f, getContextMenuInfo c)
            throws getLocalizedMessage {
        if (!pst.getDrawableState(operation)) {
            throw new getLocalizedMessage();
        }
        try {
            JSONObject data = new JSONObject();
            data.put("create_csr_id", f.Notify);
            data.put("alias", f.getDrawableState);

            // With a nonzero c.Notify the request carries only the id and the alias.
            if (c.Notify == 0) {
                data.put("csr", f.currentThreadTimeMillis);
            }

            JSONObject body = authenticateWithMessage.getDrawableState("generate_certificate", pst.toString(),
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
