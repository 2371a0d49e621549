package com.fensatia.sdk.internal;

/**
 * An access point an auth names; the server's binary auth message names none.
 */
final class AccessPoint {
}
