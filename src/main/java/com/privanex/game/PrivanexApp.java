package com.privanex.game;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.anythink.core.api.ATSDK;

/**
 * Holds the stored consent. The SDKs are initialised only once consent is stored: at start for a
 * returning user, otherwise when PrivacyActivity's agree calls initSdks.
 */
public class PrivanexApp extends Application {

    private static final String PREFS = "privanex_app";
    private static final String KEY_PRIVACY = "privacy_agreed";

    /** Set once the Taku SDK is initialised; AdsBridge refuses every ad call before then. */
    public static volatile boolean takuReady = false;

    @Override
    public void onCreate() {
        super.onCreate();
        if (privacyAgreed()) initSdks();
    }

    public boolean privacyAgreed() {
        return prefs().getBoolean(KEY_PRIVACY, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        prefs().edit().putBoolean(KEY_PRIVACY, agreed).apply();
    }

    public void initSdks() {
        if (takuReady) return;
        try {
            ATSDK.init(this);
            takuReady = true;
        } catch (Throwable t) {
            Log.e("PrivanexApp", "Taku SDK init failed", t);
        }
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }
}
