/*
 * Reads a JSON copy of local records by loading an empty page into a hidden WebView at the
 * TAP_ORIGIN base URL, running the bundled hykb-local-reader.js asset there, and checking the
 * returned JSON before passing it on. Every field is read and written inside main-handler
 * runnables, so read, finish and destroy share pending, reader and generation without locking.
 * Only one read runs at a time. Its timeout, page callbacks and crash callback all race to finish,
 * and the ticket compared with generation lets only the first of them report. Reads posted after
 * destroy fail at once.
 */
package com.privanex.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;
import org.json.JSONTokener;

final class HyKbLocalSaves {
    /**
     * On success the message is the validated JSON text itself; on failure it is a user-facing
     * error text.
     */
    interface Result { void complete(boolean success, String message); }

    private static final String TAP_ORIGIN = "https://appassets.androidplatform.net/";
    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebView reader;
    /**
     * Non-null while a read is running; a second read is refused until finish clears it.
     */
    private Result pending;
    private boolean destroyed;
    /**
     * Bumped by each read and by destroy; a callback whose ticket no longer matches is dropped.
     */
    private long generation;

    HyKbLocalSaves(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    void read(Result result) {
        // WebView must be created and driven on the main thread, and posting here also keeps all
        // field access on that one thread.
        main.post(() -> {
            if (destroyed) {
                result.complete(false, "页面已关闭，请重新打开设置");
                return;
            }
            if (pending != null) {
                result.complete(false, "正在读取本机存档，请稍候");
                return;
            }
            // Each read gets its own ticket so late callbacks from an older read are ignored.
            final long ticket = ++generation;
            pending = result;
            // The 12 s timeout carries the same ticket, so once this read has finished, or a newer
            // one has started, finish ignores it.
            main.postDelayed(() -> finish(ticket, false,
                    "本机存档读取超时，原档未修改，请重试"), 12000L);
            try {
                final String script;
                // The script is read fully into memory before any WebView exists, so a missing or
                // unreadable asset fails through the outer catch without creating a view.
                try (InputStream input = activity.getAssets().open("hykb-local-reader.js");
                     ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
                    byte[] chunk = new byte[4096];
                    int count;
                    while ((count = input.read(chunk)) != -1) buffer.write(chunk, 0, count);
                    script = buffer.toString("UTF-8");
                }
                reader = new WebView(activity);
                WebSettings settings = reader.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // File, content and network access are all turned off; the page needs nothing but
                // DOM storage for its origin.
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setBlockNetworkLoads(true);
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                reader.setWebViewClient(new WebViewClient() {
                    private boolean evaluated;

                    // Every subresource request is answered with an empty body; the page only reads local storage.
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // onPageFinished can fire more than once, so evaluated makes the script
                        // run once; view != reader drops a view that has already been released.
                        if (evaluated || ticket != generation || pending == null || view != reader) return;
                        // The script runs only when the finished page is exactly TAP_ORIGIN; any
                        // other URL ends the read as a failure.
                        if (!TAP_ORIGIN.equals(url)) {
                            finish(ticket, false, "本机存档读取来源不匹配");
                            return;
                        }
                        evaluated = true;
                        // evaluateJavascript returns the script's value JSON-encoded, so a string
                        // result arrives quoted; nextValue unwraps it once and the text is then
                        // parsed again as the object. For example, "\"{...}\"" becomes the String
                        // "{...}".
                        view.evaluateJavascript(script, value -> {
                            if (ticket != generation || pending == null) return;
                            try {
                                Object parsed = new JSONTokener(value).nextValue();
                                if (!(parsed instanceof String)) throw new IllegalStateException();
                                String json = (String) parsed;
                                JSONObject backup = new JSONObject(json);
                                // optString gives an empty string for missing keys, so a missing
                                // format or source fails here just like a wrong one; records must
                                // be an array.
                                if (!"privanex-local-copy-v1".equals(backup.optString("format"))
                                        || !"tap-local".equals(backup.optString("source"))
                                        || backup.optJSONArray("records") == null) {
                                    throw new IllegalStateException();
                                }
                                finish(ticket, true, json);
                            } catch (Exception ignored) {
                                finish(ticket, false, "无法读取本机Tap存档，原档未修改");
                            }
                        });
                    }

                    @Override
                    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                        finish(ticket, false, "读取页面已重启，请稍后重试；原档未修改");
                        // Returning true tells WebView the crash is handled so the app process
                        // survives; the read just fails.
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) { return true; }
                });
                // The HTML is only a stub; the data comes from storage under this origin, and the
                // same URL is given as history URL so onPageFinished reports it.
                reader.loadDataWithBaseURL(TAP_ORIGIN,
                        "<!doctype html><meta charset='utf-8'><title>本机存档只读检查</title>",
                        "text/html", "UTF-8", TAP_ORIGIN);
            } catch (Throwable ignored) {
                // Catches any throw while reading the asset or building and loading the WebView.
                finish(ticket, false, "本机存档读取失败，原档未修改");
            }
        });
    }

    /**
     * Clears pending before calling back, so the callback may start a new read at once. After
     * destroy, the WebView is still released but the callback is skipped.
     */
    private void finish(long ticket, boolean success, String message) {
        if (ticket != generation || pending == null) return;
        Result current = pending;
        pending = null;
        releaseReader();
        if (!destroyed) current.complete(success, message);
    }

    @SuppressWarnings("deprecation")
    private void releaseReader() {
        WebView current = reader;
        reader = null;
        // The WebView is destroyed in a later main-thread turn because finish may be running
        // inside one of this view's own callbacks.
        if (current != null) main.post(() -> {
            try { current.destroy(); } catch (Throwable ignored) {}
        });
    }

    void destroy() {
        main.post(() -> {
            destroyed = true;
            // Bumping generation makes any outstanding timeout or page callback a no-op, and the
            // pending callback is dropped without being called.
            generation++;
            pending = null;
            releaseReader();
        });
    }
}
