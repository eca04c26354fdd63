/*
 * Fetches the data behind the home, search and game-library screens and publishes each kind of
 * result through its own MutableLiveData, apart from the update check and startup init, which
 * answer through a caller-supplied CallBack. Most methods hand launchRequest four lambdas in a
 * fixed order: a request function, a handler that posts the result, a handler that toasts the
 * failure message and posts null, and a completion hook. uploadCheckGame instead builds and runs
 * its own OkHttp call on the IO dispatcher and parses the reply with Gson. checkGame and
 * uploadCheckGame both write to checkGameList, so an observer of it sees whichever of them posts
 * last.
 */
package com.game.acceleration.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseViewModel
import com.jalvirio.common.http.HttpApi
import com.jalvirio.common.http.HttpHelper
import com.jalvirio.common.http.bean.HttpResultEntity
import com.jalvirio.common.http.bean.SearchGameParams
import com.jalvirio.common.utils.baseUrl
import com.game.acceleration.bean.ActivityBean
import com.game.acceleration.bean.AllGamelistBean
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.GameLibBean
import com.game.acceleration.bean.LmBean
import com.game.acceleration.bean.OnlineConfigBody
import com.game.acceleration.bean.SearchGameBody
import com.game.acceleration.bean.UUidParams
import com.game.acceleration.bean.WfGamelistbean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.http.launchRequest
import com.game.acceleration.impl.CallBack
import com.game.baseutilslib.app.AppInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import java.util.HashMap

/**
 * Each LiveData below holds only the latest result of one request; a null value means nothing has
 * been posted yet or the last request ended in the failure path.
 */
class HomeViewModel : BaseViewModel() {

    //系统配置
    val sysInfo = MutableLiveData<OnlineConfigBody?>()
    //uuid
    val uuidBean = MutableLiveData<UUidParams?>()
    //我的游戏
    val myGameList = MutableLiveData<WfGamelistbean?>()
    //游戏库栏目
    val gameLiblmList = MutableLiveData<LmBean?>()
    //栏目列表
    val fllmList = MutableLiveData<LmBean?>()
    //搜索tabs
    val searchlmList = MutableLiveData<LmBean?>()
    //安装的游戏检查
    val checkGameList = MutableLiveData<SearchGameBody?>()
    //根据栏目Id获取游戏列表
    val searchColumn = MutableLiveData<WfGamelistbean?>()
    //根据游戏名称获取游戏
    val searchGameList = MutableLiveData<SearchGameBody?>()
    //游戏提交
    val gameCommit = MutableLiveData<Any?>()
    //推荐游戏
    val recommendList = MutableLiveData<WfGamelistbean?>()
    //广告列表
    val getAdList = MutableLiveData<ColumnBody?>()
    //游戏库界面广告
    val gameLibAdList = MutableLiveData<ColumnBody?>()
    //栏目游戏
    val serveGameList = MutableLiveData<WfGamelistbean?>()
    //栏目推荐游戏
    val chlRecommendList = MutableLiveData<SearchGameBody?>()
    //排行游戏
    val searchRankGameList = MutableLiveData<SearchGameBody?>()
    //活动列表
    val actBean = MutableLiveData<ActivityBean?>()
    //游戏库游戏
    val gameLibBean = MutableLiveData<GameLibBean?>()
    //加速排行
    val rankGameList = MutableLiveData<GameLibBean?>()
    //全部游戏
    val allGameList = MutableLiveData<AllGamelistBean?>()

    /**
     * 获取我的游戏
     */
    fun getMyGame() {
        // The second lambda receives the parsed result and the fourth runs after the request ends,
        // following the same order as the named success, fail and done handlers in appUpdateCheck.
        launchRequest({ myGameRequest() },
            {
                myGameList.postValue(it)
            },
            {
                // The failure argument is nullable, so the toast is skipped when it or its
                // resultMsg is null, but null is posted in every failure case.
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                myGameList.postValue(null)
            },
            { myGameDone() })
    }

    /**
     * 检查应用更新
     * @param callback CallBack
     */
    fun appUpdateCheck(callback: CallBack) {
        // The response is not stored in any LiveData; the caller's CallBack is passed along to the
        // success and fail handlers, which decide what it receives.
        launchRequest({ appUpdateCheckRequest() },
            { appUpdateCheckSuccess(callback, it) },
            { appUpdateCheckFail(callback, it) },
            { appUpdateCheckDone() })
    }

    /**
     * 启动初始化查询
     * @param channelFlag String
     * @param callback CallBack
     */
    fun startInit(channelFlag: String, callback: CallBack) {
        // channelFlag goes only into the request; the CallBack reaches both the success and the
        // fail handler.
        launchRequest({ startInitRequest(channelFlag) },
            { startInitSuccess(callback, it) },
            { startInitFail(callback, it) },
            { startInitDone() }
        )
    }

    /**
     * 获取系统配置
     */
    fun loadSysInfo() {
        // Observers of sysInfo get null rather than a stale config when this fails.
        launchRequest({ sysInfoRequest() },
            {
                sysInfo.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                sysInfo.postValue(null)
            },
            { sysInfoDone() })
    }

