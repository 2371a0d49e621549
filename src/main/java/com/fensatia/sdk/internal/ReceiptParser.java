package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public class ReceiptParser extends MessageBuilder
{
    public static ContextReceipt parseContextReceipt(java.lang.String json) throws JSONException {
        ContextReceipt receipt = new ContextReceipt();
        parseReceipt(json, receipt);
        JSONObject section = new JSONObject(json).getJSONObject(StringTable.get(2197));
        if(section.has("context_id")) {
            receipt.contextId = section.getString("context_id");
        }
        return receipt;
    }

    public static void parseReceipt(java.lang.String json, Receipt target) throws JSONException {
        JSONObject receipt = new JSONObject(json).getJSONObject("receipt");
        target.result = receipt.getString("result");
        target.errorCode = receipt.getInt("error_code");
        target.errorMessage = receipt.getString("error_message");
    }

    public static AuthReceipt parseAuthReceipt(java.lang.String json) throws JSONException {
        AuthReceipt receipt = new AuthReceipt();
        parseReceipt(json, receipt);
        JSONObject section = new JSONObject(json).getJSONObject("receipt");
        if(section.has("auth_id")) {
            receipt.authId = section.getString("auth_id");
        }
        return receipt;
    }
}
