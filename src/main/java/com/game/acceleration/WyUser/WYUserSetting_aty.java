/*
 * Runs the settings screen. It loads the saved SettingBean through SettingUtils, shows its three
 * flags on switches, and on every switch change updates that one shared bean and saves it whole.
 * The logout button shows only for a logged-in user, and logging out asks for confirmation first.
 * If GameModel reports a game being accelerated, that acceleration is stopped, and only on success
 * is the logout request sent. A successful logout clears login data, opens the login screen and
 * closes this one, while repeated taps on the root layout reveal device details and upload logs
 * once.
 */
package com.game.acceleration.WyUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.acceleration.R;
import com.jalvirio.common.http.bean.BaseParams;
import com.jalvirio.common.bean.EventBusGameBean;
import com.game.acceleration.bean.SettingBean;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.log.G3367Log;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.moudle.SettingUtils;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.onelogin.OneLoginUtils;
import com.game.acceleration.web.WYBuyWeb_aty;
import com.game.basehttplib.HttpAddress;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.APPUUID;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.app.AppInfoUtil;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.JsonObject;
import com.tencent.bugly.beta.Beta;

public class WYUserSetting_aty extends BaseActivity {

    /**
     * Used as the title text in the title bar, not only as a log tag.
     */
    private String TAG = "设置";

