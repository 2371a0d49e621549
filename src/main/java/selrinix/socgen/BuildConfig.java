package selrinix.socgen;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "example.bank.private.ebanking.mc";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 697;

  public static final String VERSION_NAME = "3.12.55";
}
