/*
 * Stores three game lists in an MMKV store opened by the ID "ApkManagementUtils", each under its
 * own key, and lists the user-installed apps on the device. Every list is written whole as a
 * GameInfoList parcelable and read back through getters that return a fresh empty list instead of
 * null. The click list is built with the number 1 and the main and first-game lists with 2. Adding
 * a clicked game rewrites that list and then posts a GAME_LIST_CHANGED event. A static helper also
 * reads the channel string from an asset file.
 */
package com.game.acceleration.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;

import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.event.EventMessage;
import com.jalvirio.common.event.EventTypeEnum;
import com.jalvirio.common.event.EventUtils;
import com.game.acceleration.bean.GameInfoList;
import com.game.acceleration.impl.SDKInterceptor;
import com.game.acceleration.moudle.GameModel;
import com.game.baseutilslib.app.AppInfo;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ApkManagementUtils {

    private static final String TAG = ApkManagementUtils.class.getSimpleName();
    /**
     * Shared by all the encode and decode calls below, so every method reads and writes the same
     * store.
     */
    private MMKV mmkv;

    /**
     * Holder class: the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialisation makes that creation happen once across threads.
     */
    private static class SingletonInstance {
        private static final ApkManagementUtils INSTANCE = new ApkManagementUtils();
    }

    public ApkManagementUtils() {
        mmkv = MMKV.mmkvWithID("ApkManagementUtils");
    }

    public  static ApkManagementUtils getInstance(){
        return SingletonInstance.INSTANCE;
    }

    /**
     * Moves a game to the end of the click list. Any earlier entry with the same game id is
     * dropped first, so each id appears at most once and the latest click is last.
     */
    public void addClickTheGame(GameListitemBean obj) {
        GameInfoList gamelistBean = getClickList();
        if (null != gamelistBean) {
            // Walks backwards so removing index i does not shift entries not yet checked. Example:
            // [A(5), B(7), C(5)] plus a new id-5 game removes index 2, then index 0, and ends as
            // [B, new].
            for (int i = gamelistBean.getList().size() - 1; i >= 0; i--){
                if (gamelistBean.getList().get(i).getGameId() == obj.getGameId()){
                    gamelistBean.getList().remove(i);
                }
            }
        }
        if (null == gamelistBean) {
            gamelistBean = new GameInfoList(1, new ArrayList<>());
        }
        gamelistBean.getList().add(obj);
        // Overwrites the stored list before the event goes out, so listeners that call
        // getClickList see the new entry.
        mmkv.encode("KEY_CLICKLIST", gamelistBean);
        EventUtils.INSTANCE.post(new EventMessage(EventTypeEnum.GAME_LIST_CHANGED));
    }

    /**
     * Order matters here: the click is recorded and the game is taken out of GameModel's own list
     * before the callback runs.
     */
    public void addClickTheGame(GameListitemBean obj,SDKInterceptor sdkInterceptor) {
        addClickTheGame(obj);
        GameModel.removeMyGame(obj);
        sdkInterceptor.sdkInterceptor();

    }

    /**
     * Replaces the stored main list outright; no merge with the previous contents.
     */
    public void setMainListGame(List<GameListitemBean> list) {
        GameInfoList gamelistBean = new GameInfoList(2, list);
        mmkv.encode("KEY_MainGame", gamelistBean);
    }

    public void setFirstGame(List<GameListitemBean> list) {
        GameInfoList gamelistBean2 = new GameInfoList(2, list);
        mmkv.encode("KEY_CheckFirstGame", gamelistBean2);
    }

    public GameInfoList getFirstGame() {
        // Returns an empty list when nothing has been stored yet, so callers never need a null
        // check.
        GameInfoList gamelistBean2 = mmkv.decodeParcelable("KEY_CheckFirstGame", GameInfoList.class);
        if (gamelistBean2 == null) {
            gamelistBean2 = new GameInfoList(2, new ArrayList<>());
        }
        return gamelistBean2;
    }

    public GameInfoList getMainListGame() {
        GameInfoList gamelistBean2 = mmkv.decodeParcelable("KEY_MainGame", GameInfoList.class);
        if (gamelistBean2 == null) {
            gamelistBean2 = new GameInfoList(2, new ArrayList<>());
        }
        return gamelistBean2;
    }

    public GameInfoList getClickList() {
        GameInfoList List2 = mmkv.decodeParcelable("KEY_CLICKLIST", GameInfoList.class);
        if (List2 == null) {
            List2 = new GameInfoList(1, new ArrayList<>());
        }
        return List2;
    }

    /**
     * @param context
     * @return 手机已安装的用户App集合（系统App不在其中）
     */
    public List<AppInfo> getApkPackageManagerList(Context context) {
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks only for basic package data, which is enough for the label, flags, uid and
        // version read below.
        List<PackageInfo> info = pm.getInstalledPackages(0);
        List<AppInfo> listInfo = new ArrayList<>();
        for (PackageInfo ele : info) {
            AppInfo appInfo = new AppInfo();
            String pkgName = ele.packageName;
            String appName = ele.applicationInfo.loadLabel(pm).toString();
            int flag = ele.applicationInfo.flags;
            appInfo.setUid(ele.applicationInfo.uid);
            // Only packages without FLAG_SYSTEM are added to the result; system entries are built
            // but never returned.
            if ((flag & ApplicationInfo.FLAG_SYSTEM) == 0) {
                appInfo.setUserApp(true);
                appInfo.setPackageName(pkgName);
                appInfo.setVersionName(ele.versionName);
                // From Android P, getLongVersionCode gives the full 64-bit code; older releases
                // only have the int versionCode, which is widened here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    appInfo.setVersionCode(ele.getLongVersionCode());
                } else {
                    appInfo.setVersionCode((long) ele.versionCode);
                }
                appInfo.setName(appName);
                listInfo.add(appInfo);
            } else {
                appInfo.setUserApp(false);
            }
            // A clear FLAG_EXTERNAL_STORAGE means the app is installed on internal storage.
            if ((flag & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == 0) {
                appInfo.setInRom(true);
            } else {
                appInfo.setInRom(false);
            }
        }
        return listInfo;
    }


    /**
     * 从assets中的Channel.txt读取渠道号
     *
     * @param context
     * @return 渠道号，读取失败时为null
     */
    public static String getChannel(Context context) {
        String manifest;
        try {
            AssetManager am = context.getAssets();
            // Takes the whole of Channel.txt as one UTF-8 string, with no trimming. Any
            // IOException gives null.
            InputStream inputStream = am.open("Channel.txt");
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
            manifest = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            manifest = null;
        }
        return manifest;
    }
}
