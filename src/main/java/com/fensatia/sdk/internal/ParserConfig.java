package com.fensatia.sdk.internal;

/** The settings a ResponseHandler parses a reply with. */
public final class ParserConfig {
    public static ParserConfig create() {
        return new ParserConfig();
    }
}
