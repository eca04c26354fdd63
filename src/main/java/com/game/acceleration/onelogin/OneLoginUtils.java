/*
 * Drives the one-tap login SDK: it builds the authorization page theme, requests a token and turns
 * the SDK's result into success or error callbacks. OneLoginMoudle.login creates an instance and
 * calls requestToken. That call stores the caller's listener, adds a WeChat/QQ panel in
 * full-screen mode, and hands a theme built from the style in Holder to OneLoginHelper. The SDK
 * listener reads the result: on success it posts verify to a private background thread, which
 * calls onSuccess. On failure it calls onError and closes the page. onVerifyEnd, reached on error
 * paths and from the caller, hides the custom loading dialog and clears the stored authorization
 * activity.
 */
package com.game.acceleration.onelogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.game.acceleration.R;
import com.game.acceleration.util.WyUtils;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.sharsdk.ThreeLoginMoudle;
import com.game.basehttplib.HttpAddress;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.SDKTools;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.xuexiang.xui.utils.DensityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginUtils {

    private BaseActivity context;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stays true, so every themed config passes an empty loading-image name. onLoginLoading then
     * shows a ProgressDialog instead, and onVerifyEnd dismisses it.
     */
    private boolean useCustomLoading = true;

    private OneLoginResult oneLoginResult;

    /**
     * Each instance starts its own HandlerThread. backHandler runs verify on that thread, so a new
     * login call means a new thread.
     */
    public OneLoginUtils(BaseActivity context, OneLoginResult oneLoginResult){
        this.context = context;
        this.oneLoginResult = oneLoginResult;

        // 自定义一个handler线程
        HandlerThread backThread = new HandlerThread("oneLogin-demo");
        backThread.start();
        backHandler = new Handler(backThread.getLooper());
    }

    /**
     * Must run before OneLoginMoudle.login, because login proceeds only if the prefetch started by
     * register here is still valid.
     */
    public  static  void init( Context context){
        GLog.w("G3367Loginit-(OneLoginUtils"+":77",3);
        OneLoginHelper.with()
                .setLogEnable(false)//关闭日志
                .init(context, WyUtils.getJYID(context))//初始化参数
                .register(null, 8000);//预取号
    }

    /**
     * All sizes are in dp, converted from the current display metrics. The branch used comes from
     * the style last set on Holder.
     */
    private OneLoginThemeConfig initConfig(){
        //虚拟按键高度
        int mRealHeight;
        //屏幕宽度
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        //屏幕高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        //屏幕宽高dp
        int screenWidthDp = DensityUtils.px2dip(context, screenWidth);
        int screenHeightDp = DensityUtils.px2dip(context, screenHeight);
        //宽度、高度
        int mWidth = (screenWidthDp * 4) / 5;
        int mHeight;

        mHeight = (screenHeightDp * 3) / 5;
        // Navigation bar height in dp, or 0 when there is no bar. Only the float style subtracts
        // it.
        mRealHeight = DensityUtils.px2dip(context,getNavigationBarHeight(context));

        OneLoginThemeConfig config;
        // default sits above the ONELOGIN_FLOAT_MODE case, but a switch matches by value, so float
        // mode still reaches its own branch.
        switch (Holder.with().getOneLoginStyle()){
            case Constants.ONELOGIN_DIALOG_MODE:
                config = new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, mWidth, mHeight, 0, 0, false, true)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black",40,40, false, 8)
                        .setLogoImgView("gt_one_login_logo", 71, 71, false, 60, 0, 0)
                        .setSloganView(0xffa8a8a8, 10, 270, 0, 0)
                        .setNumberView(0xff3d424c, 24, 125, 0, 0)
                        .setSwitchView("切换账号", 0xff3973ff, 14, false, 165, 0, 0)
                        .setLogBtnLayout("gt_one_login_btn_normal",268,45,220,0,0)
                        .setLogBtnTextView("一键登录", 0xffffffff, 18)
                        .setLogBtnLoadingView(useCustomLoading ? "" : "umcsdk_load_dot_white", 20, 20, 12)
                        .setPrivacyLayout(256,0,1,0,true)
                        .build();
                break;

            case Constants.ONELOGIN_LANDSCAPE_MODE:
                config = new OneLoginThemeConfig.Builder()
                        .setAuthBGImgPath("gt_one_login_bg")
                        .setDialogTheme(false, 300, 500, 0, 0, false, false)
                        .setStatusBar(Color.WHITE, Color.WHITE, true)
                        .setAuthNavLayout(0xff3973ff, 49, true, false)
                        .setAuthNavTextView("一键登录", 0xffffffff, 17, false, "服务条款", 0xff000000, 17)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black",45,45, false, 8)
                        .setLogoImgView("ic_launcher", 71, 88, false, 45, 0, 0)
                        .setSloganView(0xffa8a8a8, 10, 226, 0, 0)
                        .setNumberView(0xff3d424c, 24, 84, 0, 0)
                        .setSwitchView("其他登录", 0xff3973ff, 14, false, 128, 0, 0)
                        .setLogBtnLayout("gt_one_login_btn_normal",268,36,169,0,0)
                        .setLogBtnTextView("一键登录", 0xffffffff, 15)
                        .setLogBtnLoadingView(useCustomLoading ? "" : "umcsdk_load_dot_white", 20, 20, 12)
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked",true,9,9)
                        .setPrivacyLayout(268,0,1,0,true)
                        .setPrivacyClauseView(0xffa8a8a8, 0xff3973ff, 10)
                        .setPrivacyTextView("登录即同意", "和", "、", "并使用本机号码登录")
                        .setPrivacyClauseText("用户协议","https://docs.geetest.com/onelogin/deploy/android","隐私政策","https://docs.geetest.com/onelogin/deploy/android",null,null)
                        .build();
                break;
            // The style that OneLoginMoudle.login always sets, and the only one for which
            // initLogin adds the WeChat/QQ panel.
            case Constants.ONELOGIN_FULLSCREEN_MODE:
                GLog.w("initConfig-(OneLoginUtils"+":160",3);
                config = new OneLoginThemeConfig.Builder()

                        .setAuthBGImgPath("lq_gtoneloginbg")//背景图片
                        .setStatusBar(0xff171531, 0xff171531, true)//状态栏色值字体色值
                        .setAuthNavReturnImgView("sdk_return",30,30, false, 8)//返回按钮
                        .setAuthNavLayout(0xff171531, 30, false, false)//导航栏
                        .setLogoImgView("lq_gtone_icon",129, 160, false, 105, 0, 0)//logo
                        .setNumberView(0xffffffff,22,270,0,0)//手机号
                        .setSwitchView("其他登录方式",0xffed547c,15,false,370,0,0)//切换按钮
                        .setSwitchViewLayout("lq_setting_out_btnbg",290,35)//切换按钮背景
                        .setLogBtnLayout("lq_item_game_btn",290,35,320,0,0)//登录按钮
                        .setLogBtnLoadingView(useCustomLoading ? "" : "umcsdk_load_dot_white", 20, 20, 12)
                        .setLogBtnTextView("一键登录",0xFFFFFFFF,15)
                        .setSloganView(0xFF5C5A70,10,420,0,0)
                        .setPrivacyLayout(280,40,18,0,true)//隐私服务区域
                        .setPrivacyCheckBox("gt_one_login_unchecked","gt_one_login_checked",false,15,15,2)//隐私服务选择框
                        .setPrivacyClauseView(0xff636278,0xFFED547C,12)//隐私服务区域字体大小颜色
                        .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD),Typeface.defaultFromStyle(Typeface.NORMAL))//隐私服务区域字体样式
                        .setPrivacyClauseTextStrings("登录即代表你同意","用户协议",SDKTools.getHostUrl(context)+HttpAddress.wy_web_user_xieyi,"","和","隐私协议",SDKTools.getHostUrl(context)+HttpAddress.wy_web_user_yinsi_zhengce,"","和","","","并使用本机号码登录")//隐私服务区域文字样式
                        .setPrivacyAddFrenchQuotes(true)
                        .build();
                break;
            default:
                config = new OneLoginThemeConfig.Builder()
                        .setLogBtnLoadingView("loading_icon",20,20,12)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black",40,40, false, 8)
                        .build();
                break;

            case Constants.ONELOGIN_FLOAT_MODE:
                // The dialog width is the full screen width in dp, not the 4/5 width used by the
                // dialog style.
                config = new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, screenWidthDp, 500, 0, 0, true, true)
                        .setAuthBGImgPath("gt_one_login_bg")
                        .setStatusBar(Color.TRANSPARENT, Color.TRANSPARENT, false)
                        .setAuthNavLayout(0xff3973ff, 49, true, false)
                        .setAuthNavTextView("一键登录", 0xffffffff, 17, false, "服务条款", 0xff000000, 17)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black",40,40, false, 8)
                        .setLogoImgView("gt_one_login_logo",71,71, false, 125-mRealHeight, 0, 0)
                        .setSloganView(0xffa8a8a8, 10, 370-mRealHeight, 0, 0)
                        .setNumberView(0xff3d424c,24,200-mRealHeight,0,0)
                        .setSwitchView("切换账号",0xff3973ff,14,false,249-mRealHeight,0,0)
                        .setLogBtnLayout("gt_one_login_btn_normal",290,45,310-mRealHeight,0,0)
                        .setLogBtnTextView("一键登录",0xffffffff,18)
                        .setLogBtnLoadingView(useCustomLoading ? "" : "umcsdk_load_dot_white", 20, 20, 12)
                        .setPrivacyCheckBox("gt_one_login_unchecked","gt_one_login_checked",true,24,24)
                        .setPrivacyLayout(256,0,18,0,true)
                        .setPrivacyClauseView(0xffa8a8a8,0xff3973ff,12)
                        .setPrivacyTextView("登录即同意","和","、","并使用本机号码登录")
                        .build();
                break;

        }




        // config is assigned on every path because the default branch covers unknown styles.
        return config;
    }
    private void initView(){
        Button mButton = new Button(context);
        mButton.setText("其他");
        mButton.setTextColor(Color.BLACK);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mButton.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams layoutParamsB = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsB.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mButton.setLayoutParams(layoutParamsB);

        Button button = new Button(context);
        button.setText("其他方式登录");
        button.setTextColor(0xFF3A404C);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParamsF = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsF.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParamsF.setMargins(0, DensityUtils.dip2px(context,700), 0, 0);
        button.setLayoutParams(layoutParamsF);
    }


    /**
     * 添加自定义view
     * */
    private  void initLogin(){

        // It is inflated without a parent, so its layout params are set by hand just below.
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout otherLayout = (RelativeLayout) inflater.inflate(R.layout.gt_demo_layout_other_login,null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the panel 480 dp below the top, converted to pixels for the current density.
        layoutParams.setMargins(0, DensityUtils.dip2px(context, 480),0,0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLayout.setLayoutParams(layoutParams);
        // Each third-party button first checks the authorization page's privacy checkbox.
        // Unchecked, it only shows a toast and starts no login.
        otherLayout.findViewById(R.id.weixin).setOnClickListener(v -> {
            if( OneLoginHelper.with().isPrivacyChecked()){
                ThreeLoginMoudle.onLogin(Wechat.NAME,context);
            }else{
                ToastUtils.getInstance(context).showToast("请同意服务条款");
            }
        });
        otherLayout.findViewById(R.id.qq).setOnClickListener(v ->{
            if( OneLoginHelper.with().isPrivacyChecked()){
                ThreeLoginMoudle.onLogin(QQ.NAME,context);
            }else{
                ToastUtils.getInstance(context).showToast("请同意服务条款");
            }
        });



        // Registering under this key attaches the panel to the authorization page the next
        // requestToken opens. That is why oneLoginRequestToken calls initLogin first.
        OneLoginHelper.with()
                .addOneLoginRegisterViewConfig("title_button", new AuthRegisterViewConfig.Builder()
                        .setView(otherLayout)
                        .setRootViewId(0)
                        .setCustomInterface(context -> {})
                        .build());


    }

    public void requestToken(OneLoginMoudle.OneLoginListener loginListener) {
        oneLoginRequestToken(loginListener);
    }
    /**
     * Set on each request and read later by the SDK callbacks and by verify. It stays null until
     * requestToken has run once.
     */
    private OneLoginMoudle.OneLoginListener LoginListener;
    /**
     * Bound to the thread started in the constructor. verify runs here.
     */
    private Handler backHandler;
    private void oneLoginRequestToken(OneLoginMoudle.OneLoginListener loginListener) {

        if (Holder.with().getOneLoginStyle() == Constants.ONELOGIN_FULLSCREEN_MODE) {
            initLogin();
        }
        LoginListener = loginListener;
        // The theme is built at request time, so it follows the style set just before, and
        // LoginListener is already set when the SDK answers.
        OneLoginHelper.with().requestToken(initConfig(), oneLoginListener);
    }

    private ProgressDialog progressDialog;
    private AbstractOneLoginListener oneLoginListener = new AbstractOneLoginListener() {
        @Override
        public void onResult(JSONObject jsonObject) {
            GLog.w("取号结果为：onResult-(OneLoginUtils"+":334"+jsonObject.toString(),3);

            try {
                // getInt and getString throw JSONException when a key is missing, which sends
                // control to the catch branch.
                int status = jsonObject.getInt("status");
                if (status == Constants.SUCCESS_CODE) {
                    String process_id = jsonObject.getString("process_id");
                    String token = jsonObject.getString("token");
                    // optString gives an empty string when authcode is absent, so a success result
                    // without it still passes.
                    String authcode = jsonObject.optString("authcode");
                    // onSuccess runs on the background thread, not the main thread. The
                    // authorization page stays open until the caller closes it.
                    backHandler.post(() -> verify(process_id,token,authcode));
                } else {
                    // -20301 / -20302：授权页面被用户关闭
                    String errorCode = jsonObject.getString("errorCode");
                    // The empty message tells OneLoginMoudle not to redirect. The page is not
                    // dismissed here because the user has already closed it.
                    if (errorCode.equals("-20301") || errorCode.equals("-20302")) {
                        onVerifyEnd();
                        GLog.w("用户点击返回键关闭了授权页面",3);
                        LoginListener.onError("");
                        return;
                    }else if(errorCode.equals("-20303")){
                        GLog.w("用户点击其他方式登录",3);
                    }
                    // Any other code, including -20303, is passed through so the caller opens
                    // phone login. The page is then closed.
                    LoginListener.onError(errorCode);
                    onVerifyEnd();
                    OneLoginHelper.with().dismissAuthActivity();// 结束授权页面的loading并关闭授权页面
                }
            } catch (JSONException e) {
                // An unreadable result is handled like a closed page: the loading dialog ends, the
                // page closes and the message is empty.
                onVerifyEnd();
                OneLoginHelper.with().dismissAuthActivity();
                LoginListener.onError("");
            }
        }

        @Override
        public void onPrivacyClick(String pName, String pUrl) {
            GLog.w("当前点击了隐私条款名为："+pName+"---地址为:"+pUrl,3);
        }

        @Override
        public void onPrivacyCheckBoxClick(boolean checked) {
            GLog.w("当前点击了CheckBox, CheckBox 选择状态:"+checked,3);
        }

        @Override
        public void onLoginButtonClick() {
            GLog.w("当前点击了登录按钮",3);
        }

        @Override
        public void onSwitchButtonClick() {
            super.onSwitchButtonClick();
        }

        @Override
        public void onBackButtonClick() {

            super.onBackButtonClick();
        }

        @Override
        public void onRequestTokenSecurityPhone(String securityPhone) {
            super.onRequestTokenSecurityPhone(securityPhone);
        }

        @Override
        public void onLoginLoading() {
            GLog.w("开始加载 loading",3);
            // 显示loading动画   手动开启就要手动关闭
            if (useCustomLoading && ongloginActivity != null) {
                progressDialog = ProgressDialog.show(ongloginActivity, null, "一键登录取号中", true, true);
            }
        }


        @Override
        public void onAuthActivityCreate(Activity activity) {
            /*当授权页被创建*/
            GLog.w("当前弹起授权页面:" + activity.getClass().getSimpleName(),3);
            // Kept so onLoginLoading can attach its dialog. onVerifyEnd clears it.
            ongloginActivity = activity;
        }

        @Override
        public boolean onRequestOtherVerify() {
            return super.onRequestOtherVerify();
        }

        @Override
        public void onAuthWebActivityCreate(Activity activity) {
            /*当授权页内部WebActivity被创建*/
            GLog.w("当前弹起授权Web页面:" + activity.getClass().getSimpleName(),3);
        }
    };

    private Activity ongloginActivity;

    /**
     * Can run more than once per login, from the error path and from the caller's finish. A second
     * call finds progressDialog null and only notifies oneLoginResult again.
     */
    public void onVerifyEnd() {
        oneLoginResult.onResult();
        if (useCustomLoading) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            ongloginActivity = null;
        }
    }




    private void submitPrivacyGrantResult(boolean isChecked) {
    }



    /**
     * Compares the physical display size with the app's usable size. For example, real height 2340
     * against app height 2208 gives hDiff 132, so a bar is reported. A difference in width counts
     * too, which covers a bar on the side.
     */
    public static boolean checkHasNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // 获取设备真实的屏幕高度
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(displayMetrics);
        }
        int realHeight = displayMetrics.heightPixels;
        int realWidth = displayMetrics.widthPixels;

        // 获取应用程序的屏幕高度
        DisplayMetrics displayMetrics1 = new DisplayMetrics();
        display.getMetrics(displayMetrics1);
        int smallHeight = displayMetrics1.heightPixels;
        int smallWidth = displayMetrics1.widthPixels;

        // 如果屏幕高度相差 > 0，则存在导航栏
        int hDiff = realHeight - smallHeight;
        int wDiff = realWidth - smallWidth;
        if (wDiff > 0 || hDiff > 0) {
            hasNavigationBar = true;
        }
        return hasNavigationBar;
    }

    /**
     * Returns pixels. It returns 0 when the system dimension resource is missing or
     * checkHasNavigationBar finds no bar.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        if (id > 0 && checkHasNavigationBar(activity)) {
            //获取NavigationBar的高度
            height = resources.getDimensionPixelSize(id);
        }
        return height;
    }

    /**
     * Repacks the three SDK values into a new object for the caller. It runs on the background
     * thread, so onSuccess runs there too.
     */
    private void verify(String process_id,String token,String authcode){
        JSONObject json = new JSONObject();
        try {
            json.put("process_id", process_id);
            json.put("token", token);
            json.put("authcode", authcode);
            LoginListener.onSuccess(json);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

}
