package com.solvanex.tjk;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.solvanex.tjk";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "official";
  public static final boolean DEBUG = false;
  public static final String ENVIRONMENT = "prod";
  public static final String FLAVOR = "prodOfficial";
  public static final String FLAVOR_channel = "official";
  public static final String FLAVOR_environment = "prod";
  public static final String H5_SERVER_IP = "https://h5.app.example";
  public static final String IM_SERVER_IP = "im.app.example";
  public static final String JAVA_SERVER_URL = "https://api.app.example/app-api/";
  public static final String OSS_SERVER_URL = "https://oss.app.example/";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "2.3.9";
  public static final Boolean LOG_DEBUG = false;
  public static final Boolean SANDBOX_DEBUG = BuildConfig.LOG_DEBUG;
}
