package com.privanex.game;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Picks which bundled HTML entry to load based on the installed system WebView major version. */
final class WebViewEntry {

    /** Leading major version number of a version string; 0 when unknown. */
    static int majorOf(String versionName) {
        if (versionName == null) return 0;
        try {
            // Only leading digits followed by a dot or the end count. "120.0.6099" gives 120,
            // while "120b" or "abc" give 0.
            Matcher m = Pattern.compile("^(\\d+)(?:\\.|$)").matcher(versionName.trim());
            return m.find() ? Integer.parseInt(m.group(1)) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Version name first; user-agent Chrome/ token second. */
    static int resolveMajor(String packageVersionName, String webViewUserAgent) {
        int major = majorOf(packageVersionName);
        if (major > 0) return major;
        if (webViewUserAgent != null) {
            // "Chrome/96.0.4664.104 Mobile" yields 96, which entry maps to legacy.html.
            Matcher m = Pattern.compile("(?:Chrome|Chromium)/(\\d+)(?:\\.|\\s|$)")
                    .matcher(webViewUserAgent);
            if (m.find()) return majorOf(m.group(1));
        }
        return 0;
    }

    /** Legacy entry for known majors below 108; unknown majors stay on the modern entry. */
    static String entry(int major) {
        boolean legacy = major > 0 && major < 108;
        return legacy ? "legacy.html" : "index.html";
    }
}
