package com.xwdz.download.core;

/**
 * Replaces com.xwdz.download.core.DownloadEntry (QuietDownloader, not served here): one download,
 * its URL, file name, state, progress in bytes and, once started, the file's path.
 */
public class DownloadEntry {

    public enum Status {
        IDLE, WAITING, CONNECTING, CONNECT_SUCCESSFUL, DOWNLOADING, PAUSED, CANCELLED, COMPLETED, ERROR
    }

    public String id;
    public String url;
    public String name;
    public volatile Status status = Status.IDLE;
    public long currentLength;
    public long totalLength;
    public String filePath;

    public DownloadEntry(String url, String name) {
        this.url = url;
        this.name = name;
        this.id = url;
    }
}
