/*
 * Fixed build constants for the notification module: a release build with debugging off.
 */
package ch.app;

public final class NotificationBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ch.clx.map.notification";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.26.289";
}
