package com.fensatia.sdk.internal;

/** A capture session over a source; the empty session has none. */
public class CaptureSession {
    public final CaptureSource source;

    public CaptureSession() {
        this(null);
    }

    public CaptureSession(CaptureSource source) {
        this.source = source;
    }
}
