/*
 * Starts the one-tap phone-number login and sends the user to the phone-login screen when it
 * cannot finish. It sets the shared style to full-screen, then asks OneLoginUtils for a token only
 * if the earlier number prefetch is still valid. A token passes to ThreeLoginMoudle.OneLogin, and
 * that call's finish step closes the authorization page. A non-empty error code, or an invalid
 * prefetch, opens WyUserPhoneLogin_aty.
 */
package com.game.acceleration.onelogin;

import com.game.acceleration.WyUser.WyUserPhoneLogin_aty;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.log.G3367Log;
import com.game.acceleration.sharsdk.ThreeLoginMoudle;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.StringUtil;
import com.geetest.onelogin.OneLoginHelper;

import org.json.JSONObject;

public class OneLoginMoudle {


    public static void login(BaseActivity baseActivity){

        OneLoginUtils oneLoginUtils = new OneLoginUtils(baseActivity,oneLoginResult);

            // Must come before requestToken, because OneLoginUtils reads this style to pick its
            // theme and to decide whether to add the third-party login panel.
            Holder.with().setOneLoginStyle(Constants.ONELOGIN_FULLSCREEN_MODE);
            // Only true after the prefetch started by OneLoginUtils.init has produced a number
            // that is still usable.
            if (OneLoginHelper.with().isPreGetTokenResultValidate()) {
                GLog.w("预取号有效触发一键登录:login-(OneLoginMoudle"+":20",3);
                oneLoginUtils.requestToken(new OneLoginListener() {
                    @Override
                    public void onSuccess(JSONObject jobject) {

                        ThreeLoginMoudle.OneLogin(jobject, baseActivity, new IModel() {
                            @Override
                            public void error() {

                            }

                            @Override
                            public void succeed(String errorCode) {

                            }

                            // Only this callback closes the flow here: it hides the loading
                            // dialog, dismisses the authorization page, then uploads the log.
                            // error and succeed leave the page as it is.
                            @Override
                            public void finish() {
                                oneLoginUtils.onVerifyEnd();
                                OneLoginHelper.with().dismissAuthActivity();
                                GLog.w("OneLogin,上报",3);

                                G3367Log.upload(baseActivity);
                            }
                        });
                    }

                    @Override
                    public void onError(String codeMessage) {
                        // An empty message comes from the user closing the authorization page or
                        // from an unreadable SDK result, so no redirect happens. Any real error
                        // code opens phone login.
                        if(!StringUtil.isEmpty(codeMessage)){
                            baseActivity.jump(WyUserPhoneLogin_aty.class);
                        }
                    }
                });
            }else{
                GLog.w("预取号失败login-(OneLoginMoudle"+":56",3);
                baseActivity.jump(WyUserPhoneLogin_aty.class);
            }



    }

    /**
     * Shared by every login call. onVerifyEnd invokes its no-argument onResult, which does nothing
     * here.
     */
    private static OneLoginResult oneLoginResult = new OneLoginResult() {
        @Override
        public void onResult(int result) {
            super.onResult(result);
        }

        @Override
        public void onResult() {

        }
    };

    public interface OneLoginListener {
        void onSuccess(JSONObject jobject);
        void onError(String codeMessage);
    }
}
