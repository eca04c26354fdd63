package com.game.acceleration.moudle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvirio.common.base.mvvm.BaseVmActivity;
import com.jalvirio.common.event.EventMessage;
import com.jalvirio.common.event.EventTypeEnum;
import com.jalvirio.common.event.EventUtils;
import com.game.acceleration.R;
import com.game.acceleration.bean.PicCode;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.constant.WyParamsKey;
import com.game.acceleration.onelogin.OneLoginModule;
import com.game.acceleration.service.GameHelper;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.basehttplib.HttpAddress;
import com.game.baseutilslib.APPUUID;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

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
    public static void jumpLogin(BaseVmActivity ac){
        GLog.w("未登录jumpLogin-(UserModel:66",3);
        if (!islogin()) {
            OneLoginModule.INSTANCE.init(ac);
        }
    }

    /**
     * 图形验证码
     */
    public static void onImgCaptcha(BaseVmActivity ac, int codeType) {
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
    public void readAll(com.jalvirio.common.http.bean.BaseParams.body body, com.game.basehttplib.utils.IBack<com.game.acceleration.bean.TipBody> iBack) {
        com.game.acceleration.http.IBackRequestKt.<com.game.acceleration.bean.TipBody>backRequest(iBack, com.game.acceleration.ui.user.RequestReadAllKt::requestReadAll);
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


}
