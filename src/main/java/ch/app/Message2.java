package ch.app;

/**
 * A message on the bus, replied to with an R. The tag names the message type (in JSON it picks the
 * class, see MessengerImpl.fetchString), uniqueMessageId pairs a page request with its reply, and
 * sender is whoever posted it.
 */
public abstract class Message2<R extends MessageBase> {
    private String tag;

    public String uniqueMessageId;

    /**
     * Set on the native side (MessengerImpl.fetchString, publishers); transient, so Gson neither
     * reads it from a page message nor writes it when a message is sent to the page.
     */
    public transient Object sender;

    public Message2(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
