package com.game.acceleration.moudle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvirio.common.event.EventMessage;
import com.jalvirio.common.event.EventTypeEnum;
import com.jalvirio.common.event.EventUtils;
import com.jalvirio.common.http.bean.BaseParams;
import com.game.acceleration.R;
import com.game.acceleration.WyBean.Login;
import com.game.acceleration.WyBean.ModifyBindParmams;
import com.game.acceleration.WyBean.ParamsmodifyPwd;
import com.game.acceleration.WyBean.ThreeLoignParams;
import com.game.acceleration.app.RetrofitApi;
import com.game.acceleration.bean.GetAuthInfo;
import com.game.acceleration.bean.LoginBody;
import com.game.acceleration.bean.ModifyNumParams;
import com.game.acceleration.bean.PicCode;
import com.game.acceleration.bean.PushKeyBody;
import com.game.acceleration.bean.SendSms;
import com.game.acceleration.bean.SetPwd;
import com.game.acceleration.bean.TipBody;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.constant.WyParamsKey;
import com.game.acceleration.http.AppUtilKtKt;
import com.game.acceleration.http.IBackRequestKt;
import com.game.acceleration.http.UserService;
import com.game.acceleration.onelogin.OneLoginModule;
import com.game.acceleration.service.GameHelper;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.ui.user.GetAuthInfoRequestKt;
import com.game.acceleration.ui.user.LogoutRequestKt;
import com.game.acceleration.ui.user.RequestReadAllKt;
import com.game.basehttplib.HttpAddress;
import com.game.basehttplib.utils.IBack;
import com.game.baseutilslib.APPUUID;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public class UserModel {

    private volatile static UserModel singleton;

    private UserModel(){

    }

    public static UserModel getInstance() {
        if (singleton == null) {
            synchronized (UserModel.class) {
                if (singleton == null) {
                    singleton = new UserModel();
                    // singleton is already assigned at this point. So the getInstance() call
                    // inside islogin returns it and does not enter this block again.
                    islogin();
                }
            }
        }
        return singleton;
    }

    // 是否登录
    public static boolean islogin(){
        String account = UserModel.getInstance().getUserInfo().getAccount();
        String toke= TokenDataUtils.getInstance().get();
        // Logged in only when both the stored account and the token are non-empty.
        return !StringUtil.isEmpty(account) && !StringUtil.isEmpty(toke);
    }

    // 未登录时引导登录
    public static void jumpLogin(FragmentActivity ac){
        GLog.w("未登录jumpLogin-(UserModel:66",3);
        if (!islogin()) {
            OneLoginModule.INSTANCE.init(ac);
        }
    }

    /**
     * 图形验证码
     */
    public static void onImgCaptcha(FragmentActivity ac, int codeType) {
        // These views must exist in the activity's layout. Their lookups are used without null
        // checks.
        TextView tv_column = ac.findViewById(R.id.tv_column);
        ImageView imgPicCode = ac.findViewById(R.id.lq_piccode_img);
        if (codeType == WyParamsKey.MSG_UPDATE_PWD) {
            tv_column.setVisibility(View.GONE);
        }
        imgPicCode.setOnClickListener(v -> {
            GLog.w("点击图形码",3);
            new PicCode(ac, imgPicCode).load(SDKTools.getHostUrl() + HttpAddress.getPicCode + "?codeType=" + codeType + "&uuid=" + APPUUID.getInstance().get() + "&appId=1");
        });
        // Loads the first captcha right away. Each later tap fetches a new image for the same
        // codeType and device uuid.
        imgPicCode.performClick();
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(UserBean userBean) {
        if (userBean != null) {
            UserDataUtils.getInstance().save(userBean);
        }
    }

    /**
     * 获取用户信息
     */
    public UserBean getUserInfo() {
        // Reads and parses the cache twice. get() gives a blank bean for an empty cache, so this
        // branch only covers a null parse result.
        if (UserDataUtils.getInstance().get() == null) {
            return new UserBean();
        } else {
            return UserDataUtils.getInstance().get();
        }
    }

    /**
     * 全部已读 (the old web screen): memberNotice/readAll, answered to iBack.
     */
    public void readAll(BaseParams.body body, IBack<TipBody> iBack) {
        IBackRequestKt.<TipBody>backRequest(iBack, RequestReadAllKt::requestReadAll);
    }

    /**
     * 登出清除
     */
    public void outLoginMsg() {
        try {
            // Must run before the user data is removed below, or the event would carry a blank
            // user. A JSON failure only skips the event, and logout still goes on.
            DataStatisticsManager.trackOutGame(new JSONObject(new Gson().toJson(getInstance().getUserInfo())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GameHelper.INSTANCE.stopHeartBeatService();
        UserDataUtils.getInstance().remove();
        TokenDataUtils.getInstance().remove();
        NowGamingUtil.Companion.getInstance().stopUserTime();
        EventUtils.INSTANCE.post(new EventMessage(EventTypeEnum.GAME_PING));
        EventUtils.INSTANCE.post(new EventMessage(EventTypeEnum.UPDATE_LOGIN_STATE));
    }

    /**
     * 重新登录更新令牌: asks the server for the member again with the stored token. That refreshes
     * the saved member and its times, or signs out when the server no longer takes the token.
     */
    public static void reLoginToUpdateTokens() {
        GameHelper.INSTANCE.getMemberInfo();
    }

    /**
     * 自动登录: the saved token signs in again, its member info asked for anew (member/info).
     */
    public void autoLogin() {
        GameHelper.INSTANCE.getMemberInfo();
    }

    /**
     * 同步用户信息: the member info for the saved token (member/info).
     */
    public void httpSynchronizeUserInfo() {
        GameHelper.INSTANCE.getMemberInfo();
    }

    /*
     * The old screens' requests with their IBack callbacks (IBackRequest.backRequest), each onto
     * the endpoint the current screens use for the same thing, the request bean's set fields sent
     * as the form's fields. UserService's calls take their continuation without the wildcard a
     * suspend lambda's has, hence the raw Continuation.
     */

    /**
     * 登录注册: user/login with an account and password or a mobile and SMS code; a new mobile
     * registers.
     */
    public void phone_loginandReg(Login login, IBack<LoginBody> iBack) {
        phone_loginandReg2(login, false, iBack);
    }

    /**
     * The same login sent again; isConfirm takes the account over from the other device that code
     * 100026 told of.
     */
    public void phone_loginandReg2(Login login, boolean isConfirm, IBack<LoginBody> iBack) {
        IBackRequestKt.backRequest(iBack, c -> AppUtilKtKt.requestConfirmed(isConfirm, c2 -> userService().userLogin(fields(login), (Continuation) c2), (Continuation) c));
    }

    /**
     * 一键登录: user/geeLogin with the one-tap page's token; isConfirm as in phone_loginandReg2.
     */
    public void OneLogin(Login login, boolean isConfirm, IBack<LoginBody> iBack) {
        IBackRequestKt.backRequest(iBack, c -> AppUtilKtKt.requestConfirmed(isConfirm, c2 -> userService().geeLogin(fields(login), (Continuation) c2), (Continuation) c));
    }

    /**
     * 获取短信验证码: sendMessage/sendSms.
     */
    public void getSMS(SendSms sendSms, IBack<String> iBack, Context context) {
        IBackRequestKt.backRequest(iBack, c -> userService().sendSms(fields(sendSms), (Continuation) c));
    }

    /**
     * 设置密码 of a new account: member/setPwd.
     */
    public void resetPwd(BaseParams.body setPwd, IBack<String> iBack) {
        IBackRequestKt.backRequest(iBack, c -> userService().setPwd(fields(setPwd), (Continuation) c));
    }

    /**
     * 找回密码: member/findPwd.
     */
    public void onForgotPW(ParamsmodifyPwd params, IBack<String> iBack) {
        IBackRequestKt.backRequest(iBack, c -> userService().findPwd(fields(params), (Continuation) c));
    }

    /**
     * 修改密码: member/modifyPwd.
     */
    public void onModifyPwd(ParamsmodifyPwd params, IBack<String> iBack) {
        IBackRequestKt.backRequest(iBack, c -> userService().modifyPwd(fields(params), (Continuation) c));
    }

    /**
     * 绑定手机: member/modifyBind.
     */
    public void httpModifyBind(ModifyBindParmams params, IBack<String> iBack) {
        IBackRequestKt.backRequest(iBack, c -> userService().modifyBind(fields(params), (Continuation) c));
    }

    /**
     * 解绑手机: member/modifyUnbind.
     */
    public void httpModifyUnbind(ModifyNumParams params, IBack<String> iBack) {
        IBackRequestKt.backRequest(iBack, c -> userService().modifyUnbind(fields(params), (Continuation) c));
    }

    /**
     * 实名信息: realName/getAuthInfo, which takes no fields.
     */
    public void getAuthInfo(BaseParams.body body, IBack<GetAuthInfo> iBack) {
        IBackRequestKt.<GetAuthInfo>backRequest(iBack, GetAuthInfoRequestKt::getAuthInfoRequest);
    }

    /**
     * 登出: user/loginOut, which takes no fields.
     */
    public void httpOutLogin(BaseParams.body body, IBack<String> iBack) {
        IBackRequestKt.<Object>backRequest(iBack, LogoutRequestKt::logoutRequest);
    }

    /**
     * 绑定邀请码: user/pushKey.
     */
    public void httpPushKey(PushKeyBody pushKeyBody, IBack<LoginBody> iBack) {
        IBackRequestKt.backRequest(iBack, c -> userService().pushKey(fields(pushKeyBody), (Continuation) c));
    }

    /**
     * 第三方登录注册, once WeChat or QQ has handed the user over. At this step the current
     * third-party login (OneLoginModule.onLogin) sends member/setPwd with an empty mobile and
     * password and then asks for a phone to bind; this does the same. params is not sent, as
     * there.
     */
    public void ThreeloginandReg(ThreeLoignParams params, IBack iBack) {
        IBackRequestKt.backRequest(iBack, c -> userService().setPwd(fields(new SetPwd("", "")), (Continuation) c));
    }

    /**
     * Whether a login answer's push type asks for the invite code (Hd_Dialog) before the login
     * completes. The current screens complete every login at once and never show their invite
     * dialog, so no push type asks for it.
     */
    public boolean isBetaTip(int pushType) {
        return false;
    }

    private static UserService userService() {
        return RetrofitApi.Companion.instanceOf().getUserService();
    }

    /**
     * A request bean's fields that are set, each as its text, as the old requests sent the bean.
     */
    private static Map<String, Object> fields(BaseParams.body body) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(body).getAsJsonObject().entrySet()) {
            map.put(field.getKey(), field.getValue().getAsString());
        }
        return map;
    }

}
