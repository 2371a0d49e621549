package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class CertificateStatusRequest extends MessageBuilder {
   private static final OtpListener KEY = new OtpListener(StringTable.get(1553));

   /**
    * Acts only when authenticateWithMessage accepts the response. The id is read from the object
    * named by the "name" field, and JSON errors surface as RuntimeException carrying only the
    * message text.
    */
   public static void parseResponse(getParentForAccessibility target, java.lang.String response) {
      try {
         if(authenticateWithMessage.getDrawableState(response)) {
            getSignupCode code = new getSignupCode();
            JSONObject json = new JSONObject(response);
            code.Notify = json.getJSONObject(json.getString("name")).getString("check_certificate_id");
            target.setOnLongClickListener();
         }

      } catch (JSONException e) {
         throw new RuntimeException(e.toString());
      }
   }

   /**
    * Throws getLocalizedMessage unless the listener matches KEY. The result is a two-element
    * Vector: 16384 first, then the JSON text.
    */
   public static Vector buildRequest(OtpListener listener, getSignupCode code, getContextMenuInfo info) throws getLocalizedMessage {
      if(!listener.getDrawableState(KEY)) {
         throw new getLocalizedMessage();
      } else {
         try {
            JSONObject json = new JSONObject();
            json.put("check_certificate_id", code.Notify);
            int index;
            // The aliases and signed_data arrays are included only when info.Notify is 0.
            if(info.Notify == 0) {
               JSONArray array = new JSONArray();

               // Both arrays in code must be non-null on this path, or a NullPointerException is
               // thrown.
               for(index = 0; index < code.currentThreadTimeMillis.length; ++index) {
                  array.put(code.currentThreadTimeMillis[index]);
               }

               json.put("aliases", array);
               array = new JSONArray();

               for(index = 0; index < code.setX.length; ++index) {
                  array.put(code.setX[index]);
               }

               json.put("signed_data", array);
            }

            json = authenticateWithMessage.getDrawableState("check_certificate_status", listener.toString(), "check_certificate_status", json, info);
            Vector request = new Vector();
            request.addElement(Integer.valueOf(16384));
            request.addElement(json.toString());
            return request;
         } catch (JSONException e) {
            throw new RuntimeException(e.toString());
         }
      }
   }
}
