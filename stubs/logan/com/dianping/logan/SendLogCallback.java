package com.dianping.logan;

/**
 * Replaces com.dianping.logan.SendLogCallback (Logan, not served here): the server's answer to a
 * log upload, its status code and body.
 */
public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
