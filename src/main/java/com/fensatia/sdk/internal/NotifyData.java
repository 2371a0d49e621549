package com.fensatia.sdk.internal;

/**
 * A notify message as the app's NotifyListener gets it: its type ("" when the message named none)
 * and text, from the name/value pair ProtocolHandler parsed.
 */
final class NotifyData implements com.fensatia.sdk.Notify {
    public final String type;
    public final String text;

    public NotifyData(Info info) {
        this.type = info.name;
        this.text = info.value;
    }
}
