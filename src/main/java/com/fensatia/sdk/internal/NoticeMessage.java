package com.fensatia.sdk.internal;

/** A notice message a MessageListener is told of. */
public interface NoticeMessage {
}
