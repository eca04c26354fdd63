/*
 * Exposes account operations (login, logout, SMS codes, phone binding, password changes, profile
 * edits, notices, update check) to the UI through one LiveData per operation. Most methods wrap a
 * request in launchRequest or launchRequestBackAll, post the success or failure value to that
 * operation's LiveData, show the server's resultMsg as a toast on failure, and pair showLoading
 * with dismissLoading in the trailing block. userLogin2 instead builds and sends the login JSON
 * itself on an IO coroutine. Observers read the LiveData and must handle whichever value a given
 * method posts on failure, which is null for some and the header object for others.
 */
package com.game.acceleration.ui.user

import androidx.lifecycle.MutableLiveData
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseViewModel
import com.jalvirio.common.http.HttpHelper
import com.jalvirio.common.http.bean.HttpResultEntity
import com.jalvirio.common.utils.getBaseUrl
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.bean.TipBody
import com.game.acceleration.http.launchRequest
import com.game.acceleration.http.launchRequestBackAll
import com.game.acceleration.impl.CallBack
import com.game.acceleration.log.G3367Log
import com.game.acceleration.moudle.UserModel
import com.game.baseutilslib.TokenDataUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class UserViewModel : BaseViewModel() {
    /**
     * Holds Any because success posts the response body and failure posts the header, so an
     * observer tells the outcome apart by the value's type.
     */
    val userLogin = MutableLiveData<Any>()
    val logoutResult = MutableLiveData<Any>()
    val readAll = MutableLiveData<TipBody>()
    val sendSms = MutableLiveData<Any>()
    val changePhone = MutableLiveData<Any>()
    val unbindPhone = MutableLiveData<Any>()
    val changePwd = MutableLiveData<Any>()
    val findPwd = MutableLiveData<Any>()
    val authInfo = MutableLiveData<Any>()
    val removeInfo = MutableLiveData<Any>()
    val setPwd = MutableLiveData<Any>()
    val modifyInfo = MutableLiveData<Any>()
    val memberTip = MutableLiveData<TipBody>()
    val redCircle = MutableLiveData<TipBody>()

    fun userLogin(account: String, password: String, yzm: String, codeType: String, loginType: String) {
        showLoading()
        // The trailing block uploads the log for the application and then dismisses the loading
        // indicator started above.
        launchRequestBackAll({ requestUserLogin(account, password, yzm, codeType, loginType) }, { t ->
            userLogin.postValue(t?.body)
        }, { header ->
            userLogin.postValue(header)
        }) {
            G3367Log.upload(BaseApplication.instance)
            dismissLoading()
        }
    }

    // Sends the login request directly over OkHttp instead of the shared request helpers
    fun userLogin2(account: String, password: String, yzm: String, codeType: String, loginType: String) {
        // A standalone IO scope keeps the blocking execute() call off the main thread, which is
        // also why every result goes out through postValue.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The request JSON nests the two maps, giving {"header": {...common headers...},
                // "body": {"account": ..., "password": ..., ...}}.
                val body = HashMap<String, Any>()
                val bodyMap = mutableMapOf<String, Any>()
                bodyMap["account"] = account
                bodyMap["password"] = password
                bodyMap["yzm"] = yzm
                bodyMap["codeType"] = codeType
                bodyMap["loginType"] = loginType
                val headerMap = HttpHelper.getCommonHeader()
                // distinctId is added only when the application returns a non-null value, so the
                // key is absent rather than null otherwise.
                BaseApplication.getDistinctId()?.let {
                    headerMap["distinctId"] = it
                }
                // Only an explicit true sends 1; both false and null send 0.
                headerMap["isConfirm"] = if (BaseApplication.isConfirm() == true) 1 else 0
                body["header"] = headerMap
                body["body"] = bodyMap
                val json = Gson().toJson(body)
                val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                val request = Request.Builder()
                    .url(getBaseUrl() + "user/login")
                    .post(requestBody)
                    .build()
                // A new client is built on each call with a six-second read timeout; other
                // timeouts stay at OkHttp defaults.
                val client = OkHttpClient.Builder().readTimeout(6, TimeUnit.SECONDS).build()
                val response = client.newCall(request).execute()
                val result = response?.body()?.string()
                // An empty response body is reported to observers as null.
                if (result == null) {
                    userLogin.postValue(null)
                }
                // The TypeToken keeps the generic type at runtime so Gson fills body as a
                // LoginBody instead of a generic map.
                val type = object : TypeToken<HttpResultEntity<LoginBody?>?>() {}.type
                val loginResult: HttpResultEntity<LoginBody?> = Gson().fromJson(result!!, type)
                // This result code carries a token that is stored before the header is posted
                if (loginResult.header?.resultCode == "100026") {
                    TokenDataUtils.getInstance().save(loginResult.body?.token)
                    userLogin.postValue(loginResult.header)
                } else {
                    userLogin.postValue(loginResult.body)
                }
            } catch (e: Exception) {
                // Any failure, whether network, timeout or JSON parsing, reaches observers only as
                // null, with no message shown.
                userLogin.postValue(null)
            }
        }
    }

    fun logout() {
        // On failure the server message is toasted and null is posted, so observers see either the
        // body or null.
        launchRequest({ logoutRequest() }, successBlock = { body ->
            logoutResult.postValue(body)
        }, failBlock = { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            logoutResult.postValue(null)
        }) {
            logoutDone()
        }
    }

    fun readAll() {
        launchRequest({ requestReadAll() }, { body ->
            readAll.postValue(body)
        }, { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            // Posting null on failure lets observers clear or skip the read-all state.
            readAll.postValue(null)
        }) { readAllDone() }
    }

    fun sendSms(account: String, captcha: String, codeType: String) {
        showLoading()
        // Note the argument order: codeType is passed before captcha, unlike this method's own
        // parameter order.
        launchRequest({ requestSendSms(account, codeType, captcha) }, successBlock = { body ->
            sendSms.postValue(body)
        }, failBlock = { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            sendSms.postValue(header)
        }) {
            dismissLoading()
        }
    }

    fun modifyBind(account: String, yzm: String, codeType: String) {
        showLoading()
        // codeType is passed before yzm, unlike this method's parameter order.
        launchRequest({ modifyBindRequest(account, codeType, yzm) }, successBlock = { body ->
            changePhone.postValue(body)
        }, failBlock = { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            changePhone.postValue(header)
        }) {
            dismissLoading()
        }
    }

    fun modifyUnbind(account: String, yzm: String, codeType: String) {
        showLoading()
        // The success body or the failure header both go to unbindPhone, so observers must check
        // which one arrived.
        launchRequest({ requestModifyUnbind(account, codeType, yzm) }, successBlock = { body ->
            unbindPhone.postValue(body)
        }, failBlock = { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            unbindPhone.postValue(header)
        }) {
            dismissLoading()
        }
    }

    fun modifyPwd(account: String, yzm: String, codeType: String, password: String, confirmPassword: String) {
        showLoading()
        // Both password fields are forwarded unchanged; nothing here checks that they match.
        launchRequest({ requestModifyPwd(account, codeType, yzm, password, confirmPassword) }, successBlock = { body ->
            changePwd.postValue(body)
        }, failBlock = { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            changePwd.postValue(header)
        }) {
            dismissLoading()
        }
    }

    fun findPwd(account: String, yzm: String, codeType: String, password: String) {
        showLoading()
        // The success body or the failure header both go to findPwd.
        launchRequest({ findPwdRequest(account, codeType, yzm, password) }, successBlock = { body ->
            findPwd.postValue(body)
        }, failBlock = { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            findPwd.postValue(header)
        }) {
            dismissLoading()
        }
    }

    fun loadAuthInfo() {
        showLoading()
        // Failure posts the header to authInfo alongside the toast.
        launchRequest({ getAuthInfoRequest() }, { body ->
            authInfo.postValue(body)
        }, { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            authInfo.postValue(header)
        }) {
            dismissLoading()
        }
    }

    fun checkDelApply() {
        showLoading()
        // The success body or the failure header both go to removeInfo.
        launchRequest({ checkDelApplyRequest() }, { body ->
            removeInfo.postValue(body)
        }, { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            removeInfo.postValue(header)
        }) {
            dismissLoading()
        }
    }

    fun setPwd(account: String, password: String) {
        showLoading()
        launchRequest({ requestSetPwd(account, password) }, { body ->
            this@UserViewModel.setPwd.postValue(body)
        }, { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            // Unlike most methods here, failure posts null rather than the header.
            this@UserViewModel.setPwd.postValue(null)
        }) {
            dismissLoading()
        }
    }

    /**
     * Every parameter is optional; a null value means that field is left unchanged both in the
     * request and in the cached user info.
     */
    fun modifyInfo(
        avatar: String? = null,
        nickName: String? = null,
        sex: Int? = null,
        birthday: String? = null,
        provinceId: String? = null,
        province: String? = null,
        cityId: String? = null,
        city: String? = null
    ) {
        showLoading()
        launchRequestBackAll({
            requestModifyInfo(avatar, nickName, sex, birthday, provinceId, province, cityId, city)
        }, { body ->
            val info = UserModel.getInstance().userInfo
            // Only non-null arguments overwrite the cached info; for example modifyInfo(nickName =
            // "a", sex = 1) changes just those two fields and keeps avatar, birthday and location
            // as they were.
            nickName?.let { info.nickName = it }
            sex?.let { info.sex = it }
            avatar?.let { info.avatar = it }
            birthday?.let { info.birthday = it }
            provinceId?.let { info.provinceId = it }
            province?.let { info.province = it }
            cityId?.let { info.cityId = it }
            city?.let { info.city = it }

            // On success the server's message, if any, is also toasted before the updated info is
            // saved.
            body?.header?.resultMsg?.let { ToastUtils.show(it) }
            // The cache is saved before posting, so an observer that reads UserModel on the update
            // already sees the new values.
            UserModel.getInstance().saveUserInfo(info)
            // The whole result entity is posted, header included, because launchRequestBackAll
            // hands over the full response.
            modifyInfo.postValue(body)
        }, { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            // Failure posts null, and the cached user info is left untouched.
            modifyInfo.postValue(null)
        }) {
            dismissLoading()
        }
    }

    fun getMemberNotice() {
        // No loading indicator is shown for this background notice request.
        launchRequest({ getMemberNoticeRequest() }, { body ->
            memberTip.postValue(body)
        }, { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            memberTip.postValue(null)
        }) { getMemberNoticeDone() }
    }

    fun updateReadCircle() {
        // Failure posts null to redCircle after toasting the server message.
        launchRequest({ requestUpdateReadCircle() }, { body ->
            redCircle.postValue(body)
        }, { header ->
            header?.resultMsg?.let { ToastUtils.show(it) }
            redCircle.postValue(null)
        }) { updateReadCircleDone() }
    }

    fun appUpdateCheck(callback: CallBack) {
        // Results are handed to the caller's CallBack instead of a LiveData, through the success
        // and failure helpers.
        launchRequest({ appUpdateCheckRequest() }, { body ->
            appUpdateCheckSuccess(callback, body)
        }, { header ->
            appUpdateCheckFailure(callback, header)
        }) {
            appUpdateCheckDone()
        }
    }
}
