/*
 * Compile-time constants describing a release build with debugging switched off.
 */
package ch.app;

public final class TransaktBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.clx.map.transakt";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.289";
}
