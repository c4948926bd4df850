/*
 * Exposes rewarded-video ads from the AnyThink SDK to page script and reports every result through
 * one JS resolver keyed by callback id. loadRewarded and showRewarded move onto the UI thread,
 * check PrivanexApp.takuReady, and reuse one ad object per placement, which obtainAd creates with
 * a RewardListener. Load requests for the same placement share a pending list, a 60 s watchdog and
 * a single load; settleLoad answers them all. One show runs at a time, tracked by showingPlacement
 * and showingCbId and closed by settleShow. deliver turns each outcome into a JS call, and destroy
 * stops further calls.
 */
package com.privanex.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * AdsBridge —— 把 Taku 激励视频广告能力暴露给 H5 的 JavascriptInterface。
 *
 * 协议
 * ----
 *   JS → Native
 *     loadRewarded(cbId, placementId)       加载广告（未初始化/已就绪/已加载中都安全）
 *     showRewarded(cbId, placementId)       展示已就绪的广告
 *     isReady(placementId)                  查询当前是否有可展示缓存
 *
 *   Native → JS
 *     window.__tapAdsResolve(cbId, success, msg)       回填 cbId 对应的 Promise
 *                                                      msg: 成功→"true"/"reward"/"cancel"；失败→错误原因
 *
 * 超时兜底
 * --------
 *   1. 加载超时：60s 看门狗，保证每个 cbId 都能在有限时间内被回填（成功或失败）。
 *   2. 展示超时：180s 看门狗，超时以失败回填（不发放奖励），保证 UI 可恢复。
 *
 * @JavascriptInterface 方法不在主线程调用，必须切回主线程再操作 WebView。
 * 同一时刻只允许一条广告展示。
 */
public class AdsBridge {

    private static final String TAG = "AdsBridge";

    /** 加载超时：60 秒未就绪视为失败 */
    private static final long LOAD_TIMEOUT_MS = 60_000L;
    /** 展示超时：180 秒未关闭视为失败 + 本次展示不发奖励 */
    private static final long SHOW_TIMEOUT_MS = 180_000L;

    private final Activity activity;
    private final WebView webView;
    /**
     * Posts only the load and show watchdogs, so destroy can cancel both with one call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 缓存的广告对象：placementId -> ATRewardVideoAd（按 placement 复用） */
    private final Map<String, ATRewardVideoAd> ads = new ConcurrentHashMap<>();

    /** 正在加载中排队的 cbId 列表：placementId -> cbId list（同 placement 并发 loadRewarded 合并） */
    private final Map<String, List<Integer>> pendingLoads = new ConcurrentHashMap<>();
    /** 加载超时看门狗 */
    private final Map<String, Runnable> loadWatchdogs = new ConcurrentHashMap<>();

    /** 当前展示中的 placementId；同一时刻只有一条 show 进行中 */
    private volatile String showingPlacement = null;
    /**
     * -1 means no JS callback is waiting; settleShow skips deliver in that case.
     */
    private volatile int showingCbId = -1;
    /** 本次展示是否已拿到 reward 回调（用于 onRewardedVideoAdClosed 时判断 reason） */
    private volatile boolean rewardedThisShow = false;
    /** 展示超时看门狗 */
    private Runnable showWatchdog = null;

    /** 销毁后置 true，回填 JS 前判断此标志，避免操作已销毁的 WebView。 */
    private volatile boolean destroyed = false;

    public AdsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 取消所有挂起的看门狗与回调，之后不再向 WebView 回填结果。
     * ads 缓存不清理。
     */
    public void destroy() {
        // The flag is set first so deliver runnables already queued on the UI thread see it and
        // skip the WebView.
        destroyed = true;
        // Ad callbacks can still arrive after this, but settleLoad finds no pending list and
        // settleShow finds cbId -1, so nothing reaches JS.
        mainHandler.removeCallbacksAndMessages(null);
        pendingLoads.clear();
        loadWatchdogs.clear();
        showingPlacement = null;
        showingCbId = -1;
    }

