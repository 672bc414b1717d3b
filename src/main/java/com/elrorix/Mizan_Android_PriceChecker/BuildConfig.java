package com.elrorix.Mizan_Android_PriceChecker;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.elrorix.Mizan_Android_PriceChecker";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "mizan";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "4";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
