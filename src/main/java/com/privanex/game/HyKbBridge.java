/*
 * Exposes JavaScript-callable methods that let a WebView read local saves, sign in through
 * HyKbSession, and keep one cloud save slot through the m3839 archives SDK. Each call returns at
 * once, and its outcome reaches the page later when deliver evaluates
 * window.__tapBridgeResolve(cbId, ok, payload) on the UI thread. Upload, list and download
 * requests go through enqueue into a FIFO queue that pump runs one task at a time on the UI
 * thread. Pump spaces SDK requests by MIN_GAP_MS and fails any request left unsettled past
 * REQUEST_TIMEOUT_MS. Each Task records the uid and session generation, and accept checks them
 * again in every SDK callback. Save bodies are AES-GCM encrypted with additional data gameId:uid,
 * and the play time travels in the title as a "pt:<sec>|" prefix.
 */
package com.privanex.game;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.archives.v2.listener.HykbV2AllArchivesListener;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;
import com.m3839.sdk.single.UnionFcmUser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 好游云存档桥 —— 给 WebView 用。支持读取本机 TapTap 存档，
 * 以及 gameId 45804 的好游云登录和单槽位存档。
 * 所有方法异步执行: JS 调用后立即返回, 结果通过 window.__tapBridgeResolve 回调投递。
 *
 * 安全设计:
 *  A) 加密: 存档以 AES-256-GCM 加密上传, 密钥确定性派生 (承载于 APK)。
 *  B) 身份: 存档归属 uid, owner 不匹配一律拒绝读写。
 *  C) 队列: 所有云存档操作 FIFO 串行化, 在 uiThread 内推进队列。
 *  D) 锁号: 会话代际 generation 或 uid 变化后回包均丢弃; 列表缓存仅登录且同 owner 才读。
 *  E) 速率: 接口间隔 >= 3s, 队列跟踪 in-flight 请求。
 */
public class HyKbBridge {
    private static final String TAG = "HyKbBridge";
    private static final String SAVE_NAME  = "privanex_save";
    private static final String PREFS = "privanex_hykb_cloud_45804";
    private static final String KEY_PT = "last_playtime";
    // A) 派生 AES 密钥的口令
    private static final String AES_PASSPHRASE = "REPLACE_WITH_AES_PASSPHRASE";
    /**
     * pump compares this against lastRequestAt, which is set both when a task starts and when it
     * settles, so the gap is counted from the later of the two events.
     */
    private static final long MIN_GAP_MS = 3100L;     // 接口间隔 >= 3s
    private static final long LIST_CACHE_MS = 5000L;  // 存档列表短缓存
    /**
     * pump checks this against Task.elapsed every 200 ms; once it is exceeded, the task is settled
     * and the page gets a failure, so a lost SDK callback cannot block the queue forever.
     */
    private static final long REQUEST_TIMEOUT_MS = 15000L; // in-flight 超时 (SDK 回调可能丢失)
    private static final int  SAVE_ID = 1;            // 本游戏仅 1 个存档槽位
    private static final int  MAX_TITLE_CHARS = 30; // 标题最多 30 字
    /**
     * uploadSave compares the plaintext length plus 28 against this limit, so the encrypted blob
     * also stays within it; decrypt rejects longer blobs with the same bound.
     */
    private static final int  MAX_SAVE_BYTES  = 15 * 1024 * 1024; // 15MB 上限 (0<size<=15MB)
    private final Activity activity;
    private final WebView webView;
    private final HyKbLocalSaves localSaves;

    /**
     * deliver, pump and accept all read this flag on the UI thread, so nothing reaches the page
     * once destroy has run.
     */
    private volatile boolean destroyed = false;
    private final ConcurrentLinkedQueue<Task> queue = new ConcurrentLinkedQueue<>();
    /**
     * Stays true while a chain of pump runnables is alive; compareAndSet in pump keeps that chain
     * single, so at most one task body runs at a time.
     */
    private final AtomicBoolean pumping = new AtomicBoolean(false);
    private volatile long lastRequestAt = 0L;
    /**
     * Only pump moves this forward or clears it, apart from destroy; an unsettled value here holds
     * back every queued task.
     */
    private volatile Task current = null;

