/*
 * Stand-in for the Taku rewarded-video ad (no registry serves the SDK, and an ad service is not
 * rebuilt). load answers loaded and makes the ad ready; show on a ready ad plays it through: play
 * start, reward, play end and closed, and leaves it not ready. Answers come on the main looper.
 * While the system property taku.silent is "true" no answer comes at all, as when the network
 * hangs.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;
    private volatile boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {}

    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }

    public boolean isAdReady() { return ready; }

    public void load() {
        answer(() -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            answer(() -> listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad ready"), null));
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo();
        answer(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }

    private void answer(Runnable callback) {
        if (!Boolean.getBoolean("taku.silent")) main.post(callback);
    }
}
