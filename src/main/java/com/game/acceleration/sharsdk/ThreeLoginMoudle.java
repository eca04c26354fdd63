/*
 * Handles third-party sign-in. onLoginView wires the WeChat and QQ buttons to onLogin, which
 * submits the privacy grant to MobSDK, authorizes on the chosen ShareSDK platform, and sends the
 * platform's unionid to UserModel.ThreeloginandReg, opening the phone-binding screen on a
 * response. OneLogin instead sends a one-tap login result to UserModel.OneLogin; on error code
 * 100026 it offers a dialog whose confirm button repeats that call with the second argument set to
 * true. Successful one-tap logins pass through userAction, and the caller learns the outcome
 * through the IModel succeed, error and finish callbacks.
 */
package com.game.acceleration.sharsdk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.game.acceleration.R;
import com.game.acceleration.WyBean.Login;
import com.game.acceleration.bean.LoginBody;
import com.game.acceleration.WyBean.ThreeLoignParams;
import com.game.acceleration.WyUser.Hd_Dialog;
import com.game.acceleration.WyUser.WYUserLogin_aty;
import com.game.acceleration.WyUser.WyUserBindphone_aty;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.util.StatisticsAction;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.onelogin.OneLoginUtils;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.TokenDataUtils;
import com.google.gson.JsonObject;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers, so callers never create an instance and no state is kept between
 * calls.
 */
public class ThreeLoginMoudle {

    /**
     * 第三方登录处理逻辑1  weixin_Auth QQ_Auth
     * 处理返回的值
     */
    private static void userAction(Context context, LoginBody body) {
        // The token is stored before the user-info sync is requested. The login activity is then
        // closed through ActivityManager, and the login type of the body is reported for
        // statistics.
        TokenDataUtils.getInstance().save(body.getToken());
        UserModel.getInstance().httpSynchronizeUserInfo();
        ActivityManager.getInstance().finish(WYUserLogin_aty.class);
        StatisticsAction.loginType(body,context);
    }


    /**------换一个号码登陆一键登陆---------------*/
    public static void OneLogin(JSONObject result, BaseActivity context, IModel iModel) {

        try {
            // The result must contain the keys process_id, authcode and token. If any key is
            // missing, getString throws a JSONException and no request is sent.
            Login params = new Login(result.getString("process_id"),result.getString("authcode"), WyParamsKey.MOBILE,result.getString("token"));

            // This is the first attempt, sent with the second argument false. The 100026 branch
            // below repeats it with true, using the same params.
            UserModel.getInstance().OneLogin(params, false, new IBack<LoginBody>() {
                @Override
                public void onStart(int code) {
                }
                @Override
                public void onFailure(int code) {
                    // A failure only finishes the caller, without calling succeed or error.
                    iModel.finish();
                }
                @Override
                public void onCancel(int code) {
                }
                @Override
                public void onError(String failureCode, String failureReason) {
                    super.onError(failureCode, failureReason);
                    // OneLoginUtils is initialised again on every error, before the error code is
                    // checked.
                    OneLoginUtils.init(context.getApplication());

                    // Code 100026 shows a two-button dialog with failureReason as its message.
                    // Every other code falls through to the toast below.
                    if ((failureCode).equals("100026")) {
                        TipDialog tipDialog = TipDialog.newInstance("");
                        tipDialog.initview(failureReason, context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tipDialog.dismiss();
                                // Cancelling still reports succeed with an empty string and then
                                // finishes, so the caller closes as though the flow had ended
                                // normally.
                                iModel.succeed("");
                                iModel.finish();
                            }
                        }, context.getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tipDialog.dismiss();
                                //继续绑定
                                UserModel.getInstance().OneLogin(params, true, new IBack<LoginBody>() {
                                    @Override
                                    public void onStart(int code) {
                                    }
                                    @Override
                                    public void onResponse(int statusCode, ResultDate.HeaderBean headers, LoginBody LoginBody, JsonObject responseString) {
                                        // isBetaTip on the push type decides whether Hd_Dialog
                                        // must be confirmed first. Its close button only dismisses
                                        // the dialog, so userAction and the IModel callbacks run
                                        // only through ok.
                                        if(UserModel.getInstance().isBetaTip(LoginBody.getPushType())){
                                            Hd_Dialog hd_dialog = Hd_Dialog.newInstance("",LoginBody.getAccount());
                                            hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                                                @Override
                                                public void close() {
                                                    hd_dialog.dismiss();
                                                }

                                                @Override
                                                public void ok(LoginBody loginBody) {
                                                    hd_dialog.dismiss();
                                                    userAction(context,loginBody);
                                                    iModel.succeed("");
                                                    iModel.finish();
                                                }
                                            });
                                            hd_dialog.show(context.getSupportFragmentManager());
                                        }else {
                                            userAction(context, LoginBody);

                                            iModel.succeed("");
                                            iModel.finish();
                                        }
                                    }

                                    @Override
                                    public void onCancel(int code) {
                                    }

                                    @Override
                                    public void onFailure(int code) {
                                    }

                                    @Override
                                    public void onError(String failureCode, String failureReason) {
                                        super.onError(failureCode, failureReason);
                                        ToastUtils.getInstance(context).showToast(failureReason);
                                        // A failed retry calls error without finish. finish was
                                        // already called when the dialog was shown.
                                        iModel.error();
                                    }
                                });
                            }
                        }, false, null);

