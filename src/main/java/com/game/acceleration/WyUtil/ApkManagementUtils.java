/*
 * Persists game lists in an MMKV store named after the class, and scans the device for installed
 * user apps. The locally added list lives under KEY_CLICKLIST with type 1, while the main-page
 * list and the random list live under KEY_MainGame and KEY_CheckFirstGame with type 2. Each read
 * decodes the stored value again and substitutes an empty list when nothing is stored. Each change
 * to the local list re-encodes the whole list and posts "true" on the gamelistchange bus so that
 * observers reload.
 */
package com.game.acceleration.WyUtil;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.game.acceleration.WyBean.GameInfoList;
import com.game.acceleration.WyBean.GameListitemBean;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.impl.SDKInterceptor;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.variablekey.LiveEventBusKey;
import com.game.baseutilslib.app.AppInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApkManagementUtils {


    private MMKV mmkv;

    private static final String TAG = "ApkManagementUtils";

    private static class SingletonInstance {
        private static final ApkManagementUtils INSTANCE = new ApkManagementUtils();
    }

    public static ApkManagementUtils getInstance() {
        return ApkManagementUtils.SingletonInstance.INSTANCE;
    }


    /**
     * Opens the store under the "ApkManagementUtils" ID; MMKV must already be initialised in the
     * process before this runs.
     */
    public ApkManagementUtils() {
        mmkv = MMKV.mmkvWithID(TAG);
    }

    /**
     * 添加本地游戏
     */
    public void addClickTheGame(GameListitemBean itemBean) {
        GameInfoList clickList = getClickList();
        if (clickList != null) {
            // Removes any earlier entry with the same game id before appending, so the game moves
            // to the end instead of appearing twice; with stored ids [1, 2], adding 1 gives [2,
            // 1].
            for (int i = clickList.getList().size() - 1; i >= 0; i--) {
                if (clickList.getList().get(i).getGameId() == itemBean.getGameId()) {
                    clickList.getList().remove(i);
                }
            }
        }
        if (clickList == null) {
            clickList = new GameInfoList(1, new ArrayList<>());
        }
        clickList.getList().add(itemBean);
        mmkv.encode("KEY_CLICKLIST", clickList);
        LiveEventBus.get(LiveEventBusKey.gamelistchange, String.class).post("true");
    }

    /**
     * 添加本地游戏
     */
    public void addClickTheGame(GameListitemBean itemBean, SDKInterceptor interceptor) {
        // Stores the game first, then passes it to GameModel.removeMyGame, then calls the
        // interceptor, which must be non-null.
        addClickTheGame(itemBean);
        GameModel.removeMyGame(itemBean);
        interceptor.sdkInterceptor();
    }

    /**
     * 删除本地游戏
     */
    public void removeClickTheGame(GameListitemBean itemBean) {
        GameInfoList clickList = getClickList();
        if (clickList != null) {
            for (int i = clickList.getList().size() - 1; i >= 0; i--) {
                if (clickList.getList().get(i).getGameId() == itemBean.getGameId()) {
                    clickList.getList().remove(i);
                }
            }
        }
        if (clickList == null) {
            clickList = new GameInfoList(1, new ArrayList<>());
        }
        // Saves and notifies even when no id matched, so observers receive a change event for a
        // removal that changed nothing.
        mmkv.encode("KEY_CLICKLIST", clickList);
        LiveEventBus.get(LiveEventBusKey.gamelistchange, String.class).post("true");
    }


    /**
     * 设置首页游戏列表
     */
    public void setMainListGame(List<GameListitemBean> itemBean) {
        // Overwrites the whole stored list with no merging; the type 2 wrapper is what
        // getMainListGame later decodes.
        GameInfoList clickList = new GameInfoList(2, itemBean);
        mmkv.encode("KEY_MainGame", clickList);
    }

    /**
     * 设置 随机游戏列表
     */
    public void setFirstGame(List<GameListitemBean> itemBean) {
        GameInfoList clickList = new GameInfoList(2, itemBean);
        mmkv.encode("KEY_CheckFirstGame", clickList);
    }

    public GameInfoList getFirstGame() {
        GameInfoList decodeParcelable = mmkv.decodeParcelable("KEY_CheckFirstGame", GameInfoList.class);
        if (decodeParcelable == null) {
            decodeParcelable = new GameInfoList(2, new ArrayList<>());
        }
        return decodeParcelable;
    }

    /**
     * 获取首页游戏列表
     */
    public GameInfoList getMainListGame() {
        GameInfoList decodeParcelable = mmkv.decodeParcelable("KEY_MainGame", GameInfoList.class);
        if (decodeParcelable == null) {
            decodeParcelable = new GameInfoList(2, new ArrayList<>());
        }
        return decodeParcelable;
    }

    /**
     * Linear search by game id over the freshly decoded local list; returns false when nothing is
     * stored.
     */
    public boolean getishave(GameListitemBean itemBean) {

        GameInfoList clickList = getClickList();
        if (clickList == null) return false;
        for (int i = 0; i < clickList.getList().size(); i++) {
            if (clickList.getList().get(i).getGameId() == itemBean.getGameId()) {
                return true;
            }
        }
        return false;
    }


    /***
     * 添加所有 或 部分的游戏
     */
    public void addAllGame(List<GameListitemBean> itemBean) {
        GameInfoList clickList = getClickList();
        if (clickList != null) {
            List<GameListitemBean> gameListitemBeans = clickList.getList();
            for (int i = 0; i < itemBean.size(); i++) {
                // getishave decodes the stored list again for every element, so it sees only what
                // was saved before this call, and ids repeated inside the argument are each
                // appended.
                if (!getishave(itemBean.get(i))) {
                    gameListitemBeans.add(itemBean.get(i));
                }
            }
            clickList.setList(gameListitemBeans);
        } else {
            clickList = new GameInfoList(1, new ArrayList<>());
            clickList.setList(itemBean);

        }
        mmkv.encode("KEY_CLICKLIST", clickList);
        LiveEventBus.get(LiveEventBusKey.gamelistchange, String.class).post("true");
    }


    /**
     * 获取本地游戏列表
     */
    public GameInfoList getClickList() {

        // Never returns null: a missing entry yields an empty type 1 list, so callers can use
        // getList() directly.
        GameInfoList decodeParcelable = mmkv.decodeParcelable("KEY_CLICKLIST", GameInfoList.class);

        if (decodeParcelable == null) {
            decodeParcelable = new GameInfoList(1, new ArrayList<>());
        }
        return decodeParcelable;

    }


    /**
     * 获取已安装应用列表
     */
    public void getApkPackageManagerList(BaseActivity context, Observer<List<AppInfo>> subscriber) {


        // The scan runs only when subscribed, on a new thread, and delivers one list on the main
        // thread before completing.
        Observable<List<AppInfo>> listObservable = Observable.create(new ObservableOnSubscribe<List<AppInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AppInfo>> emitter) throws Exception {

                PackageManager packageManager = context.getPackageManager();

                List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
                List<AppInfo> dataBeanList = new ArrayList<AppInfo>();
                for (PackageInfo packageInfo : packageInfos) {
                    AppInfo appInfo = new AppInfo();
                    String packageName = packageInfo.packageName;
                    String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    int flags = packageInfo.applicationInfo.flags;
                    appInfo.setUid(packageInfo.applicationInfo.uid);
                    // Only packages without FLAG_SYSTEM get name, package and version fields and
                    // enter the result; system packages are built but dropped.
                    if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        appInfo.setUserApp(true);
                        appInfo.setPackname(packageName);
                        appInfo.setVersionName(packageInfo.versionName);
                        // getLongVersionCode exists from API 28; older releases fall back to the
                        // int versionCode field.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            appInfo.setVersionCode(packageInfo.getLongVersionCode());
                        } else {
                            appInfo.setVersionCode(packageInfo.versionCode);
                        }
                        appInfo.setName(appName);

                        dataBeanList.add(appInfo);
                    } else {
                        appInfo.setUserApp(false);
                    }
                    // InRom is true unless the app is flagged as installed on external storage; it
                    // is set after the list add but still lands on the same object.
                    if ((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == 0) {
                        appInfo.setInRom(true);
                    } else {
                        appInfo.setInRom(false);
                    }

                }

                emitter.onNext(dataBeanList);
                emitter.onComplete();
            }
        });
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so the
        // subscriber is not called on a dead screen.
        listObservable.compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);


    }


}
