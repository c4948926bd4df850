/*
 * Tests the anti-addiction, age and pay-limit rules through the MBCompliance bridge. Request
 * answers come at window.__MBComplianceResolve, and status codes are pushed to
 * window.__MBComplianceResult. The system properties hykb.failCode and hykb.ageStage are set
 * before open to steer the sign-in's failure code and age stage. tearDown clears them so they
 * cannot reach the next test.
 */
package com.privanex.game;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Anti-addiction, age band and pay limits through MainActivity's MBCompliance. */
@RunWith(RobolectricTestRunner.class)
public class ComplianceBridgeTest {
    private MainActivity activity;
    private HyKbComplianceBridge compliance;

    @After
    public void tearDown() {
        System.clearProperty("hykb.failCode");
        System.clearProperty("hykb.ageStage");
    }

    private void open(boolean consent) {
        activity = GamePage.open(consent).get();
        compliance = GamePage.bridge(activity, "MBCompliance");
    }

    private static GamePage.Answer answer(int cbId) {
        return GamePage.answer("__MBComplianceResolve", cbId);
    }

    /**
     * Matches the exact pushed script, a code with an empty '{}' payload, anywhere among the
     * scripts recorded since the last open.
     */
    private static boolean resultCode(int code) {
        return GamePage.scripts.contains(
                "window.__MBComplianceResult&&window.__MBComplianceResult(" + code + ",'{}')");
    }

    private void startup(int cbId) {
        compliance.startup(cbId);
        GamePage.run(0);
    }

    @Test
    public void startupSignsInThenExitAndQuitGameEndTheSession() {
        open(true);
        startup(1);
        // A good startup answers ok, pushes code 500 and leaves the session signed in.
        assertEquals(new GamePage.Answer(true, "{\"ok\":true}"), answer(1));
        assertTrue(resultCode(500));
        assertTrue(HyKbSession.isLoggedIn());

        // exit ends the session. quitGame finishes the activity at once, without running the
        // looper.
        compliance.exit(2);
        GamePage.run(0);
        assertEquals(new GamePage.Answer(true, "{\"ok\":true}"), answer(2));
        assertFalse(HyKbSession.isLoggedIn());

        compliance.quitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedStartupReportsTwelveHundredAndTheMappedCode() {
        // Without consent the startup fails before sign-in and pushes 1200.
        open(false);
        startup(1);
        assertEquals(new GamePage.Answer(false, "请先同意隐私政策"), answer(1));
        assertTrue(resultCode(1200));

        // open clears the recorded scripts, so the codes checked next come only from this startup.
        // Failure 2003 shows up in the message and pushes both 1200 and 1000.
        System.setProperty("hykb.failCode", "2003");
        open(true);
        startup(2);
        assertFalse(answer(2).ok());
        assertTrue(answer(2).message().contains("(2003)"));
        assertTrue(resultCode(1200));
        assertTrue(resultCode(1000));

        // Failure 1102 pushes 1100 and never the 500 of a good sign-in.
        System.setProperty("hykb.failCode", "1102");
        open(true);
        startup(3);
        assertTrue(resultCode(1100));
        assertFalse(resultCode(500));
    }

    @Test
    public void ageBandAndPayLimitFollowTheSignedInAgeStage() {
        // At age stage 16 the band is 16 and not adult. A pay of 10000 passes and 10001 does not,
        // so the limit includes its bound. submitPay is skipped with its stated reason.
        System.setProperty("hykb.ageStage", "16");
        open(true);
        startup(1);
        compliance.getAgeBand(2);
        compliance.checkPayLimit(3, 10000);
        compliance.checkPayLimit(4, 10001);
        compliance.submitPay(5, 600);
        GamePage.run(0);
        assertEquals(new GamePage.Answer(true,
                "{\"ok\":true,\"ageLimit\":16,\"ageRange\":16,\"isAdult\":false,\"known\":true}"), answer(2));
        assertEquals(new GamePage.Answer(true, "{\"ok\":true,\"status\":true}"), answer(3));
        assertEquals(new GamePage.Answer(true, "{\"ok\":true,\"status\":false}"), answer(4));
        assertEquals(new GamePage.Answer(true,
                "{\"ok\":false,\"skipped\":true,\"reason\":\"merchant_ledger\"}"), answer(5));
    }

    @Test
    public void payLimitByAgeBandAndUnknownAgeWhenSignedOut() {
        // At age stage 8 the limit is 5000, the same inclusive bound, and an amount of 0 is
        // refused too.
        System.setProperty("hykb.ageStage", "8");
        open(true);
        startup(1);
        compliance.checkPayLimit(2, 5000);
        compliance.checkPayLimit(3, 5001);
        compliance.checkPayLimit(4, 0);
        GamePage.run(0);
        assertEquals("{\"ok\":true,\"status\":true}", answer(2).message());
        assertEquals("{\"ok\":true,\"status\":false}", answer(3).message());
        assertEquals("{\"ok\":true,\"status\":false}", answer(4).message());

        // After exit the age becomes unknown (-1, known false) and any pay is refused.
        compliance.exit(5);
        compliance.getAgeBand(6);
        compliance.checkPayLimit(7, 100);
        GamePage.run(0);
        assertEquals("{\"ok\":true,\"ageLimit\":-1,\"ageRange\":-1,\"isAdult\":false,\"known\":false}",
                answer(6).message());
        assertEquals("{\"ok\":true,\"status\":false}", answer(7).message());
    }
}
