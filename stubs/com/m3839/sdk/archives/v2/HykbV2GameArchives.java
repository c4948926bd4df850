/*
 * Replacement for the HYKB cloud archives (no registry serves the SDK, and its server is not
 * here). It keeps, in this process, per signed-in user and archive id, the title, the content
 * bytes and the update time. Nothing stored answers 2002, nobody signed in 1101. Answers come on
 * the main looper.
 */
package com.m3839.sdk.archives.v2;

import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.archives.v2.listener.HykbV2AllArchivesListener;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class HykbV2GameArchives {
    private static final int NOTHING_STORED = 2002;
    private static final int NOT_SIGNED_IN = 1101;
    private static final Map<String, Map<Integer, HykbV2GameArchives>> STORE = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int archivesId;
    private String archivesTitle;
    private byte[] archivesContentBytes;
    private String updateTime;

    public int getArchivesId() { return archivesId; }
    public void setArchivesId(int archivesId) { this.archivesId = archivesId; }
    public String getArchivesTitle() { return archivesTitle; }
    public void setArchivesTitle(String archivesTitle) { this.archivesTitle = archivesTitle; }
    public byte[] getArchivesContentBytes() { return archivesContentBytes; }
    public void setArchivesContentBytes(byte[] bytes) { this.archivesContentBytes = bytes; }
    public String getUpdateTime() { return updateTime; }

    public void saveArchive(HykbV2ArchivesListener listener) {
        MAIN.post(() -> {
            Map<Integer, HykbV2GameArchives> mine = archivesOfUser();
            if (mine == null) { listener.onFailed(NOT_SIGNED_IN, "not signed in"); return; }
            HykbV2GameArchives stored = copy(this);
            stored.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            mine.put(archivesId, stored);
            listener.onSuccess(copy(stored));
        });
    }

    public void readArchive(HykbV2ArchivesListener listener) {
        MAIN.post(() -> {
            Map<Integer, HykbV2GameArchives> mine = archivesOfUser();
            if (mine == null) { listener.onFailed(NOT_SIGNED_IN, "not signed in"); return; }
            HykbV2GameArchives stored = mine.get(archivesId);
            if (stored == null) listener.onFailed(NOTHING_STORED, "no archive");
            else listener.onSuccess(copy(stored));
        });
    }

    public void queryAllArchive(HykbV2AllArchivesListener listener) {
        MAIN.post(() -> {
            Map<Integer, HykbV2GameArchives> mine = archivesOfUser();
            if (mine == null) { listener.onFailed(NOT_SIGNED_IN, "not signed in"); return; }
            if (mine.isEmpty()) { listener.onFailed(NOTHING_STORED, "no archive"); return; }
            List<HykbV2GameArchives> all = new ArrayList<>();
            for (HykbV2GameArchives stored : mine.values()) all.add(copy(stored));
            listener.onSuccess(all);
        });
    }

    /** The signed-in user's archives by id, or null when nobody is signed in. */
    private static Map<Integer, HykbV2GameArchives> archivesOfUser() {
        UnionFcmUser user = UnionFcmSDK.user();
        return user == null ? null : STORE.computeIfAbsent(user.getUserId(), id -> new TreeMap<>());
    }

    private static HykbV2GameArchives copy(HykbV2GameArchives from) {
        HykbV2GameArchives to = new HykbV2GameArchives();
        to.archivesId = from.archivesId;
        to.archivesTitle = from.archivesTitle;
        to.archivesContentBytes = from.archivesContentBytes == null ? null : from.archivesContentBytes.clone();
        to.updateTime = from.updateTime;
        return to;
    }
}
