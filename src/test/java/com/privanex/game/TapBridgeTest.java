/*
 * Drives the TapBridge object of a MainActivity opened through GamePage, under Robolectric: each
 * test calls bridge methods with a callback id, advances the main looper with GamePage.run, then
 * checks the answer resolved for that id. The tests cover the account, cloud saves and the local
 * Tap save read. Cloud saves are uploaded, listed and downloaded through the in-process archive
 * class, with the tests checking pacing and queueing. The local Tap save is read through a second
 * WebView whose script result the test supplies. The static nextUser counter and the hykb.userId
 * system property decide which account each login signs in.
 */
package com.privanex.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account, cloud saves and the local Tap save through MainActivity's TapBridge. */
@RunWith(RobolectricTestRunner.class)
public class TapBridgeTest {
    /**
     * Static, so the count carries on across test instances; switchUser also draws from it, so no
     * two sign-ins in a run share an id.
     */
    private static int nextUser = 20001;
    private MainActivity activity;
    private HyKbBridge tap;
    private String uid;

    @Before
    public void setUp() {
        // A user of its own for each test, as the archive replacement keeps saves for the process.
        uid = String.valueOf(nextUser++);
        System.setProperty("hykb.userId", uid);
        // true opens the page with privacy consent given; loginBeforeConsentIsRefused reopens with
        // false to see login refused.
        activity = GamePage.open(true).get();
        tap = GamePage.bridge(activity, "TapBridge");
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not inherit this user, since the sign-in falls back to its
        // default id when the property is absent.
        System.clearProperty("hykb.userId");
    }

    /**
     * The answer the bridge sent to the page's __tapBridgeResolve for cbId, or null while none has
     * come yet (listIsCachedPerOwner relies on that null).
     */
    private GamePage.Answer answer(int cbId) {
        return GamePage.answer("__tapBridgeResolve", cbId);
    }

    private void login() {
        tap.login(100);
        // Bridge answers are posted to the main looper, so nothing arrives until GamePage.run lets
        // the due tasks run.
        GamePage.run(0);
        assertTrue(answer(100).ok());
    }

    private void switchUser(String userId) {
        tap.logout(101);
        GamePage.run(0);
        // Set between logout and login, so the next sign-in reports openid "hykb:" plus this id
        // and the archives it sees belong to it.
        System.setProperty("hykb.userId", userId);
        uid = userId;
        login();
    }

    /**
     * A minimal save pack whose owner field ties it to one account; the bridge refuses packs whose
     * owner is not the signed-in user.
     */
    private String pack(String owner) {
        return "{\"channel\":\"hykb\",\"gameId\":\"45804\",\"owner\":\"hykb:" + owner + "\",\"gold\":7}";
    }

    private GamePage.Answer upload(int cbId, String title, int playtime) {
        tap.uploadSave(cbId, "privanex_save", title, playtime, pack(uid));
        // 3500 ms covers the gap between cloud requests seen in
        // requestsKeepTheirGapAndTheQueueItsCap, where a waiting request answers between 3200 and
        // 3400 ms after the previous one.
        GamePage.run(3500);
        return answer(cbId);
    }

    /**
     * Reads archive 1 of whoever is signed in straight from the archive class, without the bridge;
     * a failed read leaves found empty, so null means nothing is stored.
     */
    private HykbV2GameArchives stored() {
        AtomicReference<HykbV2GameArchives> found = new AtomicReference<>();
        HykbV2GameArchives query = new HykbV2GameArchives();
        // Id 1 is the slot the first upload reports as uuid "1".
        query.setArchivesId(1);
        query.readArchive(new HykbV2ArchivesListener() {
            @Override public void onSuccess(HykbV2GameArchives archives) { found.set(archives); }
            @Override public void onFailed(int code, String message) {}
        });
        GamePage.run(0);
        return found.get();
    }

