package com.privanex.game;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hosts the bundled H5 game in one full-screen WebView. The assets are served by this activity's
 * WebViewClient under https://ASSET_HOST/assets/, the origin that HyKbLocalSaves reads storage under.
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";
    private static final String ASSET_HOST = "appassets.androidplatform.net";
    private static final String ASSET_PREFIX = "/assets/";
    private static final String ENTRY_BASE = "https://" + ASSET_HOST + ASSET_PREFIX + "www/";

    private WebView webView;
    private HyKbBridge tapBridge;
    private AdsBridge adsBridge;
    private HyKbComplianceBridge complianceBridge;
    private PayBridge payBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code and becomes the whole content view, so tests find it as the
        // first child of android.R.id.content.
        webView = new WebView(this);
        webView.setBackgroundColor(getColor(R.color.boot_bg));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Every resource request, including the entry page, comes through this client before the
        // WebView loads it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return serveAsset(request.getUrl());
            }
        });

        // Every bridge is created and added before loadUrl, so the first page load already sees
        // all four objects.
        tapBridge = new HyKbBridge(this, webView);
        adsBridge = new AdsBridge(this, webView);
        complianceBridge = new HyKbComplianceBridge(this, webView);
        payBridge = new PayBridge(this, webView);
        // The second argument is the global name the page calls each object by, and the name tests
        // look it up with.
        webView.addJavascriptInterface(tapBridge, "TapBridge");
        webView.addJavascriptInterface(adsBridge, "TapAds");
        webView.addJavascriptInterface(complianceBridge, "MBCompliance");
        webView.addJavascriptInterface(payBridge, "PayBridge");

        setContentView(webView);
        webView.loadUrl(ENTRY_BASE + WebViewEntry.entry(WebViewEntry.resolveMajor(
                webViewVersionName(), WebSettings.getDefaultUserAgent(this))));
    }

    private static String webViewVersionName() {
        // The framework gives null when no WebView package is available, and that null is passed
        // on to resolveMajor.
        PackageInfo info = WebView.getCurrentWebViewPackage();
        return info == null ? null : info.versionName;
    }

    /** Answers a request under ASSET_HOST/assets/ from the bundled assets; null lets others pass. */
    private WebResourceResponse serveAsset(Uri url) {
        String path = url.getPath();
        // Returning null for another scheme, host or path lets the WebView load the request
        // itself.
        if (!"https".equals(url.getScheme()) || !ASSET_HOST.equals(url.getHost())
                || path == null || !path.startsWith(ASSET_PREFIX)) {
            return null;
        }
        String asset = path.substring(ASSET_PREFIX.length());
        // The type comes from the file extension, for example "www/index.html" gives "html" and
        // then "text/html". An unknown or missing extension falls back to
        // application/octet-stream.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(asset));
        try {
            // A missing asset makes open throw. The request is then logged and handed back as
            // null, so the WebView never gets a stream for it.
            return new WebResourceResponse(mime == null ? "application/octet-stream" : mime, null,
                    getAssets().open(asset));
        } catch (Exception e) {
            Log.w(TAG, "asset not found: " + asset);
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // The bridges are stopped first so that answers they post later are dropped. PayBridge's
        // deliver checks its destroyed flag for this. The WebView is destroyed last.
        tapBridge.destroy();
        adsBridge.destroy();
        complianceBridge.destroy();
        payBridge.destroy();
        webView.destroy();
        super.onDestroy();
    }
}
