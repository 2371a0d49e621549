/*
 * Build-time constants for the library: its package name, a release build type with DEBUG off, and
 * a version name.
 */
package ch.app;

public final class NotificationHubNativeBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "ch.clx.map.notificationhubnative";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.289";
}
