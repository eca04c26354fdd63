/*
 * A logging backend for LogUtilsimpl built on the Logan library. The constructor sets up Logan
 * with a cache path, a log path, 5 days of disk retention and a fixed key and IV. w writes each
 * message to Logan tagged with its type and copies it to the Android log in debug builds, and f
 * flushes buffered data to file. upload(Context) sends today's log file on a background thread
 * through G3367SendLogRunnable. It then deletes the local files in files/gamelog whose names
 * appear in the server response. The Logan calls here rely on a G3367Log having been constructed
 * first, since that is where Logan.init runs.
 */
package com.game.acceleration.log;

import android.content.Context;
import android.util.Log;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.dianping.logan.SendLogCallback;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.util.WyUtils;
import com.game.baseutilslib.APPUUID;
import com.game.baseutilslib.DataImpl;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.LogUtilsimpl;
import com.game.baseutilslib.SDKTools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class G3367Log implements LogUtilsimpl {
    private String mpath;
    boolean islog = true;

    public G3367Log(String path,String mpath) {
        this.mpath = mpath;
        Logan.init(new LoganConfig.Builder()
                .setCachePath(path)

                .setDay(5)//磁盘保留天数
                .setPath(mpath)
                .setEncryptKey16("0123456789012345".getBytes())
                .setEncryptIV16("0123456789012345".getBytes())
                .build());
    }


    public boolean isIslog() {
        return islog;
    }

    public void setIslog(boolean islog) {
        this.islog = islog;
    }

    /**
     * Debug-build check errors are caught, so the Logan write below always runs.
     */
    @Override
    public void w(String log, int type) {
        try {
            if (WyUtils.isDebugVersion()) {
                Log.i("G3367log", type + "--------" + log);


            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The type is both the bracketed prefix and the Logan log type. For example, w("start", 3)
        // stores "【3】start" with type 3.
        Logan.w("【" + type + "】" + log, type);
    }

    /**
     * Runs on a new thread, so reading properties and sending the file stay off the caller's
     * thread.
     */
    public static void upload(Context context) {
        new Thread(() -> {
            // With a null context the thread ends without doing anything.
            if (context != null) {

                GLog.w("上报", 3);

                // The yyyy-MM-dd date picks the day's file, so only today's log is sent.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String ci = simpleDateFormat.format(new Date(System.currentTimeMillis()));



                // The target URL is the host URL plus the LOG property. If the account is null,
                // "未登录" is sent as the user id.
                G3367Log.upload(SDKTools.getHostUrl() + WyUtils.getProperties(context).getProperty("LOG"), ci, WyUtils.getProperties(context).getProperty("GAME_LOG_ID"), UserModel.getInstance().getUserInfo().getAccount() == null ? "未登录" : UserModel.getInstance().getUserInfo().getAccount(), APPUUID.getInstance().get(), new SendLogCallback() {
                    @Override
                    public void onLogSendCompleted(int code, byte[] bytes) {
                        String response = "";
                        try {

                            // With no response bytes the response stays empty, so no file name
                            // matches and nothing is deleted.
                            if (bytes != null) {
                                response = new String(bytes);
                            }

                            String LoganPath = context.getFilesDir().getAbsolutePath() + File.separator + "gamelog";
                            File[] files = new File(LoganPath).listFiles();
                            for (File file : files) {


                                try {


                                    // The match is a substring test, so any file whose name
                                    // appears anywhere in the response text is removed.
                                    if (response.contains(file.getName())) {
                                        file.delete();
                                        GLog.w("delete已上报日志", 3);


                                    }


                                } catch (NumberFormatException e) {


                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            GLog.w("onLogSendCompleted-(MyWorker:67", 6);
                        }


                    }
                });


            }
        }).start();

    }

    /**
     * Sends the Logan logs for the one given date to path. The headers identify the app, date,
     * user and device, and platform is always "1".
     */
    public static void upload(String path, String date, String gameid, String userId, String deviceId, SendLogCallback sendLogCallback) {
        Map<String, String> header = new HashMap<>();
        header.put("appId", gameid);
        header.put("fileDate", date);
        header.put("unionId", userId);
        header.put("deviceId", deviceId);
        header.put("platform", "1");

        G3367SendLogRunnable sendLogRunnable = new G3367SendLogRunnable();
        sendLogRunnable.setUrl(path);
        sendLogRunnable.setSendLogCallback(sendLogCallback);
        sendLogRunnable.setRequestHeader(header);
        Logan.s(new String[]{date}, sendLogRunnable);
    }

    @Override
    public void f() {
        //立刻将缓存中的数据写入到文件中
        Logan.f();
    }

    @Override
    public void level(int loglevel) {

    }

    @Override
    public void v(String msg, Object datas) {

    }

    @Override
    public void d(String msg, Object datas) {

    }

    @Override
    public void e(String msg, Object datas) {

    }

    @Override
    public void i(String msg, Object datas) {

    }

    @Override
    public void up(DataImpl.OnActionListener o) {

    }

    /**
     * Deletes recursively: a directory's children go first, then the directory itself. For
     * example, a/ holding b.txt and c/d.txt loses b.txt, d.txt, c and then a. A path that does not
     * exist is only logged.
     */
    public static void deleteFile(File fileName) {

        if (fileName.exists()) {

            if (fileName.isFile()) {

                fileName.delete();
            } else if (fileName.isDirectory()) {
                File[] files = fileName.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            GLog.w("清空日志deleteFile-(G3367Log:54", 3);
            fileName.delete();
        } else {
            GLog.w("deleteFile-(G3367Log:56", 6);

        }
    }


}
