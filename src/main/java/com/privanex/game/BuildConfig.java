package com.privanex.game;

/**
 * Build constants for the application module.
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.privanex.game";
    public static final String BUILD_TYPE = "release";

    public static final String HYKB_GAME_ID = "45804";

    public static final String VERSION_NAME = "4.2";
    public static final int VERSION_CODE = 39;
}
