package com.fensatia.sdk.internal;

/**
 * A payload is too short for its nonce and tag, or missing.
 */
public final class MalformedPayloadException extends Exception {
}
