/*
 * Base for messages that carry a mutable unique id, which stays null until setUniqueMessageId is
 * called.
 */
package ch.app;

public abstract class MessageBase {
  private String uniqueMessageId;

  public String getUniqueMessageId() {
    return uniqueMessageId;
  }

  public void setUniqueMessageId(String id) {
    uniqueMessageId = id;
  }
}
