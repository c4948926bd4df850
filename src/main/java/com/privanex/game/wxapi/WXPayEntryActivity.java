/*
 * Receives pay-result intents from the WeChat SDK and hands them to the shared PayBridge.sWxApi,
 * which parses them and calls back onResp. Only pay responses are forwarded to
 * PayBridge.onWxPayResult, with their error code. The activity finishes right after handling an
 * intent in onCreate, and again after each response.
 */
package com.privanex.game.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privanex.game.PayBridge;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** Callback activity for WeChat pay results; forwards them to PayBridge. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A null sWxApi drops the intent; any Throwable is swallowed so the callback cannot
            // crash.
            if (PayBridge.sWxApi != null) PayBridge.sWxApi.handleIntent(getIntent(), this);
        } catch (Throwable ignored) { /* never crash the callback */ }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this latest one.
        setIntent(intent);
        try {
            if (PayBridge.sWxApi != null) PayBridge.sWxApi.handleIntent(intent, this);
        } catch (Throwable ignored) { }
    }

    @Override
    public void onReq(BaseReq req) { /* not used */ }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // Responses of any other command type are ignored apart from finishing.
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayBridge.onWxPayResult(resp.errCode);
            }
        } catch (Throwable ignored) { }
        finish();
    }
}
