package com.cyroro.bzbnt;

/** Build constants (written by hand: the build has no Android Gradle plugin to generate them). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.cyroro.bzbnt";
    public static final String FLAVOR = "mi";
    public static final int VERSION_CODE = 1100;
    public static final String VERSION_NAME = "1.1.0";
}
