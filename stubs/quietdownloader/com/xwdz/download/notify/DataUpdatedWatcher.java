package com.xwdz.download.notify;

import com.xwdz.download.core.DownloadEntry;

/**
 * Replaces com.xwdz.download.notify.DataUpdatedWatcher (QuietDownloader, not served here): told,
 * on the main thread, each time a download's state or progress changes.
 */
public interface DataUpdatedWatcher {
    void notifyUpdate(DownloadEntry entry);
}
