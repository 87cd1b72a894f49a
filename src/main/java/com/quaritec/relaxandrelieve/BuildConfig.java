package com.quaritec.relaxandrelieve;

/**
 * The app's build constants; the version is the manifest's.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.quaritec.relaxandrelieve";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
