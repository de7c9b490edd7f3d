package com.gallavio.tandian_home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.gallavio.tandian_home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20210716;
  public static final String VERSION_NAME = "V1.6.2";
  // Field from build type: release
  public static final boolean LOG_DEBUG = false;
  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
}
