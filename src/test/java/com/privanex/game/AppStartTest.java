/*
 * Tests how the app starts. The manifest's launcher must be PrivacyActivity. Agreeing stores
 * consent, initialises Taku and opens MainActivity, while refusing by button or by Back stores
 * nothing and exits with status 0. A returning user skips the consent screen. The game's entry URL
 * follows the WebView version, and the game screen serves assets, registers its four bridges and
 * posts nothing after it is destroyed. setUp resets the static takuReady because a static field
 * can carry over from one test to the next.
 */
package com.privanex.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.Permission;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowWebSettings;
import org.robolectric.shadows.ShadowWebView;

/** Consent, refusal, returning user and the game screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private PrivanexApp app;

    @Before
    public void setUp() {
        // The cast only holds while the manifest names PrivanexApp as the application class.
        app = (PrivanexApp) RuntimeEnvironment.getApplication();
        PrivanexApp.takuReady = false;
    }

    private PrivacyActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks the manifest's launcher, so the test breaks if another activity becomes the entry
        // point.
        assertEquals(PrivacyActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, launcher).setup().get();
    }

    /**
     * Searches depth-first in child order and returns the first Button whose text equals the given
     * text, or null if none does.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertStarted(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void agreeStoresConsentInitialisesTakuAndStartsTheGame() {
        PrivacyActivity consent = launch();
        // performClick runs the click listener at once, so the asserts that follow see its
        // effects.
        button(consent.getWindow().getDecorView(), "同意并继续").performClick();
        assertTrue(app.privacyAgreed());
        assertTrue(PrivanexApp.takuReady);
        assertStarted(consent, MainActivity.class);
    }

    /**
     * Keeps System.exit from ending the test run, and tells the status it was called with. Left
     * uninstrumented, as Robolectric's hooks would call back into it.
     */
    @DoNotInstrument
    private static final class ExitTrap extends SecurityManager {
        Integer status;
        /**
         * Allowing every other permission is what lets refuse remove this manager again in its
         * finally block.
         */
        @Override public void checkPermission(Permission perm) {}
        @Override public void checkExit(int status) {
            // The status is kept before the throw, because the throw unwinds System.exit and the
            // caller must still learn the code.
            this.status = status;
            throw new SecurityException("exit");
        }
    }

    private static int refuse(Runnable action) {
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        // fail throws an AssertionError, not a SecurityException, so an action that never exits is
        // not swallowed by the catch.
        try {
            action.run();
            fail("System.exit was not called");
        } catch (SecurityException expected) {
        } finally {
            // Removing the trap in finally keeps System.exit working for the rest of the run, even
            // if the action throws something else.
            System.setSecurityManager(null);
        }
        return trap.status;
    }

    @Test
    public void refuseByButtonOrBackStoresNothingAndExits() {
        PrivacyActivity byButton = launch();
        assertEquals(0, refuse(() -> button(byButton.getWindow().getDecorView(), "拒绝并退出").performClick()));
        assertTrue(byButton.isFinishing());
        PrivacyActivity byBack = launch();
        // Back goes down the same exit path as the refuse button, with status 0.
        assertEquals(0, refuse(byBack::onBackPressed));
        assertTrue(byBack.isFinishing());
        assertFalse(app.privacyAgreed());
        assertFalse(PrivanexApp.takuReady);
        assertNull(shadowOf(byButton).getNextStartedActivity());
        assertNull(shadowOf(byBack).getNextStartedActivity());
    }

    @Test
    public void returningUserGoesStraightToTheGame() {
        // Stores consent and reruns onCreate by hand, as a fresh start of a returning user's app
        // would, which initialises the SDK.
        app.setPrivacyAgreed(true);
        app.onCreate();
        assertTrue(PrivanexApp.takuReady);
        PrivacyActivity consent = launch();
        assertStarted(consent, MainActivity.class);
        // An empty content view shows the consent screen forwarded to the game without building
        // its own layout.
        assertEquals(0, ((ViewGroup) consent.findViewById(android.R.id.content)).getChildCount());
    }

    private static String loadedWith(PackageInfo webViewPackage, String userAgent) {
        // Both values are static shadow settings, and MainActivity reads them while it is created
        // in the next line.
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        ShadowWebSettings.setDefaultUserAgent(userAgent);
        return shadowOf(GamePage.webView(GamePage.open(true).get())).getLastLoadedUrl();
    }

    private static PackageInfo webViewVersion(String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.webview";
        info.versionName = versionName;
        return info;
    }

    @Test
    public void gameEntryFollowsTheSystemWebViewVersion() {
        String base = "https://appassets.androidplatform.net/assets/www/";
        // The package version wins over the user agent: version 120 gives index.html even with a
        // Chrome/96 agent, and version 96 gives legacy.html. An unreadable version "dev" falls
        // back to the agent's Chrome/96 and gives legacy.html. No package and no Chrome in the
        // agent gives index.html.
        assertEquals(base + "index.html", loadedWith(webViewVersion("120.0.6099.230"), "Chrome/96.0"));
        assertEquals(base + "legacy.html", loadedWith(webViewVersion("96.0.4664.104"), "Chrome/120.0"));
        assertEquals(base + "legacy.html", loadedWith(webViewVersion("dev"), "Mozilla/5.0 Chrome/96.0.4664.104 Mobile"));
        assertEquals(base + "index.html", loadedWith(null, "Mozilla/5.0"));
    }

    private static WebResourceRequest get(String url) {
        // Only getUrl matters to serveAsset. The other answers just complete the interface for a
        // plain main-frame GET.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads the stream to its end and decodes it as UTF-8.
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    @Test
    public void gameScreenServesAssetsRegistersBridgesAndDestroysThem() throws Exception {
        ActivityController<MainActivity> controller = GamePage.open(true);
        WebView web = GamePage.webView(controller.get());
        ShadowWebView shadow = shadowOf(web);

        // Calls the client directly, as the WebView would for each resource the page asks for.
        WebResourceResponse page = shadow.getWebViewClient().shouldInterceptRequest(web,
                get("https://appassets.androidplatform.net/assets/www/index.html"));
        assertEquals("text/html", page.getMimeType());
        assertTrue(read(page.getData()).contains("Privanex"));
        // A file missing from the assets and a URL on another host both come back null.
        assertNull(shadow.getWebViewClient().shouldInterceptRequest(web,
                get("https://appassets.androidplatform.net/assets/www/missing.js")));
        assertNull(shadow.getWebViewClient().shouldInterceptRequest(web, get("https://example.com/assets/www/index.html")));

        assertTrue(shadow.getJavascriptInterface("TapBridge") instanceof HyKbBridge);
        assertTrue(shadow.getJavascriptInterface("TapAds") instanceof AdsBridge);
        assertTrue(shadow.getJavascriptInterface("MBCompliance") instanceof HyKbComplianceBridge);
        assertTrue(shadow.getJavascriptInterface("PayBridge") instanceof PayBridge);

        // After destroy, calls made on two of the bridges must post nothing. A pay with the empty
        // order "{}" would otherwise answer the page with a failure.
        controller.destroy();
        assertTrue(shadow.wasDestroyCalled());
        GamePage.<HyKbBridge>bridge(controller.get(), "TapBridge").currentProfile(1);
        GamePage.<PayBridge>bridge(controller.get(), "PayBridge").wxPay(2, "{}");
        GamePage.run(0);
        assertTrue(GamePage.scripts.isEmpty());
    }
}
