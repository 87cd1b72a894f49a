package com.quaritec.usqueez3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quaritec.usqueez3";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEV_MODE = false;
  public static final int appId = 8;
  public static final int deviceType = 2;
  public static final int productType = 3;
  public static final String productVersion = "uSqueeze 3";
  public static final boolean standalone = false;
  public static final boolean isDevApi = false;
  public static final String FLAVOR_api = "releaseApi";
  public static final String FLAVOR_environment = "prod";
  public static final String FLAVOR = "prodReleaseApi";
}