    /**
     * JS: loadRewarded(cbId, placementId)
     * 若广告已缓存就绪直接以 true 回填；若正在加载中则只挂一个回调；
     * 否则创建/复用广告对象并开始加载。全部加载动作都带 60s 看门狗。
     *
     *   - Taku SDK 未初始化（takuReady=false）时直接回填失败，不创建广告对象。
     *   - 所有广告 SDK 调用都包 try/catch，异常回填失败。
     */
    @JavascriptInterface
    public void loadRewarded(final int cbId, final String placementId) {
        // Work moves to the UI thread, where showRewarded and deliver also run, so checking a
        // placement's pending list and adding to it can't interleave between these bridge calls.
        activity.runOnUiThread(() -> {
            // SDK 未初始化：广告对象创建或 isAdReady/load 调用都不安全，直接失败
            if (!PrivanexApp.takuReady) {
                deliver(cbId, false, "Taku SDK 未初始化，广告不可用");
                return;
            }
            ATRewardVideoAd ad = obtainAd(placementId);
            if (ad == null) {
                deliver(cbId, false, "广告对象创建失败");
                return;
            }
            boolean ready;
            try {
                ready = ad.isAdReady();
            } catch (Throwable t) {
                Log.w(TAG, "isAdReady 检查异常: " + t.getMessage());
                ready = false;
            }
            // A cached ad answers at once, with no pending entry and no watchdog.
            if (ready) {
                deliver(cbId, true, "true");
                return;
            }
            // 若此 placement 已有加载中的任务，只追加回调
            List<Integer> list = pendingLoads.get(placementId);
            // Merging example: cbId 7 starts a load and makes the list [7]; cbId 8 for the same
            // placement arrives during loading and makes it [7, 8]; one onRewardedVideoAdLoaded
            // then resolves both with true.
            if (list != null) {
                list.add(cbId);
                return;
            }
            // 新起一次加载
            list = new ArrayList<>();
            list.add(cbId);
            pendingLoads.put(placementId, list);

            // 60s 看门狗：超时把所有挂在此 placement 上的回调以失败回填
            Runnable watchdog = () -> {
                Log.w(TAG, "激励视频加载超时(60s): " + placementId);
                settleLoad(placementId, false, "加载超时");
            };
            // The list and watchdog are stored before load(), so a listener callback fired during
            // load() still finds them to settle and cancel.
            loadWatchdogs.put(placementId, watchdog);
            mainHandler.postDelayed(watchdog, LOAD_TIMEOUT_MS);

            try {
                ad.load();
            } catch (Throwable t) {
                // settleLoad also cancels the watchdog and fails every merged cbId, not just this
                // one.
                settleLoad(placementId, false, "load 调用异常: " + t.getMessage());
            }
        });
    }

    /**
     * JS: showRewarded(cbId, placementId)
     * 要求广告已就绪（ATRewardVideoAd.isAdReady 为 true），否则直接以失败回填，
     * 不做自动预加载。
     */
    @JavascriptInterface
    public void showRewarded(final int cbId, final String placementId) {
        activity.runOnUiThread(() -> {
            if (!PrivanexApp.takuReady) {
                deliver(cbId, false, "Taku SDK 未初始化，广告不可用");
                return;
            }
            // A second show is rejected while showingPlacement is set, which holds until
            // settleShow runs on close, play failure, the 180 s timeout, or a show exception.
            if (showingPlacement != null) {
                // 串行约束：一次只允许一条广告
                deliver(cbId, false, "已有广告正在展示中");
                return;
            }
            ATRewardVideoAd ad = ads.get(placementId);
            boolean ready = false;
            if (ad != null) {
                try { ready = ad.isAdReady(); } catch (Throwable t) {
                    Log.w(TAG, "isAdReady 检查异常: " + t.getMessage());
                }
            }
            // Only ads created by an earlier loadRewarded are found here; nothing is loaded on
            // demand.
            if (ad == null || !ready) {
                deliver(cbId, false, "无可展示的广告缓存（请先 loadRewarded）");
                return;
            }

            // Show state is set before show() so callbacks fired during it already find the cbId
            // to resolve.
            showingPlacement = placementId;
            showingCbId = cbId;
            rewardedThisShow = false;

            // 180s 展示看门狗：SDK 一直不回调时以失败收尾、不发奖励。
            Runnable watchdog = () -> {
                Log.w(TAG, "激励视频展示超时(180s): " + placementId);
                settleShow(false, "展示超时");
            };
            showWatchdog = watchdog;
            mainHandler.postDelayed(watchdog, SHOW_TIMEOUT_MS);

            try {
                ad.show(activity);
            } catch (Throwable t) {
                // show 同步抛异常：立即失败收尾，不发奖励
                settleShow(false, "show 调用异常: " + t.getMessage());
            }
        });
    }

    /**
     * JS: isReady(placementId)
     * 同步查询缓存广告是否已就绪；SDK 未初始化或异常时返回 false。
     */
    @JavascriptInterface
    public boolean isReady(final String placementId) {
        // Runs directly on the calling bridge thread and returns a value instead of using deliver;
        // a missing ad or SDK not ready gives false through short-circuiting.
        try {
            ATRewardVideoAd ad = ads.get(placementId);
            return PrivanexApp.takuReady && ad != null && ad.isAdReady();
        } catch (Throwable t) {
            return false;
        }
    }

    // ==================== 广告生命周期管理 ====================

