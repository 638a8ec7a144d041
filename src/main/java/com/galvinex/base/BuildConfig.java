package com.galvinex.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galvinex.base";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_SERVER_URL = "https://online.edu.example/";
  public static final String BASE_URL_H5 = "https://online.edu.example/teacher";
  public static final String BASE_URL_H5_STUDENT = "https://online.edu.example/student";
}