    /**
     * 获取uuid
     */
    fun getUuid() {
        launchRequest({ uuidRequest() },
            {
                uuidBean.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                uuidBean.postValue(null)
            },
            { uuidDone() })
    }

    /**
     * 获取栏目列表
     */
    fun getFlColumn(columnType: String? = null) {
        // The three column loaders all return LmBean and default columnType to null, but each
        // posts to its own LiveData, so loading one screen's columns never replaces another's.
        launchRequest({ flColumnRequest(columnType) },
            {
                fllmList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                fllmList.postValue(null)
            },
            { flColumnDone() })
    }

    /**
     * 获取搜索tabs
     */
    fun getSearchColumn(columnType: String? = null) {
        launchRequest({ searchTabsRequest(columnType) },
            {
                searchlmList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                searchlmList.postValue(null)
            },
            { searchTabsDone() })
    }

    /**
     * 获取游戏库栏目
     */
    fun getGameLiblColumn(columnType: String? = null) {
        launchRequest({ gameLibColumnRequest(columnType) },
            {
                gameLiblmList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                gameLiblmList.postValue(null)
            },
            { gameLibColumnDone() })
    }

    /**
     * 检查安装应用
     */
    fun checkGame(appInfoList: List<AppInfo>) {
        // toMutableList makes a new list, so checkGameRequest receives a MutableList even though
        // callers may pass a read-only List.
        launchRequest({ checkGameRequest(appInfoList.toMutableList()) },
            {
                checkGameList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                checkGameList.postValue(null)
            },
            { checkGameDone() })
    }