    private ATRewardVideoAd obtainAd(String placementId) {
        // The listener is attached only when the ad is created, so each placement keeps exactly
        // one RewardListener.
        ATRewardVideoAd ad = ads.get(placementId);
        if (ad != null) return ad;
        try {
            ad = new ATRewardVideoAd(activity, placementId);
            ad.setAdListener(new RewardListener(placementId));
            ads.put(placementId, ad);
            return ad;
        } catch (Throwable t) {
            Log.e(TAG, "创建 ATRewardVideoAd 失败: " + placementId, t);
            return null;
        }
    }

    private void settleLoad(String placementId, boolean success, String msg) {
        // Removing the list first makes settling happen once: a later success, failure or timeout
        // finds null and delivers nothing.
        List<Integer> list = pendingLoads.remove(placementId);
        Runnable wd = loadWatchdogs.remove(placementId);
        if (wd != null) mainHandler.removeCallbacks(wd);
        if (list == null) return;
        for (int cbId : list) {
            deliver(cbId, success, msg);
        }
    }

    private void settleShow(boolean success, String msg) {
        // 先移除看门狗并把状态回到"无展示"，再回填结果。
        if (showWatchdog != null) {
            mainHandler.removeCallbacks(showWatchdog);
            showWatchdog = null;
        }
        // The cbId is read before the state reset, since settleShow clears showingCbId to -1.
        int cb = showingCbId;
        showingPlacement = null;
        showingCbId = -1;
        rewardedThisShow = false;
        // After a timeout or destroy the cbId is already -1, so a late close or play failure only
        // resets state.
        if (cb != -1) deliver(cb, success, msg);
    }

    private void deliver(final int cbId, final boolean success, final String msg) {
        activity.runOnUiThread(() -> {
            // 已销毁：不在 WebView 上执行 JS
            if (destroyed) return;
            // The guard skips the call if the page has no resolver. JSONObject.quote wraps msg as
            // a quoted, escaped string literal, so deliver(3, false, msg) becomes
            // __tapAdsResolve(3,false,"…") even when msg contains quotes.
            String js = "window.__tapAdsResolve&&window.__tapAdsResolve("
                + cbId + "," + success + "," + JSONObject.quote(msg) + ")";
            webView.evaluateJavascript(js, null);
        });
    }

    /** 激励视频广告监听器：把 SDK 回调汇总成单条 show/load 结束事件 */
    private class RewardListener implements ATRewardVideoListener {
        private final String placementId;
        RewardListener(String pid) { this.placementId = pid; }

        /**
         * Also fires for the preload started in onRewardedVideoAdPlayStart; with no pending list
         * for the placement, nothing is delivered.
         */
        @Override public void onRewardedVideoAdLoaded() {
            Log.i(TAG, "激励视频加载成功: " + placementId);
            settleLoad(placementId, true, "true");
        }

        @Override public void onRewardedVideoAdFailed(AdError e) {
            String info = (e != null) ? e.getFullErrorInfo() : "未知错误";
            String code = (e != null) ? e.getCode() : "?";
            Log.w(TAG, "激励视频加载失败[" + code + "]: " + info);
            settleLoad(placementId, false, "加载失败[" + code + "]: " + info);
        }

        @Override public void onRewardedVideoAdPlayStart(ATAdInfo i) {
            Log.i(TAG, "激励视频开始播放: " + placementId);
            // 播放开始即预加载下一条
            ATRewardVideoAd ad = ads.get(placementId);
            if (ad != null) {
                try { ad.load(); } catch (Throwable t) {
                    Log.w(TAG, "预加载下一条失败: " + t.getMessage());
                }
            }
        }

        @Override public void onRewardedVideoAdPlayEnd(ATAdInfo i) {
            Log.i(TAG, "激励视频播放结束: " + placementId);
        }

        @Override public void onRewardedVideoAdPlayFailed(AdError e, ATAdInfo i) {
            String info = (e != null) ? e.getFullErrorInfo() : "未知错误";
            Log.w(TAG, "激励视频播放失败: " + info);
            // Fails the show at once; a close callback that follows finds cbId -1 and delivers
            // nothing.
            settleShow(false, "播放失败: " + info);
        }

        @Override public void onReward(ATAdInfo i) {
            // 达成奖励：记入本次展示结果
            Log.i(TAG, "激励视频达成激励: " + placementId);
            // Read only when the close callback arrives; settleShow resets it for the next show.
            rewardedThisShow = true;
        }

        @Override public void onRewardedVideoAdClosed(ATAdInfo i) {
            Log.i(TAG, "激励视频关闭，本次激励=" + rewardedThisShow + ": " + placementId);
            // 超时后已无回调 id 时只清理状态
            settleShow(true, rewardedThisShow ? "reward" : "cancel");
        }

        @Override public void onRewardedVideoAdPlayClicked(ATAdInfo i) {
            Log.i(TAG, "激励视频被点击: " + placementId);
        }
    }
}
