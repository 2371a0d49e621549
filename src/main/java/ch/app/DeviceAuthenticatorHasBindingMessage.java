/*
 * Message typed to a ValueWrapper<Boolean> payload. The no-argument constructor passes StringTable
 * entry 782 to the superclass; the other constructor passes a caller-supplied id instead.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

public class DeviceAuthenticatorHasBindingMessage extends Message2<ValueWrapper<Boolean>> {
   public static final String TAG = "DeviceAuthenticatorHasBindingMessage";

   public DeviceAuthenticatorHasBindingMessage() {
      super(StringTable.getString(782));
   }

   public DeviceAuthenticatorHasBindingMessage(@NonNull String id) {
      super(id);
   }
}
