package com.privanex.game;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat pay for the page. wxPay sends the order that the game's server prepared; WeChat answers
 * through wxapi.WXPayEntryActivity, which hands the result to onWxPayResult. Results go to
 * window.__payResolve(cbId, ok, msg). Everything runs on the UI thread.
 */
public class PayBridge {

    /** The api of the last order sent; WXPayEntryActivity hands WeChat's intent to it. */
    public static IWXAPI sWxApi;

    /** The bridge and callback id of the pay that waits for WeChat's answer. */
    private static PayBridge inFlight;
    private static int inFlightCbId;

    private final Activity activity;
    private final WebView webView;
    private volatile boolean destroyed = false;

    public PayBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void destroy() {
        destroyed = true;
    }

    @JavascriptInterface
    public void wxPay(final int cbId, final String orderJson) {
        activity.runOnUiThread(() -> {
            PayReq req = new PayReq();
            try {
                JSONObject o = new JSONObject(orderJson);
                req.appId = o.getString("appid");
                req.partnerId = o.getString("partnerid");
                req.prepayId = o.getString("prepayid");
                req.nonceStr = o.getString("noncestr");
                req.timeStamp = o.getString("timestamp");
                req.packageValue = o.getString("package");
                req.sign = o.getString("sign");
            } catch (Exception e) {
                deliver(cbId, false, "订单参数不完整");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, false);
            api.registerApp(req.appId);
            sWxApi = api;
            if (!api.sendReq(req)) {
                deliver(cbId, false, "微信未安装或支付请求发送失败");
                return;
            }
            inFlight = this;
            inFlightCbId = cbId;
        });
    }

    /** WeChat's answer to the pay in flight: ok only for ERR_OK, with the code as the message. */
    public static void onWxPayResult(int errCode) {
        PayBridge bridge = inFlight;
        inFlight = null;
        if (bridge != null) {
            bridge.deliver(inFlightCbId, errCode == BaseResp.ErrCode.ERR_OK, String.valueOf(errCode));
        }
    }

    private void deliver(final int cbId, final boolean success, final String msg) {
        activity.runOnUiThread(() -> {
            if (destroyed) return;
            String js = "window.__payResolve&&window.__payResolve("
                + cbId + "," + success + "," + JSONObject.quote(msg) + ")";
            webView.evaluateJavascript(js, null);
        });
    }
}
