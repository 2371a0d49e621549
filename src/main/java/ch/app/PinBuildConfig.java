/*
 * Compile-time constants for this build: the application id, the build type, a debug flag set to
 * false and the version name.
 */
package ch.app;

public final class PinBuildConfig {
    public static final String APPLICATION_ID = "ch.clx.map.pin";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "3.26.289";

    public PinBuildConfig() {
    }
}
