package com.fensatia.sdk.internal;

/**
 * The header block a HeaderSource resolves.
 */
public final class HeaderBlock {
}