    @Test
    public void accountLogsInReportsTheProfileAndLogsOut() throws Exception {
        assertFalse(tap.isLoggedIn());
        tap.login(1);
        GamePage.run(0);
        JSONObject profile = new JSONObject(answer(1).message());
        assertEquals("hykb:" + uid, profile.getString("openid"));
        assertEquals("hykb", profile.getString("accountChannel"));
        assertFalse(profile.getString("accessToken").isEmpty());
        assertTrue(tap.isLoggedIn());

        tap.currentProfile(2);
        GamePage.run(0);
        // currentProfile answers with exactly the JSON that login gave.
        assertEquals(answer(1).message(), answer(2).message());

        tap.logout(3);
        GamePage.run(0);
        assertTrue(answer(3).ok());
        assertFalse(tap.isLoggedIn());
        tap.currentProfile(4);
        GamePage.run(0);
        assertFalse(answer(4).ok());
    }

    @Test
    public void loginBeforeConsentIsRefused() {
        activity = GamePage.open(false).get();
        tap = GamePage.bridge(activity, "TapBridge");
        tap.login(1);
        GamePage.run(0);
        assertEquals(new GamePage.Answer(false, "请先同意隐私政策"), answer(1));
        assertFalse(tap.isLoggedIn());
    }

    @Test
    public void uploadStoresTheEncryptedPackUnderAPlaytimeTitle() {
        login();
        assertEquals(new GamePage.Answer(true, "{\"uuid\":\"1\"}"), upload(1, "第一章", 3600));
        HykbV2GameArchives archive = stored();
        // The title stores the playtime ahead of the page's title as "pt:<seconds>|<title>".
        assertEquals("pt:3600|第一章", archive.getArchivesTitle());
        byte[] content = archive.getArchivesContentBytes();
        // The stored bytes are 28 bytes longer than the pack's UTF-8 bytes.
        assertEquals(pack(uid).getBytes(StandardCharsets.UTF_8).length + 28, content.length);
        // ISO_8859_1 maps each byte to one char, so this is a byte search: the game id, plain in
        // the pack, must not show in the stored content.
        assertFalse(new String(content, StandardCharsets.ISO_8859_1).contains("45804"));
    }

    @Test
    public void listShowsTheUploadedSave() throws Exception {
        login();
        upload(1, "第一章", 3600);
        // Taken just before listing; uploadTime must be in epoch milliseconds within 10 s of it.
        long before = System.currentTimeMillis();
        tap.listSaves(2);
        GamePage.run(3500);
        JSONArray saves = new JSONArray(answer(2).message());
        assertEquals(1, saves.length());
        JSONObject save = saves.getJSONObject(0);
        assertEquals("1", save.getString("uuid"));
        assertEquals("privanex_save", save.getString("name"));
        // The list strips the "pt:" prefix back off: summary is the page's title and playtime its
        // number.
        assertEquals("第一章", save.getString("summary"));
        assertEquals(3600, save.getInt("playtime"));
        assertTrue(Math.abs(save.getLong("uploadTime") - before) < 10_000);
    }

    @Test
    public void downloadDecryptsTheUploadedPack() {
        login();
        upload(1, "第一章", 3600);
        tap.downloadSave(2, "1");
        GamePage.run(3500);
        assertEquals(new GamePage.Answer(true, pack(uid)), answer(2));
    }

    @Test
    public void packsOfAnotherOwnerOrSlotOrSizeAreRefused() {
        login();
        // Four bad requests are queued together: a foreign owner, another slot name, an empty pack
        // and a download of id "2".
        tap.uploadSave(1, "privanex_save", "t", 1, pack("99999"));
        tap.uploadSave(2, "other_save", "t", 1, pack(uid));
        tap.uploadSave(3, "privanex_save", "t", 1, "");
        tap.downloadSave(4, "2");
        GamePage.run(3500);
        assertFalse(answer(1).ok());
        assertTrue(answer(1).message().contains("不属于当前好游账号"));
        assertFalse(answer(2).ok());
        assertFalse(answer(3).ok());
        // Only uuid "1" is accepted for download, so "2" is refused as an illegal save id.
        assertEquals(new GamePage.Answer(false, "存档 ID 非法: 2"), answer(4));
        // None of the refused uploads reached the archive.
        assertNull(stored());
    }

