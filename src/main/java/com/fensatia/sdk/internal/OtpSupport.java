/*
 * Builds outgoing OTP messages and parses incoming OTP settings. buildPayload sends the device
 * time in a two-element vector, code first and JSON text second. parseConfig turns a named JSON
 * entry into an OtpConfig and saves it through the given store.
 */
package com.fensatia.sdk.internal;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class OtpSupport extends MessageBuilder {

   private static final OtpListener OTP_LISTENER = new OtpListener(StringTable.get(1904));

   // Wraps the device's Unix time in an "otp" envelope and returns it, tagged
   // with 16384, as a message vector.
   public static Vector buildPayload(OtpListener currentListener, DeviceInfo sData) {
      try {
         JSONObject data = new JSONObject();
         data.put("device_unix_time", sData.deviceUnixTime);
         JSONObject otpPayload = MessageBuilder.build("otp", currentListener.toString(), "otp", data);
         Vector header = new Vector();
         header.addElement(Integer.valueOf(16384));
         header.addElement(otpPayload.toString());
         return header;
      } catch (JSONException e) {
         throw new RuntimeException(e.toString());
      }
   }

   // Reads the OTP settings of the named entry from the message into a new
   // config and hands it to the store.
   public static void parseConfig(OtpStore sum, String transactionStateBody) {
      try {
         JSONObject pairMessage = new JSONObject(transactionStateBody);
         // The entry's key comes from the message itself, e.g. {"name":"a","a":{...}} reads the
         // object under "a".
         JSONObject otpInfo = pairMessage.getJSONObject(pairMessage.getString("name"));
         OtpConfig listener = new OtpConfig();
         listener.seed = Base64Codec.decode(otpInfo.getString("seed"));
         // Every parsed config starts with its counter at zero, whatever the message holds.
         listener.counter = ByteConverter.fromLong(0L);
         listener.pinEnabled = otpInfo.getBoolean("pin_enabled");
         // Seconds become milliseconds, so a pin_timeout of 30 is stored as 30000. ttl on the next
         // lines is converted the same way.
         listener.pinTimeout = otpInfo.getLong("pin_timeout") * 1000;
         listener.displayName = otpInfo.getString("display_name");
         listener.length = (byte) otpInfo.getInt("length");
         listener.constraints = otpInfo.getInt("constraints");
         listener.ttl = otpInfo.getLong("ttl") * 1000;
         listener.otpType = otpInfo.getInt("otp_type");
         // time_step is optional and defaults to 0 when absent, while every other field is
         // required and throws if missing.
         listener.timeStep = otpInfo.has("time_step") ? otpInfo.getInt("time_step") : 0;
         // The creation time is the current epoch time in milliseconds.
         listener.createdAt = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
         sum.save(listener);
      } catch (JSONException e) {
         // Any missing or mistyped field aborts before save, so the store never receives a partly
         // filled config.
         throw new RuntimeException(e.toString());
      }
   }
}