    // 存档列表短缓存: 连续打开面板优先走缓存; 按 uid 隔离。
    private volatile long listCacheAt = 0L;
    /**
     * Written only by listSaves callbacks and cleared by invalidateListCache, for example after an
     * upload or a logout.
     */
    private volatile String listCacheJson = null;
    private volatile String listCacheOwner = "";

    /** 单个云端请求任务: uid + 会话代际 + 单次结算保护。 */
    private static final class Task {
        /**
         * Identifies the JavaScript promise that deliver resolves for this task.
         */
        final int cbId;
        final String owner;                 // 任务创建时的 uid
        final long generation;              // 会话代际; 锁出/换号后作废
        final Consumer<Task> body;          // 执行体
        /**
         * settle only sets this flag; callers check accept or isSettled first, so a task that
         * timed out ignores a late SDK reply.
         */
        private volatile boolean settled = false;   // 恰好结算一次: 成功/失败/取消
        private volatile long startedAt = 0L;       // 任务开始执行时间 (用于超时判定)
        Task(int cbId, Consumer<Task> body) {
            // owner and generation are read when enqueue builds the task, not when its body runs,
            // so an account change while the task waits is caught by accept in pump.
            this.cbId = cbId; this.owner = HyKbSession.uid();
            this.generation = HyKbSession.generation(); this.body = body;
        }
        void markStarted() { this.startedAt = System.currentTimeMillis(); }
        /** 标记任务已结算 */
        void settle() { settled = true; }
        boolean isSettled() { return settled; }
        /**
         * Returns 0 until markStarted, so a task still waiting in the queue can never time out.
         */
        long elapsed() { return startedAt == 0L ? 0L : System.currentTimeMillis() - startedAt; }
    }

