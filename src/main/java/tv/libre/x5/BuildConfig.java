package tv.libre.x5;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tv.libre.x5";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_ENV_TYPE = "pro";
  public static final int VERSION_CODE = 141;
  public static final String VERSION_NAME = "5.9.12.141";
}
