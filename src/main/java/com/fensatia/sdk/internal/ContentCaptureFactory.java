/*
 * Builds capture sessions from a source, reusing one shared EMPTY session whenever the source size
 * is zero or negative.
 */
package com.fensatia.sdk.internal;

final class ContentCaptureFactory {
	public static final CaptureSession EMPTY = new CaptureSession();
	public static final CaptureFallback FALLBACK = new CaptureFallback();

	public ContentCaptureFactory() {
	}

	public static CaptureSession create(CaptureSource fromJsonReader) {
		if (fromJsonReader.size <= 0) {
			return EMPTY;
		}
		return new CaptureSession(fromJsonReader);
	}
}
