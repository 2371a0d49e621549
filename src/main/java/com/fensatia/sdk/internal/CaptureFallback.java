package com.fensatia.sdk.internal;

/** The fallback a ContentCaptureFactory keeps. */
public class CaptureFallback {
}
