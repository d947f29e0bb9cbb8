package com.garladex.futuristicschools;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.futuristicschools.auromirra";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Auromirra";
  public static final int VERSION_CODE = 243;
  public static final String VERSION_NAME = "8.8.40";
  public static final String PAYU_MERCHANT_ID = "";
}
