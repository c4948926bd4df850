/*
 * Stand-in for the HYKB sign-in and anti-addiction SDK (no registry serves it, and a sign-in
 * service is not rebuilt). init signs in the account that the system properties give:
 * hykb.userId (default 10001) and hykb.ageStage (default 18); when hykb.failCode is set, init
 * fails with that code instead. A game id that is not a number is refused, as the service knows
 * no such game. Answers come on the main looper.
 */
package com.m3839.sdk.single;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class UnionFcmSDK {
    /** Refusal code of the stand-in for an unknown game id. */
    private static final int UNKNOWN_GAME = 1001;

    private static volatile UnionFcmUser signedIn;

    private UnionFcmSDK() {}

    public static void setDebug(boolean debug) {}

    public static void init(Activity activity, UnionFcmParam param, UnionV2FcmListener listener) {
        String failCode = System.getProperty("hykb.failCode");
        String userId = System.getProperty("hykb.userId", "10001");
        int ageStage = Integer.parseInt(System.getProperty("hykb.ageStage", "18"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failCode != null) {
                listener.onFailed(Integer.parseInt(failCode), "stand-in failure");
            } else if (param.getGameId() == null || !param.getGameId().matches("[0-9]+")) {
                listener.onFailed(UNKNOWN_GAME, "unknown game id: " + param.getGameId());
            } else {
                UnionFcmUser user = new UnionFcmUser(userId, UUID.randomUUID().toString(), ageStage);
                signedIn = user;
                listener.onSucceed(user);
            }
        });
    }

    public static void releaseSDK() { signedIn = null; }

    /** The signed-in account, or null; read by the other parts of this stand-in. */
    public static UnionFcmUser user() { return signedIn; }
}
