package com.co.melrevio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.co.melrevio.innovatech";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "innovatech";
  public static final int VERSION_CODE = 100045;
  public static final String VERSION_NAME = "3.0.7.0";
}
