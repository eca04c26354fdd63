/*
 * Keeps the app's small local state and wraps its game-list HTTP calls for older screens. Three
 * stored values are shared across methods: the search history as a JSON string list in PlgCache,
 * the game under acceleration as an EventBusGameBean in DBMMKV, and a JSON list of
 * GameListitemBean entries under DB_removemygame in DBMMKV. Each http method hands one request to
 * backRequest together with the caller's IBack. initAddSpeed and initAddSpeedDown bind a list
 * row's button: the first reads the stored game to show and start acceleration, and the second
 * maps a download entry's status to a label and a click action. The speed helpers act on a game
 * only after saveNowSpeedGame has stored one.
 */
package com.game.acceleration.moudle

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elnenix.accelerator.VpnServiceImpl
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.utils.XapkInstaller
import com.game.acceleration.R
import com.game.acceleration.WyBean.ColumnParams
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.AddParams
import com.game.acceleration.bean.PhGameParams
import com.game.acceleration.bean.ServeGameParams
import com.game.acceleration.http.backRequest
import com.game.acceleration.ui.home.flColumnRequest
import com.game.acceleration.ui.home.gameCommitRequest
import com.game.acceleration.ui.home.gameLibAdvertListRequest
import com.game.acceleration.ui.home.rankGameRequest
import com.game.acceleration.ui.home.recommendGameRequest
import com.game.acceleration.ui.home.searchColumnRequest
import com.game.acceleration.ui.home.searchGameRequest
import com.game.acceleration.ui.home.serveGameRequest
import com.game.basehttplib.utils.IBack
import com.jalvirio.common.http.bean.BaseParams
import com.jalvirio.common.http.bean.SearchGameParams
import com.game.acceleration.adapter.DownDemoGameAdapter
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.impl.IModel
import com.game.acceleration.impl.SDKInterceptor
import com.game.acceleration.service.GameHelper
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.util.ApkManagementUtils
import com.game.acceleration.util.WyUtils
import com.game.baseutilslib.GLog
import com.game.baseutilslib.IntentUtil
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.db.DBMMKV
import com.game.baseutilslib.db.PlgCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding4.view.clicks
import com.xwdz.download.core.DownloadEntry
import com.xwdz.download.core.QuietDownloader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GameModel {

    /**
     * Runs in a Default-dispatcher coroutine, so the write happens after this call returns, and a
     * getSearchHistroy made right after it may not see the new name.
     */
    fun addSearchHistroy(name: String) {
        CoroutineScope(Dispatchers.Default).launch {
            if (StringUtil.isEmpty(name)) {
                return@launch
            }
            // Reads the whole stored list, and the loop below removes every equal entry, so a
            // repeated name moves to the end: with [a, b, c] stored, adding b gives [a, c] and
            // then [a, c, b].
            val allHistroy = getSearchHistroy()
            // 如果已经有了这个 先删除 再添加
            val iterator = allHistroy.iterator()
            while (iterator.hasNext()) {
                val s = iterator.next()
                if (name == s) {
                    iterator.remove()
                }
            }
            // 超过10条时截断
            var listData: MutableList<String> = allHistroy
            // With more than 10 stored entries, only the last 9 are kept, so the list holds 10
            // after the add below.
            if (listData.size > 10) {
                listData = listData.subList(listData.size - 9, listData.size)
            }
            listData.add(name)
            // The whole list is written back as one JSON string and overwrites the previous value
            // under the same key.
            PlgCache.getInstance().put(WyParamsKey.Histroy, Gson().toJson(listData))
        }
    }

    @JvmStatic
    fun removeSerachHistroy() {
        // Clears the history by storing an empty string under the same key that getSearchHistroy
        // reads.
        PlgCache.getInstance().put(WyParamsKey.Histroy, "")
    }

    @JvmStatic
    fun getSearchHistroy(): MutableList<String> {
        val jsonString = PlgCache.getInstance().get(WyParamsKey.Histroy, "")
        return if (!StringUtil.isEmpty(jsonString)) {
            // Gson builds an ArrayList for this List type, so callers such as addSearchHistroy can
            // remove from the returned list and add to it.
            Gson().fromJson(jsonString, object : TypeToken<List<String>>(){}.type)
        } else {
            mutableListOf<String>()
        }
    }

    // 保持当前正在进行加速游戏
    @JvmStatic
    fun getNowSpeedGame(): EventBusGameBean? {
        // The bean is read back as an EventBusGameBean, and a missing one yields null, so every
        // caller must handle the case where no game is stored.
        val game = DBMMKV.getInstance()
            .getBean(WyParamsKey.DB_addgamespeed, EventBusGameBean::class.java)
        return if (game != null) {
            game as EventBusGameBean
        } else null
    }

    @JvmStatic
    fun saveNowSpeedGame(gameListitemBean: EventBusGameBean?) {
        // A null argument deletes the key instead of storing a value.
        if (gameListitemBean == null) {
            DBMMKV.getInstance().remove(WyParamsKey.DB_addgamespeed)
            return
        }
        DBMMKV.getInstance().putBean(WyParamsKey.DB_addgamespeed, gameListitemBean)
    }

    @JvmStatic
    fun setNowSpeedGame(`is`: Boolean, sendTime: String?) {
        // Does nothing when no game is stored. Otherwise it sets the flag and time on the bean it
        // read and posts that bean through GameHelper.postLiveEventBusSpeed, but it does not write
        // the bean back with saveNowSpeedGame.
        val nowGameBean = GameModel.getNowSpeedGame()
        if (nowGameBean != null) {
            nowGameBean.isIs = `is`
            nowGameBean.time= sendTime
            GameHelper.postLiveEventBusSpeed(nowGameBean)
        }
    }


    /** The old screens' start or stop of a game's acceleration, through GameHelper.changeGameSpeed. */
    @JvmStatic
    fun callGameSpeedChange(activity: FragmentActivity?, isConfirm: Boolean, bean: EventBusGameBean, iModel: IModel) {
        // Every one of the three callbacks ends with iModel.finish(). The first reports success
        // with an empty string, the second reports an error, and the third only finishes.
        GameHelper.changeGameSpeed(isConfirm, bean, { iModel.succeed(""); iModel.finish() },
            { iModel.error(); iModel.finish() }, { iModel.finish() })
    }

    /** 我的游戏 (old home tab): game/myGame. */
    @JvmStatic
    fun httpMyGameSpeedList(params: SearchGameParams, iBack: IBack<*>) {
        backRequest(iBack) {
            // The two column values go out as strings in a plain map rather than as the params
            // object.
            RetrofitApi.instance.homeGameService.myGame(mutableMapOf<String, Any>(
                Pair("parentColumnId", params.parentColumnId.toString()),
                Pair("columnType", params.columnType.toString())))
        }
    }

    /** The old home tab's first run: the installed apps checked against the library (game/checkGame). */
    @JvmStatic
    fun getHttpCheckList(activity: FragmentActivity, iBack: IBack<*>) {
        backRequest(iBack) {
            // The check list is rebuilt on each call from the package list that ApkManagementUtils
            // reads through the activity, together with the fixed Android product and my-game
            // column values.
            RetrofitApi.instance.homeGameService.checkGame2(SearchGameParams().apply {
                prodId = WyParamsKey.OS_ANDROID
                parentColumnId = WyParamsKey.GAME_MYGAME
                columnType = WyParamsKey.GAME_MYGAME_type
                checkGameSet = ApkManagementUtils.getInstance().getApkPackageManagerList(activity)
            })
        }
    }

    /** 添加游戏: the caller's installed apps checked against the library (game/checkGame). */
    @JvmStatic
    fun httpMySpeedList(params: SearchGameParams, iBack: IBack<*>) {
        backRequest(iBack) { RetrofitApi.instance.homeGameService.checkGame2(params) }
    }

    /** 精选 (recommended): game/recommendGame. */
    @JvmStatic
    fun httpTjGameList(params: SearchGameParams, iBack: IBack<*>) {
        backRequest(iBack) { recommendGameRequest(params.parentColumnId.toString(), params.columnType.toString()) }
    }

    /** A column's servers (国服, 外服, 港澳台): game/serveGame. */
    @JvmStatic
    fun httpWfGameList(params: ServeGameParams, iBack: IBack<*>) {
        backRequest(iBack) { serveGameRequest(params.parentColumnId.toString(), params.columnType.toString()) }
    }

    /** The banners of a page (adType): advert/list. */
    @JvmStatic
    fun httpColumnAD(params: ColumnParams, iBack: IBack<*>) {
        backRequest(iBack) { gameLibAdvertListRequest(params.adType) }
    }

    /** 游戏搜索: game/searchGame; a search without a name sends an empty one. */
    @JvmStatic
    fun httpSearchGameList(params: SearchGameParams, iBack: IBack<*>) {
        backRequest(iBack) {
            searchGameRequest(params.parentColumnId.toString(), params.columnType.toString(), params.gameName ?: "", params.pageNum)
        }
    }

    /** 热门搜索: the search column's games, game/searchColumn. */
    @JvmStatic
    fun httpHotSearchGameList(params: SearchGameParams, iBack: IBack<*>) {
        backRequest(iBack) { searchColumnRequest(params.parentColumnId.toString(), params.columnType.toString()) }
    }

    /** 渠道独家游戏: game/chlRecommendGame. */
    @JvmStatic
    fun httpChlRecommendGameList(params: SearchGameParams, iBack: IBack<*>) {
        backRequest(iBack) {
            // Unlike the other list requests, this one also sends columnId and the page number and
            // size; the page values are passed through as they are, not as strings.
            RetrofitApi.instance.homeGameService.chlRecommendGame(mutableMapOf<String, Any>(
                Pair("parentColumnId", params.parentColumnId.toString()),
                Pair("columnType", params.columnType.toString()),
                Pair("columnId", params.columnId.toString()),
                Pair("pageNum", params.pageNum),
                Pair("pageSize", params.pageSize)))
        }
    }

    /** 排行 (ranking): game/rankGame. */
    @JvmStatic
    fun httpRankGameList(params: PhGameParams, iBack: IBack<*>) {
        backRequest(iBack) {
            rankGameRequest(params.parentColumnId.toString(), params.columnType.toString(),
                params.columnId.toString(), params.pageNum, params.pageSize)
        }
    }

    /** The home tab's columns: game/column. */
    @JvmStatic
    fun httpWycolumn(body: BaseParams.body, iBack: IBack<*>) {
        backRequest(iBack) { flColumnRequest(null) }
    }

    /** A game the search did not find, asked for by name: gameCommit/add. */
    @JvmStatic
    fun httpAddGame(params: AddParams, iBack: IBack<*>) {
        backRequest(iBack) { gameCommitRequest(params.gameName) }
    }

    // 移除一些游戏
    @JvmStatic
    fun removeMyGame(gameListitemBean: GameListitemBean) {
        // Drops every entry with this gameId and never adds one. When nothing is stored it leaves
        // the store empty, so isFirstRemoveMyGame stays true.
        CoroutineScope(Dispatchers.Default).launch {
            var listData: MutableList<GameListitemBean>
            val json = DBMMKV.getInstance().get(WyParamsKey.DB_removemygame)
            if (!StringUtil.isEmpty(json)) {
                listData = Gson().fromJson(json, object : TypeToken<MutableList<GameListitemBean>>(){}.type)
                val iterator = listData.iterator()
                while (iterator.hasNext()) {
                    val game = iterator.next()
                    if (gameListitemBean.gameId == game.gameId) {
                        iterator.remove()
                        GLog.w("RemoveMyGameList-(GameModel:595", 3)
                    }
                }
            } else {
                return@launch
            }
            // The filtered list is written back even when no entry matched, so every call that
            // finds stored data rewrites the JSON.
            DBMMKV.getInstance().put(WyParamsKey.DB_removemygame, Gson().toJson(listData))
        }
    }

    fun removeDB() {
        DBMMKV.getInstance().put(WyParamsKey.DB_removemygame, "")
    }


    // 是否是首次清理
    @JvmStatic
    fun isFirstRemoveMyGame(): Boolean {
        // Reads the same key that removeMyGameList fills and that removeMyGame and removeDB
        // rewrite.
        val json = DBMMKV.getInstance().get(WyParamsKey.DB_removemygame)
        return StringUtil.isEmpty(json)
    }

    // 是否进行过清理
    @JvmStatic
    fun isHaverRemoveMyGame(gameListitemBean: GameListitemBean?): Boolean {
        // A null argument always yields false. Otherwise the whole stored list is parsed and
        // scanned, and the result is true when any entry has the same gameId.
        val json = DBMMKV.getInstance().get(WyParamsKey.DB_removemygame)
        var have = false
        if (!StringUtil.isEmpty(json)) {
            val listData =
                Gson().fromJson(json, object : TypeToken<MutableList<GameListitemBean>>(){}.type) as MutableList<GameListitemBean>
            for (game in listData) {
                if (gameListitemBean != null) {
                    if (game.gameId == gameListitemBean.gameId) {
                        have = true
                    }
                }
            }
        }
        return have
    }

    @JvmStatic
    fun removeMyGameList(gameListitemBean: GameListitemBean) {
        // Unlike removeMyGame, this runs on the caller's thread, so the store and the home list
        // are both updated before it returns.
        var listData: MutableList<GameListitemBean>
        val json = DBMMKV.getInstance().get(WyParamsKey.DB_removemygame)
        if (!StringUtil.isEmpty(json)) {
            listData = Gson().fromJson(
                json,
                object : TypeToken<MutableList<GameListitemBean>>() {}.type
            )
            // 先移出之前就有的
            val iterator = listData.iterator()
            while (iterator.hasNext()) {
                val game = iterator.next()
                if (gameListitemBean.gameId == game.gameId) {
                    iterator.remove()

                }
            }
        } else {
            // With nothing stored, the list starts empty and the first call stores a one-entry
            // list. With gameIds [1, 2, 3] stored, a call for 2 stores [1, 3, 2].
            listData = ArrayList()
        }
        // 再加到最后
        listData.add(gameListitemBean)
        // After storing, the home list in ApkManagementUtils is replaced by a filtered copy
        // without this gameId, so the game also leaves that list.
        DBMMKV.getInstance().put(WyParamsKey.DB_removemygame, Gson().toJson(listData))

        // 更新一下首页游戏列表
        ApkManagementUtils.getInstance().setMainListGame(ApkManagementUtils.getInstance().mainListGame.list.filter { it.gameId != gameListitemBean.gameId })
    }

    /**
     * 是否为当前正在加速的游戏
     */
    fun isAddSpeedGame(game: GameListitemBean): Boolean {
        // Returns true only when a game is stored, its gameId matches, and its isIs flag is set; a
        // stored game whose isIs is false counts as not accelerating.
        val gameBean = GameModel.getNowSpeedGame()
        if (gameBean != null) {
            val gameListitemBean = gameBean.gameListitemBean
            if (gameListitemBean.gameId == game.gameId) {
                return gameBean.isIs
            } else {
                return false
            }
        } else {
            return false
        }
    }

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        // context must not be null, because the !! throws otherwise.
        val scale = context!!.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 11 dp at density
        // 1.5 is 16.5, plus 0.5 gives 17.0 and so 17, while 8 dp at density 2.0 is 16.0, plus 0.5
        // gives 16.5 and so 16.
        return (dpValue * scale + 0.5f).toInt()
    }

    // 处理加速状态
    @JvmStatic
    fun initAddSpeed(
        game: GameListitemBean,
        context: FragmentActivity,
        itemBtn: TextView,
        item: View
    ) {
        // 加速逻辑代码
        if (isAddSpeedGame(game)) {
            // The game under acceleration gets a disabled button with a trailing "..." and no
            // compound drawable. Every other game gets an enabled button with the drawable on its
            // right.
            itemBtn.isEnabled = false
            itemBtn.text = context.getString(R.string.lq_itme_tospeed) + "..."
            val drawable = context.resources.getDrawable(R.mipmap.wy_sd)
            drawable.setBounds(0, 0, dip2px(context, 8f), dip2px(context, 11f))
            itemBtn.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = context.resources.getDrawable(R.mipmap.wy_sd_w)
            drawable.setBounds(0, 0, dip2px(context, 8f), dip2px(context, 11f))
            itemBtn.setCompoundDrawables(null, null, drawable, null)
            itemBtn.isEnabled = true
            itemBtn.text = context.getString(R.string.lq_btn_upspeed) + " "
        }
        // Tapping the row forwards to the button unless the row's game is the one stored as
        // current. A stored bean whose inner game is null also forwards.
        item.setOnClickListener { v: View? ->
            run {
                val gameBean = GameModel.getNowSpeedGame()
                if (gameBean == null) {
                    itemBtn.performClick()
                } else {
                    val gameListitemBean =
                        gameBean.gameListitemBean
                    if (gameListitemBean == null || gameListitemBean.gameId != game.gameId) {
                        itemBtn.performClick()
                    }
                }
            }
        }
        // throttleFirst lets the first click through and drops further clicks for the next two
        // seconds, so quick repeated taps start only one request.
        itemBtn.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { o: Any? ->
                (context as BaseVmActivity<*, *>).beginService(VpnServiceImpl::class.java)
                // context must be a BaseVmActivity for the cast above. The speed change starts
                // only when WyUtils.isServiceRunning finds VpnServiceImpl by its class name;
                // otherwise the click ends after asking for the service.
                if (WyUtils.isServiceRunning(
                        context,
                        VpnServiceImpl::class.java.name
                    )
                ) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The bean wraps this row's game with the flag true. Only the success
                        // callback does work; the other two callbacks are empty.
                        GameHelper.changeGameSpeed(false, EventBusGameBean(true, game), {
                            ApkManagementUtils.getInstance().addClickTheGame(game,object : SDKInterceptor<Any> {
                                // Returns false without waiting for the navigation. The navigation
                                // is posted to the main thread and opens MainActivity only when
                                // context is not already a MainActivity.
                                override fun sdkInterceptor(): Boolean {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        withContext(Dispatchers.Main) {
                                            // 主线程执行
                                            if (context !is MainActivity) {
                                                var intent = Intent(context, MainActivity::class.java)
                                                ActivityHelper.startActivity(context, intent, true)
                                            }
                                        }
                                    }

                                    return false
                                }

                            })
                            // Separately from the interceptor, the main thread brings the app back
                            // to its home page. From another top screen, it finishes every
                            // activity except MainActivity and then calls showHomePage on the new
                            // top activity, which the cast requires to be a MainActivity.
                            // Otherwise it calls showHomePage directly.
                            CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.Main) {
                                    val topActivity = AppLifecycleCallbacks.getTopActivity()
                                    if (topActivity as BaseVmActivity<*, *> !is MainActivity) {
                                        ActivityHelper.finishAllExcludeMain(MainActivity::class.java)
                                        (AppLifecycleCallbacks.getTopActivity() as MainActivity?)!!.showHomePage()
                                    } else {
                                        (topActivity as MainActivity).showHomePage()
                                    }
                                }
                            }
                        }, {
                        }, {
                        })
                    }
                }
            }
    }


    fun onForcedToStop(str: String) {
        // Only a stored game whose isIs is true is changed: the reason is logged, the flag is
        // cleared and the bean is posted. A stopped or missing game gives no post, and this method
        // does not store the changed bean.
        val nowGameBean = GameModel.getNowSpeedGame()
        if (nowGameBean != null) {
            if (nowGameBean.isIs) {
                GLog.w("强行停止加速理由=${str}onForcedToStop-(GameModel:281", 3)
                nowGameBean.isIs = false
                GameHelper.postLiveEventBusSpeed(nowGameBean)
            }
        }
    }

    @JvmStatic
    fun initAddSpeedDown(gameinfo: GameListitemBean, mactivity: FragmentActivity?, itemBtn: TextView, downDemoGameAdapter: DownDemoGameAdapter?, item: View?) {

          // A null downloadStatus leads to the plain "下载" button further down, whose click starts
          // a new download.
          val game: DownloadEntry? = gameinfo.downloadStatus
          val url: String = gameinfo.downloadUrl
          var s = ""
          // The file name is the gameId plus an extension chosen from the URL. gameId 42 with a
          // URL containing "xapk" anywhere gives "42.xapk", and any other URL gives "42.apk".
          if (url.contains("xapk")) {
              s = ".xapk"
          } else {
              s = ".apk"
          }

          val entry = DownloadEntry(gameinfo.downloadUrl, gameinfo.gameId.toString() + s)

          if (game == null) {
              itemBtn.setOnClickListener(View.OnClickListener {

                  // The entry id is set to the gameId as text when the button is clicked. The
                  // other branches that download or pause through this entry set it the same way.
                  entry.id = "" + gameinfo.gameId.toString()
                  QuietDownloader.download(entry)
              })
              itemBtn.setText("下载")
          } else { // 设置初始状态
              var status = ""
              // Each status is tested with its own if by identity. The matching branch sets the
              // click action and the label, and the label is applied once at the end. WAITING,
              // CONNECTING and CONNECT_SUCCESSFUL clear the listener, so the button does nothing
              // in those states.
              if (game.status === DownloadEntry.Status.IDLE) {
                  itemBtn.setOnClickListener {


                      entry.id = "" + gameinfo.gameId.toString()
                      QuietDownloader.download(entry);
                  }
                  status = "下载"
              }

              if (game.status === DownloadEntry.Status.WAITING) {
                  itemBtn.setOnClickListener(null)

                  status = "等待"
              }

              if (game.status === DownloadEntry.Status.CONNECTING) {
                  itemBtn.setOnClickListener(null)
                  status = "..."
              }

              if (game.status === DownloadEntry.Status.CONNECT_SUCCESSFUL) {
                  itemBtn.setOnClickListener(null)
                  status = "..."
              }

              if (game.status === DownloadEntry.Status.DOWNLOADING) {

                  GLog.w("initAddSpeedDown-(GameModel:844", 3);
                  var mNumberFormat = NumberFormat.getNumberInstance()
                  mNumberFormat.maximumFractionDigits = 2
                  // Shows the percentage with at most two decimals: 512 of 2048 bytes gives
                  // "下载中25%", and 1 of 3 gives "下载中33.33%". The number format follows the default
                  // locale.
                  status =
                      "下载中" + mNumberFormat.format((game.currentLength.toFloat() / game.totalLength * 100).toDouble()) + "%"
                  // Clicking during a download pauses it through the rebuilt entry, which carries
                  // the same id.
                  itemBtn.setOnClickListener {


                      entry.id = "" + gameinfo.gameId.toString()
                      QuietDownloader.pause(entry)
                  }

              }

              if (game.status === DownloadEntry.Status.PAUSED) {
                  itemBtn.setOnClickListener {

                      // Resume is given the stored downloadStatus entry, not the entry rebuilt
                      // above.
                      QuietDownloader.resume(gameinfo.downloadStatus)
                  }
                  status = "继续"
              }
              if (game.status === DownloadEntry.Status.CANCELLED) {
                  itemBtn.setOnClickListener {
                      entry.id = "" + gameinfo.gameId.toString()
                      QuietDownloader.download(entry)
                  }
                  status = "重新下载"
              }

              if (game.status === DownloadEntry.Status.COMPLETED) {
                  itemBtn.setOnClickListener {

                      // The installer is chosen from the completed entry's own URL: XapkInstaller
                      // when the URL contains "xapk", and IntentUtil.installApp otherwise. Both
                      // are given the entry's filePath.
                      if (game.url.contains("xapk")) {
                          XapkInstaller.doInstallApk(mactivity, game.filePath)
                      } else {
                          IntentUtil.installApp(mactivity, game.filePath)
                      }
                  }
                  status = "安装"
              }
              if (game.status === DownloadEntry.Status.ERROR) {
                  itemBtn.setOnClickListener {

                      DownloadEntry(gameinfo.downloadUrl, gameinfo.gname).id = "" + gameinfo.gameId.toString()
                      // On error, the click deletes the file at the entry's filePath. The label
                      // stays 异常 until the row is bound again.
                      QuietDownloader.deleteFileByName(game.filePath)
                  }
                  status = "异常"
              }
              // A status that none of the branches matches leaves the label empty and keeps
              // whatever listener the button already had.
              itemBtn.setText(status)

          }


    }



}
