/*
 * Tests rewarded ads as the page sees them. The page-side helper GamePage opens MainActivity with
 * or without consent, then calls the TapAds bridge as the page would. Each test advances the main
 * looper's clock and reads the answers posted to window.__tapAdsResolve. While the system property
 * taku.silent is set, loads and shows get no answer in these tests, so only the bridge's watchdogs
 * can end them.
 */
package com.privanex.game;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rewarded ads through MainActivity's TapAds. */
@RunWith(RobolectricTestRunner.class)
public class AdsBridgeTest {
    private static final String PLACEMENT = "b1reward";
    private AdsBridge ads;

    @After
    public void tearDown() {
        // Runs even after a failed test, so a later test never starts with silent ads.
        System.clearProperty("taku.silent");
    }

    private void open(boolean consent) {
        // open clears the recorded scripts and takuReady each time, so answers from an earlier
        // test cannot match.
        ads = GamePage.bridge(GamePage.open(consent).get(), "TapAds");
    }

    private static GamePage.Answer answer(int cbId) {
        return GamePage.answer("__tapAdsResolve", cbId);
    }

    @Test
    public void rewardedAdLoadsShowsRewardsAndPreloadsTheNext() {
        open(true);
        ads.showRewarded(1, PLACEMENT);
        // Showing before any load is refused at once, without running the looper.
        assertFalse(answer(1).ok());
        ads.loadRewarded(2, PLACEMENT);
        // run(0) drains the tasks already posted, which delivers the load's result to the page.
        GamePage.run(0);
        assertEquals(new GamePage.Answer(true, "true"), answer(2));
        assertTrue(ads.isReady(PLACEMENT));

        ads.showRewarded(3, PLACEMENT);
        // A second show while the first is still open is refused at once, and the first show then
        // goes on to its reward.
        ads.showRewarded(4, PLACEMENT);
        assertEquals(new GamePage.Answer(false, "已有广告正在展示中"), answer(4));
        GamePage.run(0);
        assertEquals(new GamePage.Answer(true, "reward"), answer(3));
        // The placement is ready again right after the reward, because the next ad was preloaded.
        assertTrue(ads.isReady(PLACEMENT));
    }

    @Test
    public void adsFailBeforeConsent() {
        open(false);
        ads.loadRewarded(1, PLACEMENT);
        ads.showRewarded(2, PLACEMENT);
        GamePage.run(0);
        // Without consent, load and show both fail with the same not-initialised message and
        // nothing gets cached.
        assertEquals(new GamePage.Answer(false, "Taku SDK 未初始化，广告不可用"), answer(1));
        assertEquals(new GamePage.Answer(false, "Taku SDK 未初始化，广告不可用"), answer(2));
        assertFalse(ads.isReady(PLACEMENT));
    }

    @Test
    public void concurrentLoadsJoinOneLoadWhoseWatchdogFailsThemAll() {
        open(true);
        System.setProperty("taku.silent", "true");
        ads.loadRewarded(1, PLACEMENT);
        ads.loadRewarded(2, PLACEMENT);
        // No answer after 59 s but both answers at 60 s place the load timeout in (59 s, 60 s].
        // The two joined loads fail together with one answer.
        GamePage.run(59_000);
        assertNull(answer(1));
        GamePage.run(1_000);
        assertEquals(new GamePage.Answer(false, "加载超时"), answer(1));
        assertEquals(new GamePage.Answer(false, "加载超时"), answer(2));

        // New loads succeed after the timeout, which shows the timed-out load left no stuck state
        // behind.
        System.clearProperty("taku.silent");
        ads.loadRewarded(3, PLACEMENT);
        ads.loadRewarded(4, PLACEMENT);
        GamePage.run(0);
        assertTrue(answer(3).ok());
        assertTrue(answer(4).ok());
    }

    @Test
    public void showWatchdogFailsASilentShowAndFreesTheNext() {
        open(true);
        ads.loadRewarded(1, PLACEMENT);
        GamePage.run(0);
        System.setProperty("taku.silent", "true");
        ads.showRewarded(2, PLACEMENT);
        // Likewise the show timeout lies in (179 s, 180 s]. The ad it was showing is used up, so
        // the next show finds an empty cache.
        GamePage.run(179_000);
        assertNull(answer(2));
        GamePage.run(1_000);
        assertEquals(new GamePage.Answer(false, "展示超时"), answer(2));

        ads.showRewarded(3, PLACEMENT);
        assertEquals(new GamePage.Answer(false, "无可展示的广告缓存（请先 loadRewarded）"), answer(3));
    }
}
