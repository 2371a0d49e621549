package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * The check_certificate_status exchange that answers the server's check_certificate: the
 * signatures made with the certified keys go out (the session's reply), the server's
 * confirmation comes back.
 */
public final class CheckCertificateStatusHandler extends MessageBuilder {
   private static final OtpListener KEY = new OtpListener(StringTable.get(1553));

   /**
    * Acts only on a successful response. The id is read from the object
    * named by the "name" field, and JSON errors surface as RuntimeException carrying only the
    * message text.
    */
   public static void handle(ProtocolListener target, java.lang.String response) {
      try {
         if(MessageBuilder.isSuccess(response)) {
            SignRequest code = new SignRequest();
            JSONObject json = new JSONObject(response);
            code.id = json.getJSONObject(json.getString("name")).getString("check_certificate_id");
            target.onCheckCertificateStatus();
         }

      } catch (JSONException e) {
         throw new RuntimeException(e.toString());
      }
   }

   /**
    * Throws UnsupportedVersionException when the version is below KEY. The result is a two-element
    * Vector: 16384 first, then the JSON text.
    */
   public static Vector encode(OtpListener listener, SignRequest code, ErrorInfo info) throws UnsupportedVersionException {
      if(!listener.isAtLeast(KEY)) {
         throw new UnsupportedVersionException();
      } else {
         try {
            JSONObject json = new JSONObject();
            json.put("check_certificate_id", code.id);
            int index;
            // The aliases and signed_data arrays are included only when the local step succeeded
            // (info carries no error code).
            if(info.code == null) {
               JSONArray array = new JSONArray();

               // Both arrays in code must be non-null on this path, or a NullPointerException is
               // thrown.
               for(index = 0; index < code.aliases.length; ++index) {
                  array.put(code.aliases[index]);
               }

               json.put("aliases", array);
               array = new JSONArray();

               for(index = 0; index < code.signatures.length; ++index) {
                  array.put(code.signatures[index]);
               }

               json.put("signed_data", array);
            }

            json = MessageBuilder.build("check_certificate_status", listener.toString(), "check_certificate_status", json, info);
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
