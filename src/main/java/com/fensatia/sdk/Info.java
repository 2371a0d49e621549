package com.fensatia.sdk;

/**
 * Facts about the SDK and the device it runs on.
 */
public interface Info {

    /**
     * ROOT when the device's integrity checks report root access.
     */
    enum OsPrivilege {
        DEFAULT,
        ROOT
    }

    OsPrivilege getOsPrivilege();

    String getVersion();
}
