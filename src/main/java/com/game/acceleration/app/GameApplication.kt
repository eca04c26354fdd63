/*
 * Sets up the app process in two stages. onCreate does only the core setup and fills the companion
 * fields; init() is called separately and starts the third-party SDKs. Those SDKs cover analytics,
 * one-tap login, the statistics SDK, the X5 web core, device identifiers and a broadcast receiver.
 * The application is also its own ViewModelStoreOwner, backed by the shared mStore, so one
 * HomeViewModel lives for the whole process. Code elsewhere reaches the application, store and
 * view model through the companion fields, which must not be read before onCreate has run.
 */
package com.game.acceleration.app

import android.content.Context
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.misania.android.initSdk.TopSenseSDK
import com.bun.miitmdid.core.JLibrary
import com.jalvirio.common.base.app.BaseApplication
import com.game.acceleration.bean.BaseParamsUtils
import com.game.acceleration.log.G3367Log
import com.game.acceleration.moudle.NotificationModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.statistics.DataStatisticsManager
import com.game.acceleration.ui.home.HomeViewModel
import com.game.acceleration.util.StatisticsAction
import com.game.acceleration.util.WyUtils
import com.game.analyticssdk.OAID.MiitHelper
import com.game.analyticssdk.OAID.MiitHelperBean
import com.game.analyticssdk.OAID.MiitHelperDateUtils
import com.game.baseutilslib.APPUUID
import com.game.baseutilslib.GLog
import com.game.baseutilslib.PropertiesUtils
import com.game.baseutilslib.ResourceUtils
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.TokenDataUtils
import com.game.baseutilslib.db.PlgCache
import com.game.baseutilslib.phone.AgentDataUtils
import com.geetest.onelogin.OneLoginHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class GameApplication : BaseApplication(), ViewModelStoreOwner {
    var isInit = false
    /**
     * Both statistics callbacks set this flag, so true only means the init attempt has finished,
     * not that it succeeded.
     */
    var dxinit = false
    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, as
         * does reading mStore or viewModel.
         */
        lateinit var appInstance: GameApplication
        /**
         * The JVM name keeps this function apart from the getter the compiler generates for
         * appInstance, which has the same signature.
         */
        @JvmName("appInstance") fun getAppInstance() = appInstance
        lateinit var mStore: ViewModelStore
        lateinit var viewModel: HomeViewModel
    }

    override fun onCreate() {
        super.onCreate()
        isInit = false
        appInstance = this
        // Must be assigned before the next line, because ViewModelProvider(this) reads
        // viewModelStore, which returns mStore.
        mStore = ViewModelStore()
        // The view model lives in the application-wide store, so it outlasts any single activity.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        SDKTools.init(appInstance)
        TokenDataUtils.init(this)
        ResourceUtils.getInstance().init(appInstance)
        PlgCache.init(appInstance)
    }

    /**
     * onCreate does not call this. isInit becomes true once the steps before initStatistics have
     * returned without throwing, so that the tracking calls in initStatistics take effect.
     */
    fun init(){
        initTools()
        initUmeng()
        initOneLogin()
        isInit = true
        // Statistics set-up runs only after isInit is set, and initOther runs after both.
        initStatistics()
        initOther()
    }

    fun initOther(){
        NotificationModel.startTheGame(appInstance)
        val intentFilter = IntentFilter()
        intentFilter.addAction("lq_start")
        intentFilter.addAction("lq_stop")
        //注册接收广播
        ContextCompat.registerReceiver(this, GameHelper.statusReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun initStatistics(){
        DataStatisticsManager.init(appInstance, SDKTools.getDxId(),object :DataStatisticsManager.FxCallBack{
            override fun onSuccess(msg: String) {
                // distinctId is copied only on success; on failure it keeps whatever value it held
                // before.
                BaseApplication.distinctId = TopSenseSDK.getDistinctId()
                appInstance.dxinit = true
            }

            override fun onFail(msg: String) {
                appInstance.dxinit = true
            }
        })
        // This is sent right after init, without waiting for either callback.
        DataStatisticsManager.trackDeviceInit(JSONObject())
        val superProperties = JSONObject()
        try {
            superProperties.put("device_type", 1)
            superProperties.put("channel_code", SDKTools.getChannelCode())
            superProperties.put("channel_name", SDKTools.getChannelName())
            superProperties.put("app_id", 1)
            //添加事件公共属性
            DataStatisticsManager.setSuperProperties(superProperties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 设置动态公共属性
        DataStatisticsManager.setDynamicSuperPropertiesTracker(object:TopSenseSDK.DynamicSuperPropertiesTracker(){
            // The tracker calls this for each event, so a UUID that becomes available later is
            // still picked up; while it is empty, device_uuid is left out.
            override fun getDynamicSuperProperties(): JSONObject {
                val dynamicSuperProperties = JSONObject()
                try {
                    if (!StringUtil.isEmpty(APPUUID.getInstance().get())) {
                        dynamicSuperProperties.put("device_uuid", APPUUID.getInstance().get())
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return dynamicSuperProperties
            }

        })
        //声明初始化Tbs服务参数
        val map: MutableMap<String, Any> = HashMap()
        // These settings are applied before initX5Environment so that they take effect when the
        // core loads.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)

        //false不使用4g下载x5内核，true使用
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setCoreMinVersion(45912)
        QbSdk.initX5Environment(appInstance, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                // x5內核初始化完成的回调
                GLog.w("开启TBS===X5加速成功", Log.DEBUG)
            }

            override fun onCoreInitFinished() {
            }
        })
    }

    fun initOneLogin() {
        OneLoginHelper.with().setLogEnable(true).init(appInstance, WyUtils.getJYID(appInstance)).register(null,8000)
    }

    /**
     * Satisfies ViewModelStoreOwner by returning the store created in onCreate.
     */
    override val viewModelStore: ViewModelStore
        get() = mStore

    private fun initTools(){
        BaseParamsUtils.init(appInstance)
        PropertiesUtils.getInstance().init(appInstance)
        LiveEventBus.config().enableLogger(false)
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true);
        // WyUtils is set up here, earlier in init than initUmeng and initOneLogin, which read its
        // properties and ID.
        WyUtils.init(appInstance)
        uuidInit(appInstance)
        AgentDataUtils.getInstance().init(appInstance)
        // The log output and cache paths both point to one gamelog entry under the app's private
        // files directory.
        val outFile: File = File(filesDir.absolutePath + File.separator + "gamelog")
        GLog.getInstance().init(G3367Log("$outFile", "$outFile"))
        G3367Log.upload(appInstance)
        initMsa()
    }

    private fun initMsa(){
        // Either callback stores a MiitHelperBean, so the last known result can be read later.
        // Success stores code "0" with the four identifiers. Failure stores the error code with
        // empty identifiers, except for the one code that is skipped; for example, ecode 5 saves
        // MiitHelperBean("5", "", "", "", "").
        val msa = MiitHelper(object : MiitHelper.AppIdsUpdater {
            override fun OnIdsAvalid(
                oaid: String,
                vaid: String,
                aaid: String,
                udid: String
            ) {
                var bean = MiitHelperBean("0", oaid, vaid, aaid, udid)
                MiitHelperDateUtils.getInstance().save(bean)
                GLog.w("oaid=$oaid", Log.DEBUG)
            }
            override fun onFiled(ecode: Int) {
                GLog.w("获取设备msa标识中:${ecode}_onFiled-(ConfigUitls:158", Log.DEBUG)
                if (ecode != 1008614
                ) {
                    var bean = MiitHelperBean("$ecode", "", "", "", "")
                    MiitHelperDateUtils.getInstance().save(bean)
                }
            }
        })
        msa.getDeviceIds(appInstance)
    }
    /**
     * uuidSDK初始化
     */
    private fun uuidInit(context: Context) {
        // Any exception is caught and logged, so a failing JLibrary init does not stop the rest of
        // initTools.
        try {
            GLog.w("UUIDinit-(ConfigUitls:91", Log.DEBUG)
            JLibrary.InitEntry(context)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            GLog.w("e:" + e.message + "UUIDinit-(Game3367SDK:228", Log.ERROR)
        }
    }

    private fun initUmeng(){
        // preInit and init both use the UmengID entry from the app properties and the current
        // channel code.
        UMConfigure.preInit(appInstance, WyUtils.getProperties(appInstance).getProperty("UmengID"), SDKTools.getChannelCode())
        UMConfigure.init(
            appInstance,
            WyUtils.getProperties(appInstance).getProperty("UmengID"),
            SDKTools.getChannelCode(),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        val map: MutableMap<String, Any> = HashMap()
        //渠道
        val channel = SDKTools.getChannelCode()
        map["APP_CHANNEL"] = channel
        // Reports an init event tagged with the channel, so launches can be counted per channel.
        MobclickAgent.onEventObject(appInstance, StatisticsAction.init, map)
    }

    private fun initTbsSdk(){
        QbSdk.canGetDeviceId(false)
        QbSdk.canGetAndroidId(false)
        QbSdk.canGetSubscriberId(false)
    }
}
