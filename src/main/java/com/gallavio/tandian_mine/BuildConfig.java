package com.gallavio.tandian_mine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean USE_CANARY = false;
  public static final String APPLICATION_ID = "com.gallavio.tandian_mine";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20210716;
  public static final String VERSION_NAME = "V1.6.2";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
  public static final boolean IS_BUILD_MODULE = false;
}
