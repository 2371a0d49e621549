package com.fensatia.sdk.internal;

final class ConfigException extends Exception {

    public ConfigException(java.lang.String message) {
        super(message);
    }

    public ConfigException(java.lang.String message, Exception cause) {
        super(message, cause);
    }
}
