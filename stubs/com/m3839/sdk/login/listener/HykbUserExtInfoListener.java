/*
 * Stand-in for the HYKB SDK (no registry serves it): the answer to HykbLogin.loadUserExtInfo.
 */
package com.m3839.sdk.login.listener;

import com.m3839.sdk.login.bean.HykbUserExtInfo;

public interface HykbUserExtInfoListener {
    void onSucceed(HykbUserExtInfo info);
    void onFailed(int code, String message);
}
