package com.lanmedex.hanjadic;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.lanmedex.hanjadic";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.01.39";

  public static final int VERSION_CODE = 49;
}