    @Test
    public void saveSealedForOneUserDoesNotDecryptForAnother() {
        login();
        upload(1, "第一章", 3600);
        HykbV2GameArchives sealed = stored();
        // A fresh user, whose archives start empty.
        switchUser(String.valueOf(nextUser++));
        // The other user's slot now holds the first user's blob, as a swapped server answer would.
        sealed.saveArchive(new HykbV2ArchivesListener() {
            @Override public void onSuccess(HykbV2GameArchives archives) {}
            @Override public void onFailed(int code, String message) {}
        });
        tap.downloadSave(2, "1");
        GamePage.run(3500);
        assertFalse(answer(2).ok());
        // Decryption fails because the sealed blob belongs to the first user, though the bytes are
        // intact.
        assertTrue(answer(2).message().startsWith("存档解密失败"));
    }

    @Test
    public void titleKeepsThirtyCharactersAndPlaytimeIsNeverNegative() throws Exception {
        login();
        // 10 chars, a newline, then 20 chars; with "pt:3600|" taking 8 of the 30, 22 remain: the
        // first 10, the newline turned into a space, then 11.
        upload(1, "一二三四五六七八九十\n一二三四五六七八九十一二三四五六七八九十", 3600);
        assertEquals("pt:3600|一二三四五六七八九十 一二三四五六七八九十一", stored().getArchivesTitle());
        // A playtime of -5 is stored as 0.
        upload(2, "短", -5);
        assertEquals("pt:0|短", stored().getArchivesTitle());
        tap.listSaves(3);
        GamePage.run(3500);
        JSONObject save = new JSONArray(answer(3).message()).getJSONObject(0);
        assertEquals("短", save.getString("summary"));
        assertEquals(0, save.getInt("playtime"));
    }

    @Test
    public void listIsCachedPerOwner() throws Exception {
        login();
        upload(1, "第一章", 3600);
        tap.listSaves(2);
        GamePage.run(3500);
        // Answered with no looper run, so the second list comes from the cache and equals the
        // first.
        tap.listSaves(3);
        assertEquals(answer(2), answer(3));

        switchUser(String.valueOf(nextUser++));
        tap.listSaves(4);
        // The cache belongs to the previous owner, so the new user's list waits for the looper.
        assertNull(answer(4));
        GamePage.run(3500);
        assertEquals(new GamePage.Answer(true, "[]"), answer(4));
    }

    @Test
    public void requestsKeepTheirGapAndTheQueueItsCap() {
        login();
        // The looper's clock starts near zero, where a device's is far past the first gap.
        GamePage.run(3100);
        tap.uploadSave(1, "privanex_save", "a", 1, pack(uid));
        tap.listSaves(2);
        tap.downloadSave(3, "1");
        tap.listSaves(4);
        GamePage.run(0);
        assertTrue(answer(1).ok());
        // Upload, list and download are taken; the fourth request, behind three, is refused at
        // once.
        assertEquals(new GamePage.Answer(false, "请先登录，并等待当前云存档操作完成"), answer(4));
        // The gap runs from the recheck that sees a request settled, 200 ms after it starts.
        GamePage.run(3200);
        // Still held at 3200 ms; the list answers within the next 200 ms.
        assertNull(answer(2));
        GamePage.run(200);
        assertTrue(answer(2).ok());
        assertNull(answer(3));
        GamePage.run(3500);
        assertTrue(answer(3).ok());
    }