    //检测已安装的游戏
    fun uploadCheckGame(appInfoList: MutableList<AppInfo>) {
        // Runs on Dispatchers.IO because execute below blocks the thread; postValue is used
        // throughout because setValue must be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // All fields except the installed-app set are fixed WyParamsKey constants, so only
                // appInfoList varies between calls.
                val checkGame = SearchGameParams()
                checkGame.prodId = WyParamsKey.OS_ANDROID
                checkGame.parentColumnId = WyParamsKey.GAME_MYGAME
                checkGame.columnType = WyParamsKey.GAME_MYGAME_type
                checkGame.setCheckGameSet(appInfoList)

                val request = Request.Builder()
                    .url(baseUrl + "game/checkGame")
                // Starts from the common header and adds distinctId only when BaseApplication
                // returns a non-null one.
                val header = HttpHelper.getCommonHeader().apply {
                    BaseApplication.getDistinctId()?.let { put("distinctId", it) }
                    // isConfirm is sent as an integer: true gives 1, while both false and null
                    // give 0.
                    put("isConfirm", if (BaseApplication.isConfirm() == true) 1 else 0)
                }
                // The JSON sent has two top-level keys, header and body, for example
                // {"header":{...,"isConfirm":0},"body":{...}}.
                val temp: MutableMap<String, Any> = HashMap()
                temp["header"] = header
                temp["body"] = checkGame
                val gsonStr = Gson().toJson(temp)
                val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    gsonStr)
                val buildReq = request.post(body).build()
                // If getOkHttpClient returns null, the safe calls leave call, execute and checkGet
                // all null, and the null branch below posts null instead of throwing.
                val call = HttpApi.getOkHttpClient()?.newCall(buildReq)
                val execute = call?.execute()
                val checkGet = execute?.body()?.string()
                // A missing response body ends the coroutine after posting null, without a toast.
                if (checkGet == null) {
                    checkGameList.postValue(null)
                    return@launch
                }
                val gson = Gson()
                // The TypeToken keeps the generic SearchGameBody type at runtime so Gson can fill
                // HttpResultEntity.body with the right class.
                val checkBean: HttpResultEntity<SearchGameBody?> =
                    gson.fromJson(checkGet!!, object : TypeToken<HttpResultEntity<SearchGameBody?>?>() {}.type)
                // Only the body is posted; the rest of the parsed HttpResultEntity is not checked
                // or passed on, so a reply with a null body also reaches observers as null.
                checkGameList.postValue(checkBean.body)
            } catch (e: Exception) {
                val checkGame = HttpResultEntity<Any>()
                // Any exception, from the network call or from JSON parsing, ends here with a
                // fixed network-error toast and a null post.
                ToastUtils.show("网络请求异常,请检查网络!")
                checkGameList.postValue(null)
            }
        }

    }

    /**
     * 根据栏目Id获取游戏列表
     */
    fun searchColumn(parentColumnId: String, columnType: String) {
        // The result goes to searchColumn, a WfGamelistbean, which has the same type as
        // recommendList and serveGameList but is kept apart from them.
        launchRequest(
            { searchColumnRequest(parentColumnId, columnType) },
            {
                searchColumn.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                searchColumn.postValue(null)
            },
            { searchColumnDone() })
    }

    /**
     * 根据游戏名称获取游戏
     */
    fun searchGame(
        parentColumnId: String,
        columnType: String,
        gameName: String,
        pageNum: Int,
    ) {
        // pageNum is passed straight to the request; each new page replaces the previous value in
        // searchGameList rather than being appended to it.
        launchRequest({ searchGameRequest(parentColumnId, columnType, gameName, pageNum) },
            {
                searchGameList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                searchGameList.postValue(null)
            },
            { searchGameDone() })
    }

    /**
     * 游戏提交
     * @param gameName String
     */
    fun gameCommit(gameName: String) {
        // The result is typed Any? because nothing in this class reads its content; observers see
        // null on failure.
        launchRequest({ gameCommitRequest(gameName) },
            {
                gameCommit.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                gameCommit.postValue(null)
            },
            { gameCommitDone() })
    }

    /**
     * 推荐游戏
     */
    fun recommendGame(parentColumnId: String, columnType: String) {
        // Takes the same parentColumnId and columnType pair as searchColumn but posts to
        // recommendList.
        launchRequest({ recommendGameRequest(parentColumnId, columnType) },
            {
                recommendList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                recommendList.postValue(null)
            },
            { recommendGameDone() })
    }

    /**
     * 获取广告列表
     * @param page String
     */
    fun advertList(page: String) {
        // page is forwarded to the request unchanged; home-screen ads land in getAdList.
        launchRequest({ advertListRequest(page) },
            {
                getAdList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                getAdList.postValue(null)
            },
            { advertListDone() })
    }

    /**
     * 获取游戏库广告
     * @param page String
     */
    fun gameLibAdvertList(page: String) {
        // Game-library ads go to gameLibAdList, so they and the home ads in getAdList never
        // overwrite each other.
        launchRequest({ gameLibAdvertListRequest(page) },
            {
                gameLibAdList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                gameLibAdList.postValue(null)
            },
            { gameLibAdvertListDone() })
    }

    /**
     * 获取栏目游戏
     * @param parentColumnId String
     * @param columnType String
     */
    fun serveGame(parentColumnId: String, columnType: String) {
        // Results for a column are posted to serveGameList.
        launchRequest({ serveGameRequest(parentColumnId, columnType) },
            {
                serveGameList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                serveGameList.postValue(null)
            },
            { serveGameDone() })
    }

    /**
     * 栏目推荐游戏分页
     * @param parentColumnId String
     * @param columnType String
     * @param columnId String
     * @param pageNum Int
     * @param pageSize Int
     */
    fun chlRecommendGame(
        parentColumnId: String,
        columnType: String,
        columnId: String,
        pageNum: Int,
        pageSize: Int,
    ) {
        // Every paging parameter goes to the request as given; paged recommendations arrive as
        // SearchGameBody in chlRecommendList.
        launchRequest({ chlRecommendGameRequest(parentColumnId, columnType, columnId, pageNum, pageSize) },
            {
                chlRecommendList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                chlRecommendList.postValue(null)
            },
            { chlRecommendGameDone() })
    }

    /**
     * 排行游戏分页
     * @param parentColumnId String
     * @param columnType String
     * @param columnId String
     * @param pageNum Int
     * @param pageSize Int
     */
    fun rankGame(
        parentColumnId: String,
        columnType: String,
        columnId: String,
        pageNum: Int,
        pageSize: Int,
    ) {
        // Posts to searchRankGameList, not rankGameList; rankGameList is filled by speederRank
        // with a different type.
        launchRequest({ rankGameRequest(parentColumnId, columnType, columnId, pageNum, pageSize) },
            {
                searchRankGameList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                searchRankGameList.postValue(null)
            },
            { rankGameDone() })
    }

    /**
     * 获取活动列表
     */
    fun getActList() {
        // The activity list takes no parameters, and its failure path posts null to actBean.
        launchRequest({ actListRequest() },
            {
                actBean.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                actBean.postValue(null)
            },
            { actListDone() })
    }

    /**
     * 游戏库分页
     */
    fun gameRepertory(
        parentColumnId: String,
        columnId: String,
        pageNum: Int,
        pageSize: Int,
    ) {
        // Unlike the other column queries this one sends no columnType, only the column ids and
        // paging values.
        launchRequest({ gameRepertoryRequest(parentColumnId, columnId, pageNum, pageSize) },
            {
                gameLibBean.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                gameLibBean.postValue(null)
            },
            { gameRepertoryDone() })
    }

    /**
     * 加速排行
     */
    fun speederRank() {
        // Takes no arguments and posts a GameLibBean to rankGameList.
        launchRequest({ speederRankRequest() },
            {
                rankGameList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                rankGameList.postValue(null)
            },
            { speederRankDone() }
        )
    }

    /**
     * 全部游戏
     */
    fun allGame() {
        // Loads the full game list into allGameList; on failure the toast shows the server's
        // resultMsg if there is one.
        launchRequest({ allGameRequest() },
            {
                allGameList.postValue(it)
            },
            {
                it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                allGameList.postValue(null)
            },
            { allGameDone() }
        )
    }


}
