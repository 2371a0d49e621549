/*
 * Message built from a caller-supplied iv, with its other superclass argument taken from
 * StringTable entry 1592.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

/**
 * Push TAN authentication message.
 *
 */
public class PushTanAuthenticationMessage extends BaseMessage2 {
   public static final String TAG = "PushTANAuthenticationMessage";

   public PushTanAuthenticationMessage(@NonNull String iv) {
      super(StringTable.getString(1592), iv);
   }
}
