/*
 * Stand-in for the HYKB SDK (no registry serves it): anti-addiction notices for the signed-in
 * account.
 */
package com.m3839.sdk.login.listener;

public interface HykbAntiListener {
    void onAnti(int code, String message);
}
