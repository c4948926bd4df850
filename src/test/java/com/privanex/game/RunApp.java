/*
 * Prints a walkthrough of the app's start instead of asserting anything. It shows the launcher
 * class, every text on the consent screen, what clicking agree stores and starts, the URL the game
 * loads and the class behind each bridge name. The game activity is then destroyed.
 */
package com.privanex.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app under Robolectric, its host here (README: mvn -q test -Dtest=RunApp): the
 * manifest's launcher activity, then agree, then the game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        PrivanexApp app = (PrivanexApp) RuntimeEnvironment.getApplication();
        // The same launcher intent a device would start the app with.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launcher.getComponent().getClassName());
        PrivacyActivity consent = Robolectric.buildActivity(PrivacyActivity.class, launcher).setup().get();
        // Buttons are TextViews, so button labels are printed along with the other texts.
        View agree = show(consent.getWindow().getDecorView());

        agree.performClick();
        Intent next = shadowOf(consent).getNextStartedActivity();
        System.out.println("agreed: consent stored=" + app.privacyAgreed() + ", Taku ready="
                + PrivanexApp.takuReady + ", next=" + next.getComponent().getClassName());

        // Starts the game with the intent the consent screen sent, as the system would.
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, next).setup();
        WebView web = GamePage.webView(game.get());
        ShadowWebView page = shadowOf(web);
        System.out.println("game loaded: " + page.getLastLoadedUrl());
        // getJavascriptInterface gives null for a name that was not registered, and getClass would
        // then stop the run.
        for (String name : new String[] {"TapBridge", "TapAds", "MBCompliance", "PayBridge"}) {
            System.out.println("bridge " + name + ": " + page.getJavascriptInterface(name).getClass().getSimpleName());
        }
        game.destroy();
    }

    /** Prints every text on the screen; gives back the agree button. */
    private static View show(View view) {
        View agree = null;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            System.out.println("screen: " + text);
            // A later match found among the children replaces this one. With no match at all the
            // method returns null, and the click on it would throw.
            if (text.equals("同意并继续")) agree = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = show(((ViewGroup) view).getChildAt(i));
                if (found != null) agree = found;
            }
        }
        return agree;
    }
}
