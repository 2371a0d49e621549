package com.fensatia.sdk.internal;

/**
 * An app's name and version, as an auth answer's app details report them.
 */
public final class AppNameAndVersion {
    private final String name;
    private final String version;

    public AppNameAndVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public final String getName() {
        return name;
    }

    public final String getVersion() {
        return version;
    }
}
