package com.fensatia.sdk.internal;

/** A content message a MessageListener is told of. */
public interface ContentMessage {
}
