package com.wc.bot.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.wc.bot.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1410;
  public static final String VERSION_NAME = "1.4.1";
  public static final String API_HOST = "https://api.example/";
  public static final String EDITOR_HOST = "https://editor.example/";
}
