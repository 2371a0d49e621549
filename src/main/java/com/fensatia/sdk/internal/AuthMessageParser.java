package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class AuthMessageParser extends MessageBuilder {

    public static void parse(AuthHandler handler, String data) {
        try {
            JSONObject dataObj = parse(data);
            // When parseJson returns null, the handler is not called.
            if (dataObj != null) {
                ConnectionContext notice = new ConnectionContext();
                notice.identifier = dataObj.getString(StringTable.get(35));
                notice.authId = dataObj.getString("auth_id");
                // Optional field. If it is absent, the library default is used instead of an
                // error.
                notice.encryptedPayload = dataObj.optString("encrypted_payload");
                handler.handle(notice);
            }
        } catch (JSONException e) {
            // A missing required field ends here. Only the exception text is kept, not the cause.
            throw new RuntimeException(e.toString());
        }
    }
}
