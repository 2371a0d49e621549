package com.fensatia.sdk.internal;

/**
 * An image an auth shows: its id and URL, size and position.
 */
final class AuthImage {
    public String id;
    public String url;
    public int width;
    public int height;
    public int position;
}
