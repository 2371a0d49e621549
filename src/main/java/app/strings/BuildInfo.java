/*
 * Compile-time build constants: release build type, debugging off, the SDK module identifier and
 * version name.
 */
package app.strings;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String SDK_MODULE_ID = "no.promon.shield.sdk.secure_app_rom";
    public static final String VERSION_NAME = "7.0.3";
}
