/*
 * Keeps one process-wide login for the bundled login and age-check SDK in static fields, changed
 * only inside main-handler runnables. ensure starts SDK initialisation once and queues every
 * caller until finish gives them all the same outcome; a caller who is already logged in succeeds
 * at once. A generation counter, bumped on each start and on logout, makes finish and SDK
 * callbacks from a superseded attempt do nothing. age asks the SDK for the user's age stage under
 * a timeout. logout clears the state, fails queued callers and releases the SDK.
 */
package com.privanex.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUserExtInfo;
import com.m3839.sdk.login.listener.HykbUserExtInfoListener;
import com.m3839.sdk.single.UnionFcmParam;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;
import com.m3839.sdk.single.UnionV2FcmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HyKbSession {
    /**
     * stage is the SDK's age stage, or -1 when it is not logged in, unavailable or timed out.
     */
    interface AgeResult { void complete(int stage); }
    interface Result { void complete(boolean success, String message); }
    /**
     * Receives 1000 for codes 2003 and 2006, 1100 for 1101, 1102 and 2005, and 1200 for other init
     * failures.
     */
    interface Listener { void changed(int code); }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Callers waiting on the login in progress; finish or logout completes them all together.
     */
    private static final List<Result> pending = new ArrayList<>();
    private static Listener listener;
    private static volatile UnionFcmUser current;
    private static boolean starting;
    private static volatile long generation;

    private HyKbSession() {}

    static void setListener(Listener value) { listener = value; }
    static UnionFcmUser user() { return isLoggedIn() ? current : null; }
    static long generation() { return generation; }

    static String uid() {
        UnionFcmUser value = user();
        return value == null ? "" : value.getUserId();
    }

    static boolean isLoggedIn() {
        // A logged-in user needs an ID of 1 to 20 digits with no leading zero, so "0", "" or a
        // null ID all count as logged out.
        return current != null && current.getUserId() != null
                && current.getUserId().matches("[1-9][0-9]{0,19}");
    }

    static void ensure(Activity activity, Result done) {
        MAIN.post(() -> {
            // Consent is checked first so the SDK is never initialised without it.
            if (!((PrivanexApp) activity.getApplication()).privacyAgreed()) {
                done.complete(false, "请先同意隐私政策");
                return;
            }
            if (isLoggedIn()) { done.complete(true, ""); return; }
            pending.add(done);
            // A later caller during startup only queues and shares the result of the attempt
            // already running.
            if (starting) return;
            starting = true;
            current = null;
            long ticket = ++generation;
            // After 120 s, finish with a null user fails every queued caller, unless the attempt
            // has already ended.
            MAIN.postDelayed(() -> finish(ticket, null, "登录超时，请重试"), 120000L);
            try {
                HykbLogin.setDebug(false);
                UnionFcmSDK.setDebug(false);
                HykbLogin.setAntiListener((code, message) -> MAIN.post(() -> {
                    if (ticket != generation) return;
                    // These codes drop the current user so isLoggedIn turns false; other codes are
                    // ignored.
                    if (code == 2003 || code == 2006 || code == 1101 || code == 1102 || code == 2005) {
                        current = null;
                        if (listener != null) listener.changed(code == 2003 || code == 2006 ? 1000 : 1100);
                    }
                }));
                UnionFcmSDK.init(activity, new UnionFcmParam.Builder()
                        .setGameId(BuildConfig.HYKB_GAME_ID)
                        .setOrientation(0)
                        .build(), new UnionV2FcmListener() {
                    @Override public void onSucceed(UnionFcmUser user) {
                        MAIN.post(() -> finish(ticket, user, ""));
                    }
                    @Override public void onFailed(int code, String message) {
                        MAIN.post(() -> {
                            finish(ticket, null, "好游认证失败(" + code + ")：" + message);
                            // finish leaves generation unchanged, so this check still passes for
                            // the current attempt and the listener hears even a failure that came
                            // after a timeout.
                            if (ticket == generation && listener != null)
                                listener.changed(code == 2003 || code == 2006 ? 1000
                                        : code == 1101 || code == 1102 || code == 2005 ? 1100 : 1200);
                        });
                    }
                });
            } catch (Throwable t) {
                finish(ticket, null, "好游SDK初始化异常");
            }
        });
    }

    private static void finish(long ticket, UnionFcmUser user, String failure) {
        // starting is cleared on the first finish, so only one of success, failure and timeout
        // acts for each ticket.
        if (ticket != generation || !starting) return;
        starting = false;
        current = user;
        boolean ok = isLoggedIn();
        // A successful login also asks for the age stage, with a callback that ignores the result.
        if (ok) age(stage -> {});
        // The queue is copied and cleared before callbacks run, so a callback that calls ensure
        // again queues into the fresh list.
        List<Result> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Result result : waiting)
            result.complete(ok, ok ? "" : failure.isEmpty() ? "未取得好游账号" : failure);
    }

    static void age(AgeResult done) {
        MAIN.post(() -> {
            if (!isLoggedIn()) { done.complete(-1); return; }
            // The captured generation turns the answer into -1 if a logout or new login happens
            // while the query runs.
            long ticket = generation;
            // Only the first of the SDK answer and the timeout is delivered.
            AtomicBoolean sent = new AtomicBoolean();
            // Each answer hops to the main thread, and sent lets only the first of the SDK reply
            // and the 6 s timeout through.
            AgeResult result = stage -> MAIN.post(() -> {
                if (sent.compareAndSet(false, true))
                    done.complete(ticket == generation && isLoggedIn() ? stage : -1);
            });
            MAIN.postDelayed(() -> result.complete(-1), 6000L);
            try {
                HykbLogin.loadUserExtInfo(new HykbUserExtInfoListener() {
                    @Override public void onSucceed(HykbUserExtInfo info) {
                        result.complete(info == null ? -1 : info.getAgeStage());
                    }
                    @Override public void onFailed(int code, String message) {
                        result.complete(-1);
                    }
                });
            } catch (Throwable t) { result.complete(-1); }
        });
    }

    static void logout(Activity activity) {
        MAIN.post(() -> {
            // Bumping generation cancels the running attempt's timeout and SDK callbacks, and
            // resetting starting lets the next ensure begin a fresh attempt.
            generation++;
            current = null;
            starting = false;
            List<Result> waiting = new ArrayList<>(pending);
            pending.clear();
            for (Result result : waiting) result.complete(false, "账号已退出");
            // Each SDK call is wrapped separately so a throw from logout still lets releaseSDK
            // run.
            try { HykbLogin.logout(activity); } catch (Throwable ignored) {}
            try { UnionFcmSDK.releaseSDK(); } catch (Throwable ignored) {}
        });
    }
}
