package com.fensatia.sdk.internal;

/** A report message a MessageListener is told of. */
public interface ReportMessage {
}