    @Test
    public void requestQueuedAsThePumpStopsStillRuns() throws Exception {
        login();
        // The page queues a download just after the pump finds the queue empty, before it stops.
        Field queue = HyKbBridge.class.getDeclaredField("queue");
        queue.setAccessible(true);
        queue.set(tap, new ConcurrentLinkedQueue<Object>() {
            private boolean raced;
            @Override public Object poll() {
                Object task = super.poll();
                if (task == null && !raced) { raced = true; tap.downloadSave(2, "1"); }
                return task;
            }
        });
        tap.listSaves(1);
        GamePage.run(3500);
        assertTrue(answer(1).ok());
        GamePage.run(3500);
        // The late download must still be answered, so the pump does not stop with it left queued.
        assertNotNull(answer(2));
    }

    @Test
    public void queuedRequestOfAnEndedSessionIsDropped() {
        login();
        upload(1, "第一章", 3600);
        tap.downloadSave(2, "1");
        tap.downloadSave(3, "1");
        tap.logout(4);
        GamePage.run(3500);
        // The second download, still queued at logout, is cancelled as the account changed.
        assertEquals(new GamePage.Answer(false, "账号已变化，云存档操作取消"), answer(3));
        tap.listSaves(5);
        GamePage.run(0);
        // After logout new cloud requests are refused.
        assertEquals(new GamePage.Answer(false, "请先登录，并等待当前云存档操作完成"), answer(5));
    }

    private String readerScript() throws Exception {
        try (InputStream in = activity.getAssets().open("hykb-local-reader.js")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Acts as the reader WebView: the page loads, then the script returns result. */
    private void readerReturns(String result) {
        // The WebView that readTapLocalSaves loaded.
        WebView reader = GamePage.lastDataPage;
        GamePage.run(0);
        // The callback given to evaluateJavascript; result is fed to it as the script's value.
        ValueCallback<String> callback = shadowOf(reader).getLastEvaluatedJavascriptCallback();
        callback.onReceiveValue(result);
        GamePage.run(0);
    }

    @Test
    public void localTapSaveIsReadThroughTheBundledScript() throws Exception {
        String copy = "{\"format\":\"privanex-local-copy-v1\",\"source\":\"tap-local\","
                + "\"records\":[{\"key\":\"save\",\"value\":\"{\\\"gold\\\":7}\"}]}";
        tap.readTapLocalSaves(1);
        GamePage.run(0);
        assertEquals("https://appassets.androidplatform.net/",
                shadowOf(GamePage.lastDataPage).getLastLoadDataWithBaseURL().baseUrl);
        // A script's string result arrives JSON-quoted, so the copy is quoted here.
        readerReturns(JSONObject.quote(copy));
        // The evaluated script must be exactly the bundled asset.
        assertEquals(readerScript(), shadowOf(GamePage.lastDataPage).getLastEvaluatedJavascript());
        assertEquals(new GamePage.Answer(true, copy), answer(1));
    }

    @Test
    public void localTapSaveReadIsRefusedElsewhereWhileBusyOrOnABadResult() {
        tap.readTapLocalSaves(1);
        // A second read while the first is pending is refused.
        tap.readTapLocalSaves(2);
        GamePage.run(0);
        assertEquals(new GamePage.Answer(false, "正在读取本机存档，请稍候"), answer(2));
        // A result whose format is not privanex-local-copy-v1 is refused.
        readerReturns(JSONObject.quote("{\"format\":\"other\",\"source\":\"tap-local\",\"records\":[]}"));
        assertEquals(new GamePage.Answer(false, "无法读取本机Tap存档，原档未修改"), answer(1));

        tap.readTapLocalSaves(3);
        GamePage.run(0);
        // An unquoted object, not a JSON string, is refused too.
        readerReturns("{\"format\":\"privanex-local-copy-v1\"}");
        assertEquals(new GamePage.Answer(false, "无法读取本机Tap存档，原档未修改"), answer(3));

        // Moving the game WebView to another page makes the bridge refuse the read, as it only
        // serves the game settings page.
        GamePage.webView(activity).loadUrl("https://appassets.androidplatform.net/assets/www/legacy.html");
        tap.readTapLocalSaves(4);
        GamePage.run(0);
        assertEquals(new GamePage.Answer(false, "只允许在好游游戏设置中读取本机存档"), answer(4));
    }
}
