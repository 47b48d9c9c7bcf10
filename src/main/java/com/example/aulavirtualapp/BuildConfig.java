package com.example.aulavirtualapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.jota.aulaaldia";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 17;

  public static final String VERSION_NAME = "2.3.0";

  public static final String SIGEUN_BASE_URL = "https://sigeun.unam.edu.pe/";

  public static final String PRO_URL = "";

  public static final String IDENTIDAD_URL = "https://app.example/api/identidad.php";

  public static final String VERSION_URL = "https://app.example/version.json";
}
