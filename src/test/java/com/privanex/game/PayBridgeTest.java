/*
 * Tests PayBridge against the real WeChat OpenSDK. setUp resets one SDK static so that every test
 * starts with WeChat not installed. installWeChat adds a WeChat package to Robolectric's package
 * manager. answerFromWeChat builds the intent WeChat sends back after a pay and creates
 * WXPayEntryActivity with it, and that activity hands the code to PayBridge. Answers are read from
 * window.__payResolve.
 */
package com.privanex.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.privanex.game.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat pay from MainActivity's PayBridge, answered at WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayBridgeTest {
    private static final String WECHAT = "com.tencent.mm";
    /**
     * A sample order carrying all seven keys that wxPay reads.
     */
    private static final String ORDER = "{\"appid\":\"wx0123456789abcdef\",\"partnerid\":\"1900000109\","
            + "\"prepayid\":\"wx201410272009395522657a690389285100\",\"noncestr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\","
            + "\"timestamp\":\"1412000000\",\"package\":\"Sign=WXPay\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}";
    private MainActivity activity;
    private PayBridge pay;

    @Before
    public void setUp() throws Exception {
        // The SDK keeps WeChat's pay entry in a static once it has seen WeChat: every test starts
        // on a device that has never had WeChat.
        Field payEntry = Class.forName("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
                .getDeclaredField("wxappPayEntryClassname");
        payEntry.setAccessible(true);
        payEntry.set(null, null);
        // The game opens only after the reset, so its bridge never sees a WeChat left over from an
        // earlier test.
        activity = GamePage.open(true).get();
        pay = GamePage.bridge(activity, "PayBridge");
    }

    private static GamePage.Answer answer(int cbId) {
        return GamePage.answer("__payResolve", cbId);
    }

    /** Acts as an installed WeChat that takes pay requests. */
    private void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WECHAT;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** WeChat's answer to a pay, started at WXPayEntryActivity as WeChat starts it. */
    private static WXPayEntryActivity answerFromWeChat(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response, including errCode, into the extras that the entry activity
        // reads.
        resp.toBundle(extras);
        String content = "weixin://pay";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", Build.SDK_INT);
        extras.putString("_mmessage_appPackage", WECHAT);
        extras.putByteArray("_mmessage_checksum",
                com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, WECHAT));
        // Marks the extras with the pay command type that WeChat's answer to a pay carries.
        extras.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        Intent intent = new Intent().putExtras(extras);
        // Only create() is run, which is enough for the entry activity to pass on the result and
        // finish, as the test checks afterwards.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
    }

    @Test
    public void paidAndCancelledPaysResolveWithWeChatsCode() {
        installWeChat();
        pay.wxPay(1, ORDER);
        // sendReq reached WeChat: the next started activity is in the WeChat package.
        Intent toWeChat = shadowOf(activity).getNextStartedActivity();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        WXPayEntryActivity entry = answerFromWeChat(0);
        GamePage.run(0);
        // errCode 0 gives ok with the message "0".
        assertEquals(new GamePage.Answer(true, "0"), answer(1));
        assertTrue(entry.isFinishing());

        // A second pay takes over the pending slot, so a cancel with -2 answers callback 2 with
        // false and "-2".
        pay.wxPay(2, ORDER);
        answerFromWeChat(-2);
        GamePage.run(0);
        assertEquals(new GamePage.Answer(false, "-2"), answer(2));
    }

    @Test
    public void payWithoutWeChatFailsAtOnce() {
        // With no WeChat installed, sendReq fails and the page gets the failure at once.
        pay.wxPay(1, ORDER);
        GamePage.run(0);
        assertEquals(new GamePage.Answer(false, "微信未安装或支付请求发送失败"), answer(1));
    }

    @Test
    public void orderMissingItsKeysFailsAndLeavesNoPayInFlight() {
        installWeChat();
        // Any missing key makes getString throw, so the pay fails before anything is sent and no
        // pay is left pending.
        pay.wxPay(1, "{\"appid\":\"wx0123456789abcdef\"}");
        GamePage.run(0);
        assertEquals(new GamePage.Answer(false, "订单参数不完整"), answer(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        answerFromWeChat(0);
        GamePage.run(0);
        // A later answer from WeChat finds nothing pending, so the only script recorded is the
        // order failure.
        assertEquals(1, GamePage.scripts.size());
    }
}
