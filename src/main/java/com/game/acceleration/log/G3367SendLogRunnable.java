/*
 * Uploads a log file to a configured URL as the body of one HTTP POST, as a SendLogRunnable in the
 * Logan sending pipeline. Callers set the URL, headers and callback beforehand. sendLog then reads
 * the file, posts it and hands the response code and body to the callback. It then calls finish()
 * on the base class and deletes the file when its name contains ".copy".
 */
package com.game.acceleration.log;

import com.dianping.logan.SendLogCallback;
import com.dianping.logan.SendLogRunnable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class G3367SendLogRunnable extends SendLogRunnable {
    private static final String TAG = "G3367SendLogRunnable";
    /**
     * Receives the outcome of each upload; while it is null, results are simply dropped.
     */
    private SendLogCallback mSendLogCallback;
    private String mUploadLogUrl;
    /**
     * Headers added to every upload request; setRequestHeader replaces them as a whole.
     */
    private final Map<String, String> mRequestHeaders = new HashMap<>();

    @Override
    public void sendLog(File file) {
        // The upload runs synchronously here, so finish() and the copy deletion happen only after
        // the request attempt has ended.
        doSendFileByAction(file, mRequestHeaders, mUploadLogUrl);//接口调用，上传日志
        finish();
        // Only temporary copies are removed, and they are removed whether or not the upload
        // succeeded; other files stay in place.
        if (file.getName().contains(".copy")) {
            file.delete();
        }
    }

    public void setUrl(String url) {
        mUploadLogUrl = url;
    }

    public void setRequestHeader(Map<String, String> rh) {
        // Clearing first means a null map leaves no headers at all, and keys from an earlier call
        // never linger beside new ones.
        mRequestHeaders.clear();
        if (rh != null) {
            mRequestHeaders.putAll(rh);
        }
    }

    public void setSendLogCallback(SendLogCallback sendLogCallback) {
        mSendLogCallback = sendLogCallback;
    }

    private void doSendFileByAction(File file, Map<String, String> requestHeaders, String urlStr) {
        try {
            // If the file cannot be opened, the stack trace is printed and no request is made.
            doPostRequest(urlStr, new FileInputStream(file), requestHeaders);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void doPostRequest(String urlStr, InputStream inputStream, Map<String, String> requestHeaders) {
        byte[] resBody = null;
        int responseCode = -1;
        HttpURLConnection conn = null;
        OutputStream os = null;
        InputStream is = null;
        ByteArrayOutputStream baos;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            os = conn.getOutputStream();
            // The whole file is buffered in memory first, so the body goes out in a single write
            // of its full length.
            byte[] buffer = new byte[2048];
            int count;
            baos = new ByteArrayOutputStream(2048);
            try {
                while ((count = inputStream.read(buffer)) != -1) {
                    baos.write(buffer, 0, count);
                }
                byte[] ba = baos.toByteArray();
                os.write(ba);
                os.flush();
            } finally {
                baos.close();
            }
            // Stays -1 when an exception is thrown before a response code is read.
            responseCode = conn.getResponseCode();
            // Integer division groups every code from 200 to 299, e.g. 204 / 100 == 2. For any
            // other code the body stays null.
            if (responseCode / 100 == 2) {
                baos = new ByteArrayOutputStream();
                is = conn.getInputStream();
                while ((count = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, count);
                }
                resBody = baos.toByteArray();
            }
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so one failing close does not stop the rest;
            // the connection is released last.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached after any caught exception as well, so the callback gets -1 when no response
        // code was read and a body only for 2xx replies.
        if (mSendLogCallback != null) {
            mSendLogCallback.onLogSendCompleted(responseCode, resBody);
        }
    }

}