                        tipDialog.show(context.getSupportFragmentManager());
                        // finish is called as soon as the dialog is shown, before the user picks a
                        // button. The button handlers later report through the same iModel.
                        iModel.finish();
                        return;
                    }
                    // For any code other than 100026, the reason is shown as a toast, then error
                    // and finish are called in that order.
                    ToastUtils.getInstance(context).showToast(failureReason);
                    iModel.error();
                    iModel.finish();
                }


                @Override
                public void onResponse(int statusCode, ResultDate.HeaderBean headers, LoginBody LoginBody, JsonObject responseString) {
                    // This mirrors the retry response handler, except that the account shown in
                    // Hd_Dialog is read through getMember() instead of directly from the body.
                    if(UserModel.getInstance().isBetaTip(LoginBody.getPushType())){
                        Hd_Dialog hd_dialog = Hd_Dialog.newInstance("",LoginBody.getMember().getAccount());
                        hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                            @Override
                            public void close() {
                                hd_dialog.dismiss();
                            }

                            @Override
                            public void ok(LoginBody loginBody) {
                                hd_dialog.dismiss();
                                userAction(context,loginBody);
                                iModel.succeed("");
                                iModel.finish();
                            }
                        });
                        hd_dialog.show(context.getSupportFragmentManager());
                    }else
                    {
                        userAction(context, LoginBody);

                        iModel.succeed("");
                        iModel.finish();
                    }
                }
            });
        }
        catch (JSONException e)
        {
            // After a JSONException no request is made, so iModel receives no callback at all.
            e.printStackTrace();
        }
    }
    //第三方登录
    public static void onLogin(final String string,final BaseActivity context){
        // Logs at level 3 the platform name that onLogin was called with.
        GLog.w(string + ":onLogin-(ThreeLoginMoudle:30", 3);
        // Platform calls are made only after the privacy grant is submitted. If the submission
        // fails, a login failure toast is shown.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                //隐私协议授权结果提交成功
                Platform weChat = ShareSDK.getPlatform(string);
                // Removes any stored account for this platform, so showUser below goes through
                // authorization again instead of reusing earlier credentials.
                weChat.removeAccount(true);
                weChat.SSOSetting(false);
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform plat, int i, HashMap<String, Object> t) {
                        // 8: 获取用户信息
                        if(i== 8){
                            // Only action 8, the user-info request started by showUser, leads to a
                            // server login. Completions for other actions are ignored.
                            PlatformDb platDB = plat.getDb();//获取数平台数据DB
                            //通过DB获取各种数据
                            platDB.getToken();
                            platDB.getUserGender();
                            platDB.getUserIcon();
                            platDB.getUserName();
                            platDB.getUserId();

                            //第三方登录的实体参数
                            ThreeLoignParams params = new ThreeLoignParams(platDB.get("unionid"), Wechat.NAME.equals(string) ? WyParamsKey.WX_AUTH : WyParamsKey.QQ_AUTH);
                            //接口登录
                            UserModel.getInstance().ThreeloginandReg(params,new IBack(){

                                @Override
                                public void onStart(int code) {

                                }

                                @Override
                                public void onFailure(int code) {

                                }

                                @Override
                                public void onCancel(int code) {

                                }

                                @Override
                                public void onResponse(int statusCode, ResultDate.HeaderBean headers, Object loginBody, JsonObject responseString) {

                                    // Any response opens the phone-binding screen. The body is not
                                    // read, and userAction is not called on this path.
                                    context.startActivity(new Intent(context, WyUserBindphone_aty.class));

                                }

                                @Override
                                public void onError(String failureCode, String failureReason) {
                                    // For code 100026, a dialog is shown whose two buttons both
                                    // only dismiss it. super.onError then runs for every error
                                    // code, this one included.
                                    if ((failureCode).equals("100026")) {
                                        TipDialog tipDialog = TipDialog.newInstance("");
                                        tipDialog.initview(failureReason, context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                tipDialog.dismiss();
                                            }
                                        }, context.getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                tipDialog.dismiss();
                                            }
                                        }, false, null);

                                        tipDialog.show(context.getSupportFragmentManager());
                                    }
                                    super.onError(failureCode, failureReason);
                                }
                            });


                        }





                    }

                    @Override
                    public void onError(Platform plat, int i, Throwable throwable) {
                        // The toast appends the platform action code i to the failure text.
                        ToastUtils.getInstance(context).showToast("登录失败"+i);
                    }

                    @Override
                    public void onCancel(Platform plat, int i) {

                    }
                });
                // Starts the authorization and user-info request. Results arrive through the
                // listener set above, with action 8 on success.
                weChat.showUser(null);

            }

            @Override
            public void onFailure(Throwable t) {
                //隐私协议授权结果提交失败
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance(context).showToast("登录失败");
                    }
                });
            }
        });
    }


    //第三方视图
    public static void onLoginView(final BaseActivity context){
        // The activity's layout must contain views with the ids weixin and qq. Each click starts
        // onLogin with the matching ShareSDK platform name.
        context.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLogin(Wechat.NAME, context);
            }
        });
        context.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLogin(QQ.NAME, context);
            }
        });

    }
}
