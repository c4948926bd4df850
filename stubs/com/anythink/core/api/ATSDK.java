/*
 * Stand-in for the Taku ads SDK (no registry serves it, and an ad service is not rebuilt):
 * init only lets the app's code run on.
 */
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {}

    public static void init(Context context) {}
}
