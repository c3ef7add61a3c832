package com.android.wallpaper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ExampleMaker.Best.LamborghiniWallpaper.HD.Background";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "23.0.0";
  public static final int VERSION_CODE = 23;
}
