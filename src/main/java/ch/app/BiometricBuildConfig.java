/*
 * Fixed build constants for the biometric library: debugging off, release build type, and its
 * package and version names.
 */
package ch.app;

public final class BiometricBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ch.clx.map.biometric";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.26.289";
}
