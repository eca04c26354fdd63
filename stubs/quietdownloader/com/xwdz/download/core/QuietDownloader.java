/*
 * Runs downloads one after another on a single daemon thread and reports each state change to the
 * watchers on the main thread. A pause cancels the running call and holds the entry at PAUSED
 * until it is queued again. A restarted download sends a Range request from the bytes already
 * saved, and appends to the file only when the server answers 206.
 */
package com.xwdz.download.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.xwdz.download.notify.DataUpdatedWatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Replaces com.xwdz.download.core.QuietDownloader (QuietDownloader, not served here): downloads
 * each entry's URL with OkHttp, one at a time, into files/download/&lt;name&gt; of the running
 * application, and tells the watchers of every change of state or progress. A paused download
 * resumes from where it stopped with a Range request. Entries are kept, by id, for the life of the
 * process.
 */
public final class QuietDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "quiet-downloader");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, DownloadEntry> ENTRIES = new ConcurrentHashMap<>();
    private static final Map<String, Call> CALLS = new ConcurrentHashMap<>();
    private static final List<DataUpdatedWatcher> WATCHERS = new CopyOnWriteArrayList<>();

    private QuietDownloader() {
    }

    public static void download(DownloadEntry entry) {
        ENTRIES.put(entry.id, entry);
        update(entry, DownloadEntry.Status.WAITING);
        WORKER.execute(() -> run(entry));
    }

    public static void pause(DownloadEntry entry) {
        DownloadEntry known = ENTRIES.get(entry.id);
        if (known == null) {
            return;
        }
        synchronized (known) {
            known.status = DownloadEntry.Status.PAUSED;
        }
        notifyWatchers(known);
        Call call = CALLS.remove(known.id);
        if (call != null) {
            call.cancel();
        }
    }

    public static void resume(DownloadEntry entry) {
        download(entry);
    }

    public static List<DownloadEntry> queryAll() {
        return new ArrayList<>(ENTRIES.values());
    }

    public static DownloadEntry queryById(String id) {
        return ENTRIES.get(id);
    }

    public static void addObserver(DataUpdatedWatcher watcher) {
        WATCHERS.add(watcher);
    }

    public static void removeObserver(DataUpdatedWatcher watcher) {
        WATCHERS.remove(watcher);
    }

    public static void deleteFileByName(String path) {
        new File(path).delete();
    }

    private static void run(DownloadEntry entry) {
        if (entry.status != DownloadEntry.Status.WAITING) {
            return;
        }
        File dir = new File(application().getFilesDir(), "download");
        dir.mkdirs();
        File file = new File(dir, entry.name);
        entry.filePath = file.getAbsolutePath();
        if (!file.exists()) {
            entry.currentLength = 0;
        }
        update(entry, DownloadEntry.Status.CONNECTING);
        Request.Builder request = new Request.Builder().url(entry.url);
        if (entry.currentLength > 0) {
            request.header("Range", "bytes=" + entry.currentLength + "-");
        }
        Call call = CLIENT.newCall(request.build());
        CALLS.put(entry.id, call);
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            boolean append = response.code() == 206;
            if (!append) {
                entry.currentLength = 0;
            }
            ResponseBody body = response.body();
            entry.totalLength = entry.currentLength + body.contentLength();
            update(entry, DownloadEntry.Status.CONNECT_SUCCESSFUL);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                long lastNotice = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (entry.status == DownloadEntry.Status.PAUSED) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    entry.currentLength += n;
                    long now = System.currentTimeMillis();
                    if (now - lastNotice >= 300) {
                        lastNotice = now;
                        update(entry, DownloadEntry.Status.DOWNLOADING);
                    }
                }
            }
            update(entry, DownloadEntry.Status.COMPLETED);
        } catch (IOException e) {
            update(entry, DownloadEntry.Status.ERROR);
        } finally {
            CALLS.remove(entry.id);
        }
    }

    /** Once paused, an entry changes state only when it is downloaded again. */
    private static void update(DownloadEntry entry, DownloadEntry.Status status) {
        synchronized (entry) {
            if (entry.status == DownloadEntry.Status.PAUSED && status != DownloadEntry.Status.WAITING) {
                return;
            }
            entry.status = status;
        }
        notifyWatchers(entry);
    }

    private static void notifyWatchers(DownloadEntry entry) {
        MAIN.post(() -> {
            for (DataUpdatedWatcher watcher : WATCHERS) {
                watcher.notifyUpdate(entry);
            }
        });
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
