/*
 * Shows an account-security screen with the user's phone, a password row, two fixed binding labels
 * and a real-name row whose label and click target depend on an auth status fetched from the
 * server. onCreate binds the views, sets up the title bar and calls initView. onResume fetches the
 * auth info again each time the screen comes back to the foreground and stores it in getAuthInfo,
 * which the real-name click handler reads. Row clicks go through onViewClicked, where the password
 * row may first stop a running game acceleration before it opens the password page.
 */
package com.game.acceleration.WyUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.acceleration.R;
import com.jalvirio.common.http.bean.BaseParams;
import com.jalvirio.common.bean.EventBusGameBean;
import com.game.acceleration.bean.GetAuthInfo;
import com.game.acceleration.WyBean.SettingBean;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.util.WyUtils;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.web.WYBuyWeb_aty;
import com.game.basehttplib.HttpAddress;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.ResultDate;
import com.google.gson.JsonObject;

public class WYUserSafety_aty extends BaseActivity {
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_shar)
    LinearLayout llShar;
    @BindView(R.id.g3367_text_1)
    TextView g3367Text1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    /**
     * Besides its name, this string is the title text passed to setTvtitle in onCreate.
     */
    private String TAG = "帐号安全";
    @BindView(R.id.wy_usersafety_phonetv)
    TextView wyUsersafetyPhonetv;
    @BindView(R.id.g3367_text_3)
    TextView g3367Text3;
    @BindView(R.id.wy_usersafety_pwtv)
    TextView wyUsersafetyPwtv;
    @BindView(R.id.g3367_text_4)
    TextView g3367Text4;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.g3367_text_5)
    TextView g3367Text5;
    @BindView(R.id.g3367_text_6)
    TextView g3367Text6;
    @BindView(R.id.wy_usersafety_realname)
    TextView wyUsersafetyRealname;
    @BindView(R.id.rl_realname)
    RelativeLayout rlRealname;
    private SettingBean settingBean;
    /**
     * Last auth info received. It stays null until the first fetch succeeds, and the real-name
     * click handler branches on that null.
     */
    GetAuthInfo getAuthInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_safety_layout);

        // Binding must come after setContentView and before TitleAction and initView, because both
        // read the bound fields, which are null until then.
        ButterKnife.bind(this);
        TitleAction titleAction = new TitleAction(main);
        // Only onNoDoubleClick finishes the activity, so a rapid second tap on back is dropped by
        // DoubleClickListener.
        titleAction.setLlback(new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                WYUserSafety_aty.this.finish();
            }
        }).setLlhome(8).setTvtitle(TAG).setLlshar(8);

        initView();
        addUserChangeListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so the label can change after returning from the web
        // page. The start, cancel and failure callbacks are empty, so on failure both getAuthInfo
        // and the label keep their previous values.
        UserModel.getInstance().getAuthInfo(new BaseParams.body(), new IBack<GetAuthInfo>() {
            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onCancel(int requestCode) {

            }

            @Override
            public void onFailure(int requestCode) {

            }

            @Override
            public void onResponse(int requestCode, ResultDate.HeaderBean header, GetAuthInfo baseBean, JsonObject source) {

                getAuthInfo =baseBean;
                // Status 0 shows "去认证", 1 shows "查看" and 2 shows "重新认证". Any other value still
                // replaces getAuthInfo but leaves the label text as it was.
                if (baseBean.getAuthStatus() == 0){
                    wyUsersafetyRealname.setText("去认证");
                }else if (baseBean.getAuthStatus() == 1){
                    wyUsersafetyRealname.setText("查看");
                }else if (baseBean.getAuthStatus() == 2){
                    wyUsersafetyRealname.setText("重新认证");

                }

            }
        });
    }

    @Override
    public void onChangeUserStatus(boolean login, UserBean bean) {
        super.onChangeUserStatus(login, bean);
        // Only a login refreshes the view; on logout the old phone text stays on screen.
        if (login) {
            initView();
        }

    }

    /**
     * The phone text comes from the current user in UserModel, formatted by WyUtils.getMobileStr.
     * The two binding labels get fixed text and colours, not user data. This runs from onCreate
     * and again on each login, and each run replaces the real-name click listener.
     */
    private void initView() {
        UserBean userInfo = UserModel.getInstance().getUserInfo();
        wyUsersafetyPhonetv.setText(WyUtils.getMobileStr(userInfo.getMobile()));
        g3367Text5.setText("未绑定");
        g3367Text5.setTextColor(getResources().getColor(R.color.lq_btnleftpressed));
        g3367Text6.setText("已绑定");
        g3367Text6.setTextColor(getResources().getColor(R.color.wy_gray));

        rlRealname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With cached info, the status picks the url extra. For example, status 1 sends
                // goToRealName, while 0 and 2 both send realNamed. Any other value starts
                // WYBuyWeb_aty with no url extra.
                if (getAuthInfo != null){
                    Intent intent = new Intent(context,WYBuyWeb_aty.class);
                    switch (getAuthInfo.getAuthStatus()){
                        case 0:
                            intent.putExtra("url", HttpAddress.realNamed);
                            break;
                        case 1:
                            intent.putExtra("url",HttpAddress.goToRealName);
                            break;
                        case 2:
                            intent.putExtra("url",HttpAddress.realNamed);
                            break;
                    }
                    context.startActivity(intent);
                }else {
                    // Without cached info, this tap only fetches and relabels. Opening the page
                    // needs a later tap, once getAuthInfo has been set.
                    UserModel.getInstance().getAuthInfo(new BaseParams.body(), new IBack<GetAuthInfo>() {
                        @Override
                        public void onStart(int requestCode) {

                        }

                        @Override
                        public void onCancel(int requestCode) {

                        }

                        @Override
                        public void onFailure(int requestCode) {

                        }

                        @Override
                        public void onResponse(int requestCode, ResultDate.HeaderBean header, GetAuthInfo baseBean, JsonObject source) {

                            getAuthInfo =baseBean;
                            if (baseBean.getAuthStatus() == 0){
                                wyUsersafetyRealname.setText("去认证");
                            }else if (baseBean.getAuthStatus() == 1){
                                wyUsersafetyRealname.setText("查看");
                            }else if (baseBean.getAuthStatus() == 2){
                                wyUsersafetyRealname.setText("重新认证");

                            }

                        }
                    });
                }



            }
        });
    }

    @OnClick({R.id.rl2, R.id.rl3, R.id.rl5, R.id.rl6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl2:
                jump(WyUserSafetyChangephone_aty.class);


                break;
            case R.id.rl3:
                // A game counts as running when getNowSpeedGame is non-null and its isIs flag is
                // true. In that case a confirm dialog comes first; otherwise the password page
                // opens directly.
                if (GameModel.getNowSpeedGame() != null && GameModel.getNowSpeedGame().isIs()) {
                    TipDialog tipDialog = TipDialog.newInstance("");
                    tipDialog.initview(GameModel.getNowSpeedGame().getGameListitemBean().getGname() + "正在加速中,修改密码会停止加速,是否继续？", context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tipDialog.dismiss();
                        }
                    }, context.getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tipDialog.dismiss();
                            // The game is read again because the speed state may change while the
                            // dialog is open. If it is gone by then, the handler returns without
                            // opening the password page.
                            EventBusGameBean nowSpeedGame = GameModel.getNowSpeedGame();
                            if (nowSpeedGame == null)return;
                            // The flag is cleared locally before the server call. The password
                            // page opens only from succeed, so after an error the user stays here
                            // with the flag already false.
                            nowSpeedGame.setIs(false);
                            GameModel.callGameSpeedChange(context, false, nowSpeedGame, new IModel() {
                                @Override
                                public void succeed(String tip) {
                                    jump(WyUserSafetyChangePw_aty.class);
                                }

                                @Override
                                public void error() {

                                }

                                @Override
                                public void finish() {
                                    // finish dismisses the dialog again, although the confirm
                                    // handler already dismissed it before the call.
                                    tipDialog.dismiss();
                                }
                            });
                        }
                    }, false, null);
                    tipDialog.show(context.getSupportFragmentManager());
                } else {
                    jump(WyUserSafetyChangePw_aty.class);
                }
                break;
            case R.id.rl5:
                break;

            case R.id.rl6:
                final TipDialog tipDialog = TipDialog.newInstance("");
                tipDialog.initview(getString(R.string.lq_dialog_msg_unbind), context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.dismiss();
                    }
                }, context.getString(R.string.lq_dialog_btn_unbing), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.dismiss();
                    }
                }, false, null);
                tipDialog.show(context.getSupportFragmentManager());
                break;
        }
    }
}
