package com.privanex.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test helper acting as the game's page: a WebView shadow that keeps every script the bridges
 * hand to any page, and the calls a test makes as the page does.
 */
@Implements(WebView.class)
public class GamePage extends ShadowWebView {
    record Answer(boolean ok, String message) {}

    static final List<String> scripts = new ArrayList<>();
    /** The last WebView that loaded data under a base URL (HyKbLocalSaves' reader). */
    static WebView lastDataPage;

    @RealObject private WebView real;

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        lastDataPage = real;
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /** Starts MainActivity from a clean account state, with consent given or not. */
    static ActivityController<MainActivity> open(boolean consent) {
        scripts.clear();
        PrivanexApp.takuReady = false;
        PrivanexApp app = (PrivanexApp) RuntimeEnvironment.getApplication();
        app.setPrivacyAgreed(consent);
        if (consent) app.initSdks();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HyKbSession.logout(controller.get());
        run(0);
        return controller;
    }

    static WebView webView(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @SuppressWarnings("unchecked")
    static <T> T bridge(Activity activity, String name) {
        return (T) shadowOf(webView(activity)).getJavascriptInterface(name);
    }

    /** Lets the main looper run for ms milliseconds of its clock. */
    static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The last answer that window.<resolver> got for cbId; null when none came. */
    static Answer answer(String resolver, int cbId) {
        String prefix = "window." + resolver + "&&window." + resolver + "(" + cbId + ",";
        for (int i = scripts.size() - 1; i >= 0; i--) {
            String script = scripts.get(i);
            if (!script.startsWith(prefix)) continue;
            String rest = script.substring(prefix.length(), script.length() - 1);
            try {
                String message = (String) new JSONTokener(rest.substring(rest.indexOf(',') + 1)).nextValue();
                return new Answer(rest.startsWith("true,"), message);
            } catch (Exception e) {
                throw new AssertionError(script, e);
            }
        }
        return null;
    }
}
