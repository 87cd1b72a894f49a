package com.quaritec.relaxandrelieve.shared;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.quaritec.relaxandrelieve.shared";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "releaseApi";

  // Fields from product flavor: releaseApi

  public static final int APP_ID = Integer.parseInt("8");

  public static final int DEVICE_TYPE = Integer.parseInt("2");

  public static final String COGNITO_POOL_ID = "COGNITO_POOL_ID_PLACEHOLDER";

  public static final String[] PRODUCT_PREFIXES = {"SN1201","SN2203"};

  public static final String APP_CENTER_KEY = "APP_CENTER_KEY_PLACEHOLDER";

  public static final String COGNITO_POOL_CLIENT_ID = "COGNITO_POOL_CLIENT_ID_PLACEHOLDER";

  public static final String FB_BASE_URL = host("https://auth.service.example/oauth2/");

  public static final String BASE_CHINA_URL = host("https://cn.api.service.example/legacy/");

  public static final String BASE_URL = host("https://api.service.example/legacy/");

  public static final String URL_SCHEME_LOGIN = "com.quaritec.relaxandrelieve.ui://loginpage";

  public static final String URL_SCHEME = "osim.relaxandrelieve://";

  public static final int PRODUCT_TYPE = 1;

    //Product type
    public static final int PRODUCT_TYPE_UCROWN_SMART = 1;
    public static final int PRODUCT_TYPE_UMOBY_SMART = 2;

    //Product version
    public static final String PRODUCT_VERSION = "Relax&Relieve";
    public static final String PRODUCT_VERSION_UCROWN_SMART = "UCROWN SMART";
    public static final String PRODUCT_VERSION_UMOBY_SMART = "UMOBY SMART";

    //Product prefix
    public static final String PRODUCT_PREFIX_UCROWN_SMART = "SN1201";
    public static final String PRODUCT_PREFIX_UMOBY_SMART = "2203";

    /**
     * With the system property "backend.url" set (for example http://127.0.0.1:8080), the scheme
     * and host of every backend URL are that server's; unset, the URL stays as given.
     */
    public static String host(String url) {
        String backend = System.getProperty("backend.url");
        return backend == null ? url : url.replaceFirst("^https?://[^/]+", backend);
    }
}
