/*
 * TaskResult wrapping a payload, whose message is the payload's string form.
 */
package ch.app;

import app.strings.StringTable;

public class FcmMessage implements TaskResult {

  public static final String SOURCE = "FCM";

  public final String description;
  public final Object data;

  public FcmMessage(Object data) {
    this.data = data;
    // Computed once here, so a null payload throws NullPointerException and later changes to data
    // are not reflected in getMessage.
    this.description = data.toString();
  }

  @Override
  public String getId() {
    return StringTable.get(922);
  }

  @Override
  public String getMessage() {
    return description;
  }

  @Override
  public Object getData() {
    return data;
  }
}
