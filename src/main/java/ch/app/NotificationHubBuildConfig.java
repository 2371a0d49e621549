/*
 * Compile-time constants for the notification hub build. DEBUG parses the literal "false", so it
 * is always false.
 */
package ch.app;

public final class NotificationHubBuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "ch.clx.map.notificationhub";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.26.289";
}
