/*
 * Shows a privacy-consent screen, built entirely in code, that must be accepted before the game
 * runs. If the app already records agreement, onCreate forwards straight to MainActivity and
 * builds no UI. Otherwise a bordered panel holds a title, a scrollable HTML policy text with
 * clickable links, and two buttons. Agreeing saves the flag, calls initSdks and then opens the
 * game. Refusing, or pressing back, closes the task's activities and ends the process. The decided
 * flag lets only the first choice act, and immersive mode is re-applied whenever the window
 * regains focus.
 */
package com.privanex.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class PrivacyActivity extends Activity {

    /**
     * Used as the href of both anchors in buildPolicyText.
     */
    private static final String POLICY_URL = "https://privacy.example/policy";

    private static final int C_BG         = 0xFF2B2118;
    private static final int C_PANEL      = 0xFF3A2E22;
    private static final int C_TITLE      = 0xFFD4AF37;
    private static final int C_TEXT       = 0xFFE8D9B8;
    private static final int C_BTN_AGREE_BG  = 0xFFD4AF37;
    private static final int C_BTN_AGREE_FG  = 0xFF2B2118;
    private static final int C_BTN_REFUSE_BG = 0xFF5A4632;
    private static final int C_BTN_REFUSE_FG = 0xFFC9B98F;
    private static final int C_BORDER     = 0xFFB8923F;

    /**
     * Set by whichever of onAgree or onRefuse runs first; a second tap that arrives before the
     * activity is gone returns early, so the flag write and initSdks run at most once per
     * instance.
     */
    private boolean decided = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivanexApp app = (PrivanexApp) getApplication();
        // Checked before any view is created; the early return means an already-consenting user
        // never sees this layout.
        if (app.privacyAgreed()) {
            Intent toGame = new Intent(this, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK clears the existing task, so back from the game
            // cannot return to this screen.
            toGame.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(toGame);
            finish();
            return;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(C_BG);

        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable panelBg = new GradientDrawable();
        panelBg.setColor(C_PANEL);
        panelBg.setCornerRadius(dp(12));
        panelBg.setStroke(dp(2), C_BORDER);
        panel.setBackground(panelBg);
        panel.setPadding(dp(26), dp(20), dp(26), dp(18));

        FrameLayout.LayoutParams panelLp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        // The panel fills the root minus these margins; at density 2.0 they come to 48, 40, 48 and
        // 32 px.
        panelLp.setMargins(dp(24), dp(20), dp(24), dp(16));
        root.addView(panel, panelLp);

        TextView title = new TextView(this);
        title.setText("隐私政策提示");
        title.setTextColor(C_TITLE);
        title.setTextSize(22);
        title.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        titleLp.bottomMargin = dp(12);
        panel.addView(title, titleLp);

        TextView body = new TextView(this);
        body.setText(buildPolicyText());
        body.setTextColor(C_TEXT);
        body.setTextSize(13);
        body.setLineSpacing(dp(4), 1.2f);
        body.setLinkTextColor(C_TITLE);
        // Without a movement method the anchors from buildPolicyText would render styled but not
        // respond to taps.
        body.setMovementMethod(LinkMovementMethod.getInstance());

        ScrollView sv = new ScrollView(this);
        // Stretches the body to at least the viewport height when the policy text is short.
        sv.setFillViewport(true);
        sv.addView(body, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the scroll view all vertical space left after the title and
        // button row, so the buttons stay on screen however long the text is.
        LinearLayout.LayoutParams svLp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
        panel.addView(sv, svLp);

        LinearLayout btnRow = new LinearLayout(this);
        btnRow.setOrientation(LinearLayout.HORIZONTAL);

        Button agree = mkButton("同意并继续", C_BTN_AGREE_BG, C_BTN_AGREE_FG);
        Button refuse = mkButton("拒绝并退出", C_BTN_REFUSE_BG, C_BTN_REFUSE_FG);
        agree.setOnClickListener(v -> onAgree());
        refuse.setOnClickListener(v -> onRefuse());

        // Both buttons use width 0 and weight 1, so they split the row equally; the two 8dp inner
        // margins leave a 16dp gap between them.
        LinearLayout.LayoutParams aLp = new LinearLayout.LayoutParams(0, dp(48), 1f);
        aLp.rightMargin = dp(8);
        btnRow.addView(agree, aLp);
        LinearLayout.LayoutParams rLp = new LinearLayout.LayoutParams(0, dp(48), 1f);
        rLp.leftMargin = dp(8);
        btnRow.addView(refuse, rLp);

        LinearLayout.LayoutParams btnRowLp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        btnRowLp.topMargin = dp(14);
        panel.addView(btnRow, btnRowLp);

        setContentView(root);
        // Called after setContentView so the window's decor view already exists when the system
        // bars are hidden.
        applyImmersive();
    }

    private void onAgree() {
        if (decided) return;
        decided = true;
        PrivanexApp app = (PrivanexApp) getApplication();
        // The flag is stored and the SDKs initialised before MainActivity is started, so the game
        // starts with both already done.
        app.setPrivacyAgreed(true);
        app.initSdks();
        Intent toGame = new Intent(this, MainActivity.class);
        toGame.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(toGame);
        finish();
    }

    private void onRefuse() {
        if (decided) return;
        decided = true;
        // finishAffinity closes this activity and those below it in the task, then System.exit
        // ends the process.
        finishAffinity();
        System.exit(0);
    }

    /**
     * Back is treated as a refusal, so it exits the app instead of leaving the screen without a
     * decision.
     */
    @Override public void onBackPressed() { onRefuse(); }

    /**
     * Builds the policy text as HTML; each <br><br> leaves a blank line between numbered
     * paragraphs, and the two anchors become clickable spans.
     */
    private Spanned buildPolicyText() {
        String html =
            "欢迎使用本游戏，在使用本游戏前，请您充分阅读并理解 " +
            "<a href=\"" + POLICY_URL + "\">《隐私政策》</a> 各条；" +
            "<br><br>" +
            "1.保护用户隐私是本游戏的一项基本政策，本游戏不会泄露您的个人信息。" +
            "<br><br>" +
            "2.本游戏主要获取的权限以及对应的用途如下：" +
            "第三方SDK：TopOn SDK、腾讯优量汇 SDK、穿山甲 SDK；" +
            "用途：提供广告服务；" +
            "收集的信息：允许程序写入外部存储；" +
            "允许程序读取外部存储；" +
            "设备标识信息（例如硬件型号、操作系统版本、设备设置、设备传感器信息、IMEI、MAC地址、AndroidID、GAID、必要的软件列表）。" +
            "<br><br>" +
            "3.您可以阅读完整版的隐私保护政策了解我们申请使用相关权限的情况，以及对您个人隐私的保护措施。" +
            "<br><br>" +
            "好游渠道另接入好游快爆SDK，用于账号登录、实名与防沉迷、云存档。" +
            "登录账号标识及授权凭证用于身份核验，主动上传的游戏进度用于云存档。" +
            "微信与支付宝SDK用于您主动发起的支付。" +
            "点击 <a href=\"" + POLICY_URL + "\">《隐私政策》</a> 查看完整隐私保护政策。";
        // This two-argument form of fromHtml exists only from API 24.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    private Button mkButton(String text, int bg, int fg) {
        Button b = new Button(this);
        b.setText(text);
        b.setTextColor(fg);
        b.setTextSize(16);
        b.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        // Keeps the label exactly as passed instead of the platform button's default upper-casing.
        b.setAllCaps(false);
        GradientDrawable d = new GradientDrawable();
        d.setColor(bg);
        d.setCornerRadius(dp(8));
        d.setStroke(dp(1), C_BORDER);
        b.setBackground(d);
        return b;
    }

    private void applyImmersive() {
        // From API 30 the insets controller hides the bars and lets a swipe show them briefly;
        // older versions use the deprecated visibility flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController ic = getWindow().getInsetsController();
            if (ic != null) {
                ic.hide(WindowInsets.Type.systemBars());
                ic.setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // The LAYOUT_ flags let content draw behind the hidden bars, and IMMERSIVE_STICKY
            // re-hides them after a swipe.
            @SuppressWarnings("deprecation")
            int flags = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bars can come back while the window lacks focus, for example under a dialog or the
        // notification shade, so they are hidden again when focus returns.
        if (hasFocus) applyImmersive();
    }

    /**
     * Rounds v times the display density to whole pixels; for example dp(12) at density 2.75 gives
     * round(33.0) = 33.
     */
    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
