/*
 * Stand-in for the HYKB account SDK (no registry serves it, and a sign-in service is not
 * rebuilt). It answers for the account that UnionFcmSDK signed in, on the main looper.
 */
package com.m3839.sdk.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.login.bean.HykbUserExtInfo;
import com.m3839.sdk.login.listener.HykbAntiListener;
import com.m3839.sdk.login.listener.HykbUserExtInfoListener;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;

public final class HykbLogin {
    private static volatile HykbAntiListener antiListener;

    private HykbLogin() {}

    public static void setDebug(boolean debug) {}

    public static void setAntiListener(HykbAntiListener listener) { antiListener = listener; }

    public static void loadUserExtInfo(HykbUserExtInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnionFcmUser user = UnionFcmSDK.user();
            if (user == null) listener.onFailed(1101, "not signed in");
            else listener.onSucceed(new HykbUserExtInfo(user.getAgeStage()));
        });
    }

    public static void logout(Activity activity) { UnionFcmSDK.releaseSDK(); }
}