    public HyKbBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.localSaves = new HyKbLocalSaves(activity);
    }

    /**
     * Setting the flag before clearing state means any runnable already posted sees destroyed, and
     * the next pump run resets pumping.
     */
    public void destroy() {
        destroyed = true;
        localSaves.destroy();
        queue.clear(); current = null; listCacheJson = null;
    }

    // ==== 读取本机 TapTap 存档 ====
    @JavascriptInterface
    public void readTapLocalSaves(int cbId) {
        // Runs on the UI thread because WebView.getUrl must be called there, while
        // JavascriptInterface methods are invoked on a background thread.
        activity.runOnUiThread(() -> {
            if (destroyed) return;
            // Requires an exact URL match, so the same page with a query string or fragment is
            // refused.
            if (!"https://appassets.androidplatform.net/assets/www/index.html".equals(webView.getUrl())) {
                deliver(cbId, false, "只允许在好游游戏设置中读取本机存档");
                return;
            }
            localSaves.read((ok, payload) -> deliver(cbId, ok, payload));
        });
    }

    // ==== 账号 ====
    @JavascriptInterface
    public void login(int cbId) {
        // Reuses a user the session already holds; otherwise HyKbSession.ensure signs in, and the
        // user is read again on success.
        activity.runOnUiThread(() -> {
            UnionFcmUser user = HyKbSession.user();
            if (user != null) { deliverProfile(cbId, user); return; }
            HyKbSession.ensure(activity, (ok, err) -> {
                if (ok) deliverProfile(cbId, HyKbSession.user());
                else deliver(cbId, false, err);
            });
        });
    }

    @JavascriptInterface
    public void logout(int cbId) {
        // The cache is dropped before the session changes, so the next listSaves cannot serve the
        // previous account's list.
        invalidateListCache();       // 列表缓存不能跨账号泄漏
        HyKbSession.logout(activity);
        // Reports success straight after HyKbSession.logout returns, without a callback of its
        // own.
        deliver(cbId, true, "true");
    }

    @JavascriptInterface
    public void currentProfile(int cbId) {
        UnionFcmUser user = HyKbSession.user();
        if (user == null) { deliver(cbId, false, "尚未登录好游快爆账号"); return; }
        deliverProfile(cbId, user);
    }

    /**
     * Unlike the other bridge methods, this answers synchronously to JavaScript.
     */
    @JavascriptInterface
    public boolean isLoggedIn() { return HyKbSession.isLoggedIn(); }

    /**
     * Builds the profile JSON the page expects; openid gets a "hykb:" prefix (user 42 becomes
     * "hykb:42"), a null token becomes "", and macKey and tokenType are always empty.
     */
    private void deliverProfile(int cbId, UnionFcmUser user) {
        try {
            JSONObject o = new JSONObject();
            // openid 带渠道前缀, 区分好游与 TapTap 来源。
            o.put("openid", "hykb:" + user.getUserId());
            o.put("accountChannel", "hykb");
            o.put("accessToken", user.getAccessToken() == null ? "" : user.getAccessToken());
            o.put("macKey", ""); o.put("tokenType", "");
            deliver(cbId, true, o.toString());
        } catch (Exception e) { deliver(cbId, false, "登录结果序列化失败: " + e.getMessage()); }
    }

    /** 每 500ms 轮询直到拿到 user, 超过 timeoutMs 则回失败。 */
    private void waitForUser(int cbId, long startedAt, long timeoutMs) {
        // Posting to the decor view runs each check on the UI thread; with a 10 000 ms timeout
        // this makes about twenty checks, 500 ms apart, before it reports failure.
        activity.getWindow().getDecorView().postDelayed(() -> {
            if (destroyed) return;
            UnionFcmUser profileUser = HyKbSession.user();
            if (profileUser != null) { deliverProfile(cbId, profileUser); return; }
            if (System.currentTimeMillis() - startedAt >= timeoutMs) {
                deliver(cbId, false, "登录未完成（超时）");
                return;
            }
            waitForUser(cbId, startedAt, timeoutMs);
        }, 500L);
    }

    // ==== 上传存档 (自动加密, AAD 绑定 uid 防串号) ====
    // playTime 前置拼入标题，再截 30 字；解析时按前缀逆解。saveData≤15MB。
    @JavascriptInterface
    public void uploadSave(int cbId, String saveName, String title, int playtimeSec, String packJson) {
        // A null pack becomes an empty array, so it fails the length check below.
        byte[] plain = packJson == null ? new byte[0] : packJson.getBytes(StandardCharsets.UTF_8);
        // The limit is 15 728 640 bytes, so the largest plaintext accepted is 15 728 612 bytes,
        // which leaves room for the 12-byte IV and the 16-byte tag.
        if (!SAVE_NAME.equals(saveName) || plain.length == 0 || plain.length + 28 > MAX_SAVE_BYTES) {
            deliver(cbId, false, "存档体积超过云端 15MB 限制"); return;
        }
        // The body runs on the UI thread inside pump; every path must settle the task, or pump
        // waits for the full timeout.
        enqueue(cbId, task -> {
            // The login is checked again because the session may have ended while the task waited
            // in the queue.
            if (!HyKbSession.isLoggedIn()) { deliver(cbId, false, "尚未登录好游快爆账号，无法上传"); task.settle(); return; }
            try {
                // Throws unless the pack names this channel, this game and the current uid as
                // owner, so a foreign pack is never encrypted or sent; the catch below reports it.
                validatePack(packJson);
                HykbV2GameArchives ar = new HykbV2GameArchives();
                ar.setArchivesId(SAVE_ID);
                ar.setArchivesTitle(buildTitle(title, playtimeSec));
                ar.setArchivesContentBytes(encrypt(plain));
                ar.saveArchive(new HykbV2ArchivesListener() {
                    @Override public void onSuccess(HykbV2GameArchives a) {
                        // accept rejects the reply if the bridge was destroyed, the task already
                        // settled (for example by timeout), or the account changed.
                        if (!accept(task)) return;
                        // The list cache is cleared so the next listSaves queries the SDK and sees
                        // the new title and time.
                        cachePlaytime(playtimeSec); invalidateListCache();
                        JSONObject r = new JSONObject();
                        try { r.put("uuid", String.valueOf(SAVE_ID)); } catch (Exception ignored) {}
                        deliver(cbId, true, r.toString()); task.settle();
                    }
                    @Override public void onFailed(int err, String msg) {
                        if (!accept(task)) return;
                        deliver(cbId, false, describe(err, msg)); task.settle();
                    }
                });
            } catch (Throwable t) {
                Log.e(TAG, "上传异常", t); deliver(cbId, false, "上传异常: " + t.getMessage()); task.settle();
            }
        });
    }

    // ==== 列出存档 (走短缓存; owner 校验) ====
    @JavascriptInterface
    public void listSaves(int cbId) {
        // Read once into a local variable so the value that passes the checks is the value
        // delivered, even if a callback replaces the field meanwhile.
        String cached = listCacheJson;
        if (HyKbSession.isLoggedIn()
                && listCacheOwner.equals(HyKbSession.uid())
                && cached != null
                && System.currentTimeMillis() - listCacheAt < LIST_CACHE_MS) {
            // A cache hit skips both the queue and the rate gap.
            deliver(cbId, true, cached);                // 缓存不访问 SDK，无需队列
            return;
        }
        enqueue(cbId, task -> {
            if (!HyKbSession.isLoggedIn()) { deliver(cbId, false, "尚未登录好游快爆账号，无法获取存档列表"); task.settle(); return; }
            try {
                HykbV2GameArchives ar = new HykbV2GameArchives();
                ar.queryAllArchive(new HykbV2AllArchivesListener() {
                    @Override public void onSuccess(List<HykbV2GameArchives> archives) {
                        if (!accept(task)) return;
                        try {
                            JSONArray arr = new JSONArray();
                            if (archives != null) for (HykbV2GameArchives a : archives) {
                                // Any slot other than SAVE_ID is ignored, so the array holds at
                                // most the entries for slot 1.
                                if (a == null || a.getArchivesId() != SAVE_ID) continue;
                                JSONObject it = new JSONObject();
                                it.put("uuid", String.valueOf(a.getArchivesId()));
                                it.put("name", SAVE_NAME);
                                String t = a.getArchivesTitle() == null ? "" : a.getArchivesTitle();
                                // The summary is the title without its play-time prefix; if the
                                // title has no prefix, playtime falls back to the value cached for
                                // this uid.
                                it.put("summary", stripPt(t));
                                it.put("uploadTime", parseTime(a.getUpdateTime()));
                                it.put("playtime", parsePt(t));
                                arr.put(it);
                            }
                            String json = arr.toString();
                            // task.owner equals the current uid here, because accept has just
                            // confirmed it.
                            listCacheJson = json; listCacheOwner = task.owner; listCacheAt = System.currentTimeMillis();
                            deliver(cbId, true, json);
                        } catch (Exception e) { deliver(cbId, false, "存档列表解析失败: " + e.getMessage()); }
                        // Settles after both the success path and the parse-failure path.
                        task.settle();
                    }
                    @Override public void onFailed(int err, String msg) {
                        if (!accept(task)) return;
                        // Code 2002 means the cloud has no save, so it becomes an empty list and
                        // is cached like a real result.
                        if (err == 2002) {
                            // 云端无存档: 返回空列表并缓存
                            listCacheJson = "[]"; listCacheOwner = task.owner; listCacheAt = System.currentTimeMillis();
                            deliver(cbId, true, "[]");
                        } else {
                            deliver(cbId, false, describe(err, msg));
                        }
                        task.settle();
                    }
                });
            } catch (Throwable t) {
                Log.e(TAG, "列表异常", t); deliver(cbId, false, "列表异常: " + t.getMessage()); task.settle();
            }
        });
    }

    // ==== 下载并解密存档 (经同一队列串行, 不插队) ====
    // downloadSave 参数即存档 ID (由 listSaves 返回), 仅接受 SAVE_ID。
    @JavascriptInterface
    public void downloadSave(int cbId, String uuid) {
        final int id;
        try {
            // " 1 " parses to 1 and is accepted; "5" is rejected; a null uuid throws inside the
            // try and is reported as illegal.
            id = Integer.parseInt(uuid.trim());
            if (id != SAVE_ID) throw new IllegalArgumentException("仅支持本游戏槽位");
        }
        catch (Exception e) { deliver(cbId, false, "存档 ID 非法: " + uuid); return; }
        enqueue(cbId, task -> {
            if (!HyKbSession.isLoggedIn()) { deliver(cbId, false, "尚未登录好游快爆账号，无法下载"); task.settle(); return; }
            try {
                HykbV2GameArchives ar = new HykbV2GameArchives();
                ar.setArchivesId(id);
                ar.readArchive(new HykbV2ArchivesListener() {
                    @Override public void onSuccess(HykbV2GameArchives a) {
                        if (!accept(task)) return;
                        try {
                            byte[] cipher = a == null ? null : a.getArchivesContentBytes();
                            if (cipher == null || cipher.length == 0) {
                                // The finally below still settles the task on this early return.
                                deliver(cbId, false, "云端存档为空"); return;
                            }
                            // decrypt uses the current uid as additional data, so a blob written
                            // under another uid fails the GCM tag check and ends in the catch.
                            String plain = new String(decrypt(cipher), StandardCharsets.UTF_8);
                            validatePack(plain);
                            // If the title has no prefix, parsePt returns the cached value, so the
                            // cache keeps its existing value.
                            cachePlaytime(parsePt(a.getArchivesTitle())); // 累计时长回填
                            deliver(cbId, true, plain);
                        } catch (Exception e) {
                            deliver(cbId, false, "存档解密失败: " + e.getMessage());
                        } finally { task.settle(); }
                    }
                    @Override public void onFailed(int err, String msg) {
                        if (!accept(task)) return;
                        deliver(cbId, false, describe(err, msg)); task.settle();
                    }
                });
            } catch (Throwable t) {
                Log.e(TAG, "下载异常", t); deliver(cbId, false, "下载异常: " + t.getMessage()); task.settle();
            }
        });
    }

    // ==== FIFO 队列 (current 由 uiThread 上的 pump 推进) ====
    /** 未登录或队列已满时直接回调失败 (不入队)。 */
    private static final int MAX_QUEUE_SIZE = 2;   // 队列上限
    private void enqueue(int cbId, Consumer<Task> body) {
        // A refused call gets its failure immediately and leaves no trace in the queue.
        if (!HyKbSession.isLoggedIn() || queue.size() >= MAX_QUEUE_SIZE) {
            deliver(cbId, false, "请先登录，并等待当前云存档操作完成");
            return;
        }
        // The Task constructor takes the uid and generation at this moment.
        queue.add(new Task(cbId, body));
        pump();
    }

    private void pump() {
        if (!pumping.compareAndSet(false, true)) return; // 已有泵在跑
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // Ends the chain and leaves pumping false, so a later enqueue could start a fresh
                // one.
                if (destroyed) { pumping.set(false); queue.clear(); current = null; return; }

                // 当前任务未结算 → 未超时则 200ms 后再查; 超时(如 SDK 回调丢失)则结算,
                // 回失败回执 + 冷却后再处理下一任务, 防队列永久卡死。
                Task cur = current;
                if (cur != null && !cur.isSettled()) {
                    // If a task started at t=0, pump notices the timeout on the first 200 ms check
                    // after t=15000, fails the task, and makes the next task wait at least 3100
                    // ms.
                    if (cur.elapsed() > REQUEST_TIMEOUT_MS) {
                        cur.settle(); current = null;
                        Log.w(TAG, "云存档请求超时（" + REQUEST_TIMEOUT_MS + "ms）→ 回失败回执，前端可重试");
                        deliver(cur.cbId, false, "云端响应超时，请重试");
                        lastRequestAt = System.currentTimeMillis(); // 超时也要冷却, 防连爆
                        post(this, MIN_GAP_MS);
                    } else {
                        post(this, 200);
                    }
                    return;
                }

                // A task settled at t=5000 holds the next request back until t=8100.
                if (cur != null) lastRequestAt = System.currentTimeMillis();
                current = null;

                long wait = lastRequestAt + MIN_GAP_MS - System.currentTimeMillis();
                if (wait > 0) { post(this, wait); return; }

                Task t = queue.poll();
                // A task queued after the poll but before the flag clears found the flag still
                // set, so the queue is checked once more once the flag is clear.
                if (t == null) { pumping.set(false); if (!queue.isEmpty()) pump(); return; }
                // accept has already settled the task and reported the failure; the task was
                // polled, so it is dropped, and pump tries again after 200 ms.
                if (!accept(t)) { post(this, 200); return; }

                lastRequestAt = System.currentTimeMillis();
                current = t;
                t.markStarted();
                // The body only starts the SDK call; its callbacks settle the task later, and the
                // 200 ms re-post below checks for that.
                try { t.body.accept(t); }
                catch (Throwable th) {
                    Log.e(TAG, "云存档任务异常", th);
                    deliver(t.cbId, false, "云存档请求异常，请重试"); t.settle();
                }
                post(this, 200);
            }
        });
    }

    /**
     * postDelayed on the decor view runs the runnable on the UI thread's looper.
     */
    private void post(Runnable r, long ms) { activity.getWindow().getDecorView().postDelayed(r, ms); }

    private void invalidateListCache() {
        listCacheJson = null; listCacheAt = 0L; listCacheOwner = "";
    }

    /** 二次门禁: 已结算 / 已销毁 / 会话代际失效 / owner 身份不符 → 拒绝。 */
    private boolean accept(Task t) {
        if (destroyed || t.isSettled()) return false;
        // Settles the task and reports the cancellation itself, so callers only need to return.
        if (t.generation != HyKbSession.generation() || !t.owner.equals(HyKbSession.uid())) {
            t.settle(); deliver(t.cbId, false, "账号已变化，云存档操作取消"); return false;
        }
        return true;
    }

    /** 导入包校验: 仅允许当前好游账号且本游戏绑定的存档。 */
    private static void validatePack(String json) throws Exception {
        // Throws on text that is not JSON; optString gives "" for missing keys, so a pack without
        // a channel, gameId or owner is refused.
        JSONObject o = new JSONObject(json);
        if (!"hykb".equals(o.optString("channel")) || !BuildConfig.HYKB_GAME_ID.equals(o.optString("gameId"))
                || !("hykb:" + HyKbSession.uid()).equals(o.optString("owner"))) {
            throw new IllegalArgumentException("云存档不属于当前好游账号，不允许跨渠道或跨账号导入");
        }
    }

    // ==== 标题编解码 (前缀 pt:<秒>| 保存游玩时长) ====
    private String buildTitle(String title, int playtimeSec) {
        // Newlines become spaces so the title stays on one line.
        String base = title == null ? "" : title.replace('\n', ' ').trim();
        String prefix = "pt:" + Math.max(0, playtimeSec) + "|";
        // With playtime 3600 the prefix "pt:3600|" is 8 characters, leaving 22 for the title, so
        // the result is at most 30; the longest int prefix is 14 characters.
        int room = MAX_TITLE_CHARS - prefix.length();
        if (room < 0) room = 0;
        if (base.length() > room) base = base.substring(0, room);
        return prefix + base;
    }

    private String stripPt(String s) {
        // "pt:60|Boss" gives "Boss"; a title without the prefix is returned unchanged, and null
        // gives "".
        int i = s == null ? -1 : s.indexOf('|');
        return (i > 0 && s.startsWith("pt:")) ? s.substring(i + 1) : (s == null ? "" : s);
    }

    private int parsePt(String s) {
        try {
            if (s != null && s.startsWith("pt:")) {
                int i = s.indexOf('|');
                // Requires at least one character between "pt:" and '|'; "pt:|x", "pt:abc|x" or a
                // missing prefix fall back to the cached play time.
                if (i > 3) return Math.max(0, Integer.parseInt(s.substring(3, i)));
            }
        } catch (Exception ignored) {}
        return cachedPlaytime();
    }

    private long parseTime(String s) {
        // A missing update time is shown as the current time.
        if (s == null || s.isEmpty()) return System.currentTimeMillis();
        String[] fmts = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm"};
        for (String f : fmts) {
            // Tries each pattern in order, in the device's default time zone, and returns the
            // first result that parses.
            try { Date d = new SimpleDateFormat(f, Locale.CHINA).parse(s); if (d != null) return d.getTime(); }
            catch (Exception ignored) {}
        }
        // Numbers above 10^12 are taken as milliseconds and smaller ones as seconds, so "5"
        // becomes 5000; text that is not a number falls back to the current time.
        try { long v = Long.parseLong(s.trim()); return v > 1_000_000_000_000L ? v : v * 1000L; }
        catch (Exception e) { return System.currentTimeMillis(); }
    }

    private void cachePlaytime(int sec) {
        // Uses one preferences file per uid, so each account keeps its own last play time;
        // negative values are stored as 0.
        try { activity.getSharedPreferences(PREFS + "_" + HyKbSession.uid(), Activity.MODE_PRIVATE)
                .edit().putInt(KEY_PT, Math.max(0, sec)).apply(); } catch (Throwable ignored) {}
    }

    private int cachedPlaytime() {
        // Returns 0 when nothing is stored or the read fails.
        try { return activity.getSharedPreferences(PREFS + "_" + HyKbSession.uid(), Activity.MODE_PRIVATE)
                .getInt(KEY_PT, 0); } catch (Throwable t) { return 0; }
    }

    /**
     * Turns known SDK error codes into messages for the player; any other code is shown with the
     * SDK's own message.
     */
    private String describe(int err, String msg) {
        switch (err) {
            case 2002: return "云端还没有存档";
            case 1101: return "账号信息已失效，请重新登录";
            case 101:  return "存档标题超过 30 字";
            case 102:  return "网络异常，请稍后重试";
            case 103:  return "操作过于频繁（云存档接口间隔需 ≥3 秒）";
            case 2101: return "云存档包体校验失败（包名/签名未在好游后台配置）";
            case 2001: return "云存档未开通（需在好游后台配置游戏）";
            case 20003:return "账号异常（Illegal user）";
            default:   return "云存档失败(" + err + "): " + msg;
        }
    }

    // ===== AES-GCM 加解密 (密钥 SHA-256(passphrase); GCM 尾 16 字节为 tag, AAD 绑定 gameId:uid 防串号) =====
    private static byte[] encrypt(byte[] plain) throws Exception {
        byte[] iv = new byte[12];
        // A fresh random 12-byte IV for each upload keeps GCM from reusing a nonce under the fixed
        // key.
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        // Binds the ciphertext to the game id and the current uid; decrypt must supply the same
        // string, or the tag check fails.
        c.updateAAD((BuildConfig.HYKB_GAME_ID + ":" + HyKbSession.uid()).getBytes(StandardCharsets.UTF_8));
        byte[] ct = c.doFinal(plain);
        // The layout is IV (12) then ciphertext with a 16-byte tag, so a 100-byte plaintext
        // becomes a 128-byte blob.
        byte[] out = new byte[12 + ct.length];   // GCM 输出末尾即 tag, 无需再拼
        System.arraycopy(iv, 0, out, 0, 12);
        System.arraycopy(ct, 0, out, 12, ct.length);
        return out;
    }

    private static byte[] decrypt(byte[] blob) throws Exception {
        // 28 bytes is the smallest valid blob: the IV plus the tag around an empty plaintext.
        if (blob.length < 28 || blob.length > MAX_SAVE_BYTES) throw new IllegalArgumentException("存档长度非法");
        byte[] iv = new byte[12];
        System.arraycopy(blob, 0, iv, 0, 12);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        c.updateAAD((BuildConfig.HYKB_GAME_ID + ":" + HyKbSession.uid()).getBytes(StandardCharsets.UTF_8));
        // doFinal checks the tag before returning, so a tampered or foreign blob throws instead of
        // yielding plaintext.
        return c.doFinal(blob, 12, blob.length - 12);
    }

    private static SecretKeySpec key() throws Exception {
        // SHA-256 yields 32 bytes, which gives an AES-256 key; the same passphrase always gives
        // the same key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(AES_PASSPHRASE.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    // ==== 回调投递 ====
    private void deliver(int cbId, boolean ok, String payload) {
        // evaluateJavascript must be called on the UI thread, and the destroyed check keeps
        // results from reaching a torn-down page.
        activity.runOnUiThread(() -> {
            if (destroyed) return;
            // The && guard skips the call when the page has no resolver, and JSONObject.quote
            // turns the payload into a JavaScript string literal.
            String js = "window.__tapBridgeResolve&&window.__tapBridgeResolve(" + cbId + ","
                    + ok + "," + JSONObject.quote(payload) + ")";
            try { webView.evaluateJavascript(js, null); } catch (Throwable ignored) {}
        });
    }
}
