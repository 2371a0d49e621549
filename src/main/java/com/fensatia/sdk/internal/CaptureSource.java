package com.fensatia.sdk.internal;

/** What a ContentCaptureFactory makes a session from; size is how much it holds. */
public class CaptureSource {
    public int size;
}
