package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class AuthMessageParser extends MessageBuilder {

    public static void parse(AbstractRequestFactory.MessageHandler handler, String data) {
        try {
            JSONObject dataObj = parse(data);
            // When parseJson returns null, the handler is not called.
            if (dataObj != null) {
                ConnectionContext notice = new ConnectionContext();
                notice.serviceId = dataObj.getString(StringTable.get(35));
                notice.id = dataObj.getString("auth_id");
                // Optional field: an absent payload is an empty string, and the handler then asks
                // the server for the auth instead.
                notice.pushData = dataObj.optString("encrypted_payload");
                handler.onPushAuth(notice);
            }
        } catch (JSONException e) {
            // A missing required field ends here. Only the exception text is kept, not the cause.
            throw new RuntimeException(e.toString());
        }
    }
}
