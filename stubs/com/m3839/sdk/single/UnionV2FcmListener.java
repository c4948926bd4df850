/*
 * Stand-in for the HYKB SDK (no registry serves it): the answer to UnionFcmSDK.init.
 */
package com.m3839.sdk.single;

public interface UnionV2FcmListener {
    void onSucceed(UnionFcmUser user);
    void onFailed(int code, String message);
}
