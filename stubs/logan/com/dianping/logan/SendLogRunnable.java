package com.dianping.logan;

import java.io.File;

/**
 * Replaces com.dianping.logan.SendLogRunnable (Logan, not served here): the app's uploader of one
 * day's log file. Logan.s calls sendLog on Logan's writer thread, one day after the other, and
 * goes on when sendLog returns.
 */
public abstract class SendLogRunnable {

    public abstract void sendLog(File logFile);

    /** Ends the upload of the current file; Logan already waits for sendLog, so nothing is left to do. */
    public void finish() {
    }
}
