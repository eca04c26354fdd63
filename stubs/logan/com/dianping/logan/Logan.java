package com.dianping.logan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Replaces com.dianping.logan.Logan (Logan, not served here): keeps the app's log lines, one plain
 * text file a day named yyyy-MM-dd under the configured path, written in order on one writer
 * thread. Files older than the configured number of days are removed at init. s hands each asked
 * day's file to the app's SendLogRunnable; today's file, still being written, is handed as a copy
 * named yyyy-MM-dd.copy. Lines logged before init are dropped.
 */
public final class Logan {

    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "logan");
        t.setDaemon(true);
        return t;
    });

    private static volatile LoganConfig config;

    private Logan() {
    }

    public static void init(LoganConfig loganConfig) {
        config = loganConfig;
        WRITER.execute(() -> {
            File dir = new File(loganConfig.path);
            dir.mkdirs();
            long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(loganConfig.days);
            File[] files = dir.listFiles();
            for (File f : files == null ? new File[0] : files) {
                try {
                    if (day().parse(f.getName()).getTime() < oldest) {
                        f.delete();
                    }
                } catch (ParseException ignored) {
                    // not a day's file
                }
            }
        });
    }

    public static void w(String log, int type) {
        LoganConfig c = config;
        if (c == null) {
            return;
        }
        Date now = new Date();
        String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + type + " " + log + "\n";
        WRITER.execute(() -> {
            try (Writer out = new FileWriter(new File(c.path, day().format(now)), true)) {
                out.write(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /** Returns once every line logged so far is in its file. */
    public static void f() {
        try {
            WRITER.submit(() -> { }).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void s(String[] dates, SendLogRunnable runnable) {
        LoganConfig c = config;
        if (c == null) {
            return;
        }
        WRITER.execute(() -> {
            String today = day().format(new Date());
            for (String date : dates) {
                File file = new File(c.path, date);
                if (!file.isFile()) {
                    continue;
                }
                if (date.equals(today)) {
                    File copy = new File(c.path, date + ".copy");
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                    file = copy;
                }
                runnable.sendLog(file);
            }
        });
    }

    private static SimpleDateFormat day() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
