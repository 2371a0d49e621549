package ch.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.clx.map.pin_authenticator";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.26.289";
}
