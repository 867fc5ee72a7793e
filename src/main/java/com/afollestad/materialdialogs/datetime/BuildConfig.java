package com.afollestad.materialdialogs.datetime;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated public static final String APPLICATION_ID = "com.afollestad.materialdialogs.datetime";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 261;
  public static final String VERSION_NAME = "3.2.1";
  public static final String LIBRARY_PACKAGE_NAME = "com.afollestad.materialdialogs.datetime";
}
