package ch.app;

public final class BuildInfo {
  /**
   * These are compile-time constants, so classes using them must be recompiled after any change.
   */
  public static final boolean debug = false;
  public static final String applicationId = "ch.clx.map.pushtan";
  public static final String buildType = "release";
  public static final String versionName = "3.26.289";
}