    /**
     * Bound views stay null until ButterKnife.bind in onCreate fills them from the layout, and the
     * binding's unbind sets them back to null.
     */
    @BindView(R.id.s1_switch)
    SwitchView s1Switch;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.out_btn)
    Button outBtn;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.s2_switch)
    SwitchView s2Switch;
    @BindView(R.id.s3_switch)
    SwitchView s3Switch;
    @BindView(R.id.g3367_text_6)
    TextView g3367Text6;
    @BindView(R.id.log)
    TextView log;

    /**
     * One instance is shared by all three switch listeners. Each save writes the whole bean, so a
     * change on one switch also keeps the current values of the other two.
     */
    private SettingBean settingBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_user_setting_aty);
        // Must come after setContentView, because the binding looks the views up under the
        // window's decor view. Every bound field used below depends on it.
        ButterKnife.bind(this);
        // The back area closes the screen, home and share are hidden, and the title is TAG.
        new TitleAction(main).setLlback(new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        }).setLlhome(View.GONE).setTvtitle(TAG).setLlshar(View.GONE);
        outBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginOut();
            }
        });

        //读取已保存的设置
        settingBean = SettingUtils.getInstance().get();
        // With nothing saved, a default SettingBean is used, so the setters in the listeners below
        // never act on null.
        if (settingBean == null)
            settingBean = new SettingBean();
        // The saved states are applied before any listener is attached, so restoring them cannot
        // run the save code.
        s1Switch.toggleSwitch(settingBean.isSpeedsUpAfterStarting());
        s2Switch.toggleSwitch(settingBean.isDualChannelAcceleration());
        s3Switch.toggleSwitch(settingBean.isCleanAfterInstallation());

        // 判断是否登录
        if (!UserModel.islogin()) {
            outBtn.setVisibility(View.GONE);
        } else {
            // OneLoginUtils is set up only on this branch, when a user is logged in and the logout
            // button is shown.
            OneLoginUtils.init(context.getApplication());
            outBtn.setVisibility(View.VISIBLE);
        }

        // Each callback flips the switch itself with toggleSwitch and then saves. This switch
        // stores the speeds-up-after-starting flag.
        s1Switch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                settingBean.setSpeedsUpAfterStarting(true);
                view.toggleSwitch(true);
                SettingUtils.getInstance().save(settingBean);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                settingBean.setSpeedsUpAfterStarting(false);
                view.toggleSwitch(false);
                SettingUtils.getInstance().save(settingBean);
            }
        });

        // Starts with the text held in GLog.strlog, which the diagnostics block below replaces
        // after enough taps.
        log.setText(GLog.strlog);

        // Same pattern for dual-channel acceleration. Here the view is flipped before the bean is
        // set, which makes no difference since save reads only the bean.
        s2Switch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                settingBean.setDualChannelAcceleration(true);
                view.toggleSwitch(true);
                SettingUtils.getInstance().save(settingBean);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                settingBean.setDualChannelAcceleration(false);
                SettingUtils.getInstance().save(settingBean);
            }
        });
        s3Switch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                settingBean.setCleanAfterInstallation(true);
                view.toggleSwitch(true);
                SettingUtils.getInstance().save(settingBean);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                settingBean.setCleanAfterInstallation(false);
                view.toggleSwitch(false);
                SettingUtils.getInstance().save(settingBean);
            }
        });
        // Shows the versionName from this app's own package info.
        g3367Text6.setText(AppInfoUtil.getPackageInfo(this).versionName);
        // 连续点击超过5次显示设备调试信息，第6次时上报日志
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is never reset while this screen lives. For one instance, taps 1 to 5 do
                // nothing, tap 6 shows the details and uploads the log, and tap 7 onward only
                // rewrites the text.
                i++;
                if (i > 5) {
                    log.setText("IMEI:" + SDKTools.getInstance().getIMEI() +
                            "\nIMEI1:" + SDKTools.getInstance().getIMEI2() +
                            "\nUUID:" + APPUUID.getInstance().get() +
                            "\nService:" + SDKTools.getInstance().getAppTypeMetaData("HostUrl") +
                            "\nUserID:" + UserModel.getInstance().getUserInfo().getAccount() +
                            "\nFirstInstallTime:" + SDKTools.getInstance().getPackageFirstInstallTime() +
                            "\nLastUpdateTime:" + SDKTools.getInstance().getPackageLastUpdateTime() +
                            "\nPackageName:" + SDKTools.getInstance().getPageName() + "\n");
                    // The exact equality limits the upload to once per screen instance, while the
                    // text refresh above repeats on each later tap.
                    if (i == 6) {
                        GLog.w("设置点击,上报", 3);
                        G3367Log.upload(context);
                    }
                }

            }
        });
    }

    /**
     * Counts taps on the root layout and starts at 0 for each new screen. It is an instance field
     * so the anonymous listener can change it.
     */
    int i = 0;

    /**
     * Both branches show a TipDialog whose cancel button only dismisses it. They differ in what
     * confirm does before the logout request.
     */
    private void onLoginOut() {
        // 正在加速时，需先停止加速再退出登录
        if (GameModel.getNowSpeedGame() != null && GameModel.getNowSpeedGame().isIs()) {
            TipDialog tipDialog = TipDialog.newInstance("");
            tipDialog.initview(GameModel.getNowSpeedGame().getGameListitemBean().getGname() + "正在加速中,退出登录会停止加速,是否继续？", context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                }
            }, context.getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The game is read again at confirm time rather than captured earlier. If it
                    // has become null, the handler returns without stopping anything or logging
                    // out.
                    EventBusGameBean bean = GameModel.getNowSpeedGame();
                    if (bean == null) {
                        return;
                    }
                    // The flag is cleared on the bean before the bean is passed with false to
                    // callGameSpeedChange.
                    bean.setIs(false);
                    // The logout request sits inside succeed, so it is sent only after the speed
                    // change succeeds. finish() dismisses the dialog, and error() does nothing,
                    // leaving the user logged in.
                    GameModel.callGameSpeedChange(context, false, bean, new IModel() {
                        @Override
                        public void succeed(String data) {
                            // Sent with an empty BaseParams.body, and the outcome arrives in one
                            // of the IBack callbacks below.
                            UserModel.getInstance().httpOutLogin(new BaseParams.body(), new IBack<String>() {
                                @Override
                                public void onCancel(int i) {

                                }

                                @Override
                                public void onStart(int i) {

                                }

                                @Override
                                public void onResponse(int i, ResultDate.HeaderBean headerBean, String data, JsonObject extras) {
                                    // 移除所有登录信息
                                    ToastUtils.getInstance(context).showToast(getString(R.string.lq_setting_btn_out));
                                    // Login data is cleared before the login screen is opened, and
                                    // then this screen closes.
                                    UserModel.getInstance().outLoginMsg();
                                    UserModel.jumpLogin(context);
                                    // Qualified with the activity name because inside this nested
                                    // class an unqualified finish() would resolve to the enclosing
                                    // IModel's finish(), which only dismisses the dialog.
                                    WYUserSetting_aty.this.finish();
                                }

                                @Override
                                public void onFailure(int i) {
                                    // On failure only the dialog is closed, and the user stays
                                    // logged in.
                                    tipDialog.dismiss();
                                }

                                @Override
                                public void onError(String exception, String i) {
                                    // Shows the second argument as the toast text and leaves the
                                    // dialog open.
                                    ToastUtils.getInstance(context).showToast(i);
                                }
                            });
                        }

                        @Override
                        public void finish() {
                            tipDialog.dismiss();
                        }

                        @Override
                        public void error() {

                        }
                    });
                }
            }, false, null);
            tipDialog.show(context.getSupportFragmentManager());
        } else {
            TipDialog tipDialog = TipDialog.newInstance("");
            // With no active acceleration, the confirm button sends the logout request directly.
            tipDialog.initview(getString(R.string.lq_dialog_msg_isout), context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                }
            }, context.getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserModel.getInstance().httpOutLogin(new BaseParams.body(), new IBack<String>() {
                        @Override
                        public void onCancel(int i) {

                        }

                        @Override
                        public void onStart(int i) {

                        }

                        @Override
                        public void onResponse(int i, ResultDate.HeaderBean headerBean, String data, JsonObject extras) {
                            // 移除所有登录信息
                            ToastUtils.getInstance(context).showToast(getString(R.string.lq_setting_btn_out));
                            UserModel.getInstance().outLoginMsg();
                            UserModel.jumpLogin(context);
                            // An unqualified finish() is the activity's own here, since no
                            // enclosing class declares its own finish().
                            finish();
                        }

                        @Override
                        public void onFailure(int i) {
                            tipDialog.dismiss();
                        }

                        @Override
                        public void onError(String exception, String i) {
                            ToastUtils.getInstance(context).showToast(i);
                        }
                    });
                }
            }, false, null);
            tipDialog.show(context.getSupportFragmentManager());
        }
    }

    /**
     * Reached through the view binding's debouncing listeners on rl4, rl5 and rl6. rl4 calls
     * GameModel.INSTANCE.removeDB(), and rl5 opens WYBuyWeb_aty with the about-us address as its
     * "url" extra.
     */
    @OnClick({R.id.rl4, R.id.rl5, R.id.rl6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl4:
                GameModel.INSTANCE.removeDB();
                break;
            case R.id.rl5:
                Intent intent = new Intent(context, WYBuyWeb_aty.class);
                intent.putExtra("url", HttpAddress.wy_web_aboutus);
                context.startActivity(intent);
                break;
            case R.id.rl6:
                // checkUpgrade(true, false) asks Bugly for a manual, non-silent upgrade check.
                Beta.checkUpgrade(true,false);
                break;
        }
    }


}
