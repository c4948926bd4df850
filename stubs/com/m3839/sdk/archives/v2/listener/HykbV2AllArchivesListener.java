/*
 * Stand-in for the HYKB SDK (no registry serves it): the answer to listing the archives.
 */
package com.m3839.sdk.archives.v2.listener;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;

import java.util.List;

public interface HykbV2AllArchivesListener {
    void onSuccess(List<HykbV2GameArchives> archives);
    void onFailed(int code, String message);
}
