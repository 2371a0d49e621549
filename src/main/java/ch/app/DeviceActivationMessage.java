package ch.app;

import androidx.annotation.NonNull;

import app.strings.StringTable;

/**
 * Device activation message.
 */
public class DeviceActivationMessage extends BaseMessage2 {

  public static final String TAG = "DeviceActivationMessage";

  /**
   * Constructs this message with the given payload.
   */
  public DeviceActivationMessage(@NonNull String message) {
    // The message type comes from the string table; only the payload varies per instance.
    super(StringTable.get(2069), message);
  }
}
