package com.fensatia.sdk.internal;

/** A settings message a MessageListener is told of. */
public interface SettingsMessage {
}
