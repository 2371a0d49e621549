package com.fensatia.sdk.internal;

/**
 * An auth request as it arrives in a push: its id, push text, category name and timestamp, and the
 * details AuthImpl is built from.
 */
public final class AuthInfo {
    public String id;
    /** The request's kind ("auth" for an auth the server sends on the connection). */
    public String type;
    public String text;
    public String category;
    public long timestamp;
    /** The subject an auth the server sends on the connection is for. */
    public String subjectId;
    /** The whole named payload of that auth's message, as it arrived. */
    public String rawJson;
    public AuthDetails details;
}
