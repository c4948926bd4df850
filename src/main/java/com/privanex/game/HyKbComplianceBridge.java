/*
 * Connects page script to HyKbSession for startup, logout, age band and payment-limit checks. Each
 * request carries a callback id and is answered through deliver, which calls
 * window.__MBComplianceResolve with a quoted JSON string. Session events and startup outcomes go
 * through emit as numeric codes to window.__MBComplianceResult. Both paths run on the UI thread
 * and stop once destroy has been called.
 */
package com.privanex.game;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/** Thin bridge for merchant-facing age and pay compliance callbacks. */
public final class HyKbComplianceBridge {
    private final Activity activity;
    private final WebView web;
    private volatile boolean destroyed;

    public HyKbComplianceBridge(Activity activity, WebView web) {
        this.activity = activity;
        this.web = web;
        // Registers emit with the session, so session events reach JS as result codes until
        // destroy removes the listener.
        HyKbSession.setListener(this::emit);
    }

    public void destroy() {
        destroyed = true;
        HyKbSession.setListener(null);
    }

    @JavascriptInterface
    public void startup(int callbackId) {
        HyKbSession.ensure(activity, (ok, message) -> {
            if (ok) {
                deliver(callbackId, true, "{\"ok\":true}");
                // Startup sends two signals: the callback resolution and a separate result code
                // (500 on success, 1200 on failure).
                emit(500);
            } else {
                deliver(callbackId, false, message);
                emit(1200);
            }
        });
    }

    @JavascriptInterface
    public void exit(int callbackId) {
        HyKbSession.logout(activity);
        deliver(callbackId, true, "{\"ok\":true}");
    }

    @JavascriptInterface
    public void quitGame() {
        activity.runOnUiThread(activity::finishAffinity);
    }

    @JavascriptInterface
    public void getAgeBand(int callbackId) {
        // ageLimit and ageRange both carry the raw band. isAdult is true only for 18, and known is
        // true only for 0, 8, 16 or 18; for example, 16 gives isAdult false and known true.
        HyKbSession.age(age -> deliver(callbackId, true,
                "{\"ok\":true,\"ageLimit\":" + age + ",\"ageRange\":" + age
                        + ",\"isAdult\":" + (age == 18)
                        + ",\"known\":" + (age == 0 || age == 8 || age == 16
                        || age == 18) + "}"));
    }

    @JavascriptInterface
    public void checkPayLimit(int callbackId, int amountFen) {
        // Examples in fen: band 8 with 6000 gives false, band 16 with 6000 gives true, and band 0
        // or zero amounts always give false.
        HyKbSession.age(age -> {
            // true when a payment of this amount is allowed for the age band
            boolean allowed = amountFen > 0 && (age == 18
                    || age == 8 && amountFen <= 5000
                    || age == 16 && amountFen <= 10000);
            deliver(callbackId, true, "{\"ok\":true,\"status\":" + allowed + "}");
        });
    }

    @JavascriptInterface
    public void submitPay(int callbackId, int amountFen) {
        // Payments are not recorded locally; the merchant ledger handles them.
        deliver(callbackId, true, "{\"ok\":false,\"skipped\":true,\"reason\":\"merchant_ledger\"}");
    }

    private void emit(int resultCode) {
        activity.runOnUiThread(() -> {
            if (!destroyed) {
                // The second argument is always the literal string '{}'.
                web.evaluateJavascript("window.__MBComplianceResult&&window.__MBComplianceResult("
                        + resultCode + ",'{}')", null);
            }
        });
    }

    private void deliver(int id, boolean ok, String json) {
        activity.runOnUiThread(() -> {
            if (!destroyed) {
                // The JSON is passed as a quoted string, not an object, so the page must parse it.
                web.evaluateJavascript(
                        "window.__MBComplianceResolve&&window.__MBComplianceResolve(" + id
                                + "," + ok + "," + JSONObject.quote(json) + ")",
                        null);
            }
        });
    }
}
