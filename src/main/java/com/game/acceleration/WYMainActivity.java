/*
 * Hosts the app's two-tab home screen: the acceleration tab at position 0 and the user tab at
 * position 1. onCreate binds the views, sets up listeners and the service, and calls initView,
 * which builds a TableAction whose callback routes each tab selection into setCurrentView.
 * setCurrentView records analytics events, animates the tab-bar icons and labels through
 * setAnimation, and swaps the visible fragment in CheckFm. CheckFm creates a tab's fragment when
 * none carries that position's tag, and otherwise only shows or hides existing ones. Outside
 * triggers, such as an "fmposition" intent extra or a jump key, select tabs through performClick
 * on the same TableAction.
 */
package com.game.acceleration;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.WyGame.WyTabMainFragment;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.moudle.NotificationModel;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.onelogin.OneLoginUtils;
import com.game.acceleration.ui.user.MyFragment;
import com.game.acceleration.variablekey.LiveEventBusKey;
import com.game.acceleration.web.WYBuyWeb_aty;
import com.game.basehttplib.HttpAddress;
import com.game.baseuilib.AtyBack;
import com.game.baseuilib.tab.TabBack;
import com.game.baseuilib.tab.TableAction;
import com.game.baseuilib.tab.Tableimg_tv;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResourceUtils;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 主页
 */

public class WYMainActivity extends BaseActivity implements AtyBack{

    private LinearLayout menu;
    private FragmentActivity context;
    @BindView(R.id.g3367_menu_msg_img)
    ImageView g3367MenuMsgImg;
    @BindView(R.id.g3367_menu_msg_tv)
    TextView g3367MenuMsgTv;
    @BindView(R.id.g3367_menu_help_img)
    ImageView g3367MenuHelpImg;
    @BindView(R.id.g3367_menu_help_tv)
    TextView g3367MenuHelpTv;
    /**
     * Tab controller built in initView; it is null until then, which is why onNewIntent checks it
     * before use.
     */
    private TableAction mTableAction;
    private RelativeLayout mMainView;
    /**
     * Position whose animation last ran; it starts at 0, so setAnimation skips the first selection
     * of tab 0.
     */
    private int NowNuber;
    private FrameLayout ll_content;
    /**
     * Position most recently passed to setCurrentView; CheckFm reads it to decide which fragment
     * to create.
     */
    private int CurrentPage;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-empty "fmposition" extra selects that tab; Integer.valueOf throws
        // NumberFormatException if the text is not a whole number.
        String fmposition = intent.getStringExtra("fmposition");
        if(!TextUtils.isEmpty(fmposition)){
            if(mTableAction!=null){
                mTableAction.performClick(Integer.valueOf(fmposition));
            }
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means there has
     * been no press yet.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Double-back to exit: a press more than 2000 ms after the last hint shows the hint
            // and resets the clock, while a second press within 2000 ms (e.g. 1500 ms later) ends
            // the process. The first press always shows the hint because firstTime starts at 0.
            if (System.currentTimeMillis() - firstTime > 2000) {
                ToastUtils.getInstance(context).showToast("再按一次退出程序");
                firstTime = System.currentTimeMillis();
            } else {
                // Analytics is told about the shutdown first, then the activity finishes before
                // the process is killed outright.
                MobclickAgent.onKillProcess(context);
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            // Back is consumed in both branches, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private HashMap<Integer, BaseFragment> hashMap = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getBundleExtra("cn.jpush.android.ALERT");
        OneLoginUtils.init(this);
        context = this;
        NotificationModel.startTheGame(this);
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // because initView reads the bound label views.
        setContentView(R.layout.lq_main_aty);
        ButterKnife.bind(this);
        addUserChangeListener();
        addJumpListener();
        beginService();
        initView();
    }

    @Override
    public void jumpAty(String jump) {
        super.jumpAty(jump);
        if (jump.equals(LiveEventBusKey.atyjump_mytale)) {//我的
            // The one-shot timer delivers on the main thread, and bindToLifecycle ties the
            // subscription to this activity's lifecycle.
            Observable.timer(200, TimeUnit.MILLISECONDS).
                    observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).compose(this.bindToLifecycle())
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long along) {
                            mTableAction.performClick(1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            GLog.w("onError-(SplashActivity:162" + e.toString(), 3);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        if (jump.equals(LiveEventBusKey.atyjump_shop)) {//購買
            Intent intent = new Intent(context, WYBuyWeb_aty.class);
            intent.putExtra("url", HttpAddress.wy_web_recharge);
            context.startActivity(intent);
        }
    }

    @Override
    public void onChangeUserStatus(boolean islogin, UserBean user) {
        super.onChangeUserStatus(islogin, user);
        // On logout, ActivityManager is asked to remove the screens other than this main one.
        if (!islogin) {
            ActivityManager.getInstance().removeMainOtherAll();//退出登錄時，取消其它界面顯示
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w(TAG, "onResume:" );
        // The "lq_start" receiver is registered on each resume and is not exported, so other apps
        // cannot send to it.
        ContextCompat.registerReceiver(this, statusReceiver, new IntentFilter("lq_start"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Auto-login runs only when the user is marked logged in and a non-empty token is stored.
        if (UserModel.islogin() && !StringUtil.isEmpty(TokenDataUtils.getInstance().get())) {
            UserModel.getInstance().autoLogin();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The service is stopped first, then each fragment is hidden before the base class tears
        // down; commitAllowingStateLoss is used because state may already be saved, and its
        // exceptions are ignored.
        terminalService();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (fm.getFragments() != null) {
            for (int i = 0; i < fm.getFragments().size(); i++) {
                transaction.hide(fm.getFragments().get(i));
                try {
                    transaction.commitAllowingStateLoss();
                } catch (Exception e) {

                }
            }
        }
        GLog.w("onDestroy-(WYMainActivity:157", 3);
        super.onDestroy();
    }

    private void initView() {
        // Both lookups use ids resolved by name at runtime, and mMainView is the root the tab
        // items search within.
        mMainView = findViewById(ResourceUtils.getId("main"));
        ll_content = findViewById(ResourceUtils.getId("fl_content"));
        mTableAction = new TableAction();
        // Builds the two tabs in order, each with normal and selected icons, its label and its
        // position as the last argument of setFindItem; setNomailPage is given 0.
        mTableAction.setNomailPage(0)
                .addItem(new Tableimg_tv(mMainView, context)
                        .setFindImg(ResourceUtils.getId("g3367_menu_msg_img"), R.mipmap.menu_msg_img_normal, R.mipmap.menu_msg_select)
                        .setText(g3367MenuMsgTv, getString(R.string.lq_menu_addspeed), R.color.lq_menu_selecttvcolor, R.color.lq_menu_selecttvcolor)
                        .setFindItem(ResourceUtils.getId("g3367_menu_msg_ll"), R.color.lq_menu_selecttvcolor,
                                R.color.lq_menu_selecttvcolor, 0)
                )
                .addItem(new Tableimg_tv(mMainView, context)
                        .setFindImg(ResourceUtils.getId("g3367_menu_help_img"), R.mipmap.menu_help_img_normal, R.mipmap.menu_help_img_select)
                        .setText(g3367MenuHelpTv, getString(R.string.lq_menu_user), R.color.lq_menu_selecttvcolor, R.color.lq_menu_selecttvcolor)
                        .setFindItem(ResourceUtils.getId("g3367_menu_help_ll"), R.color.lq_menu_selecttvcolor,
                                R.color.lq_menu_selecttvcolor, 1)
                )
                .Builder(new TabBack() {
                    @Override
                    public void Action(int position) {
                        // Every tab selection from the TableAction lands here.
                        setCurrentView(position);
                    }
                });
    }

    /**
     * Swaps the tab-bar look over 300 ms: the chosen tab's icon moves up while its label grows
     * from 10% to full size, and the other icon moves down while its label shrinks to 10%. When
     * the animations end, the chosen label is visible and the other is gone.
     */
    private void setAnimation(int position) {
        // Reselecting the current position does nothing; since NowNuber starts at 0, the first
        // call with 0 also returns here.
        if (position == NowNuber) {
            return;
        }
        NowNuber = position;
        int MsgTvheight = g3367MenuMsgTv.getHeight();
        int MsgImgheight = g3367MenuMsgImg.getHeight();
        // The shift is the icon height divided by 1.5 as a double, so a 60 px icon moves 40 px;
        // before layout, the height is 0 and nothing moves.
        final float MoveY = (float) (MsgImgheight / 1.5);
        final TranslateAnimation translateVertical = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, MoveY);
        translateVertical.setDuration(300);
        translateVertical.setRepeatCount(0);
        // Fill-after holds the end transform until clearAnimation is called.
        translateVertical.setFillAfter(true);
        translateVertical.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                // Only positions 0 and 1 have cases; any other position changes no visibility
                // here.
                switch (position) {
                    case 0:
                        g3367MenuMsgTv.setVisibility(View.VISIBLE);
                        g3367MenuHelpTv.setVisibility(View.GONE);

                        break;
                    case 1:
                        g3367MenuMsgTv.setVisibility(View.GONE);
                        g3367MenuHelpTv.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }
                g3367MenuMsgImg.clearAnimation();
                g3367MenuHelpImg.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
        final TranslateAnimation translateVertical2 = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -MoveY);
        translateVertical2.setDuration(300);
        translateVertical2.setRepeatCount(0);
        translateVertical.setFillAfter(true);
        translateVertical2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                g3367MenuMsgImg.clearAnimation();
                g3367MenuHelpImg.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });

        // Shrinks the view to 10% around its own centre.
        final ScaleAnimation hindShow = new ScaleAnimation(1f, 0.1f, 1f, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hindShow.setDuration(300);
        hindShow.setRepeatCount(0);
        hindShow.setFillAfter(true);
        hindShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                switch (position) {
                    case 0:
                        g3367MenuMsgTv.setVisibility(View.VISIBLE);
                        g3367MenuHelpTv.setVisibility(View.GONE);

                        break;
                    case 1:
                        g3367MenuMsgTv.setVisibility(View.GONE);
                        g3367MenuHelpTv.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }
                g3367MenuMsgImg.clearAnimation();
                g3367MenuHelpImg.clearAnimation();
                g3367MenuHelpTv.clearAnimation();
                g3367MenuMsgTv.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
        // Grows the view from 10% back to full size around its own centre.
        final ScaleAnimation hindShow1 = new ScaleAnimation(0.1f, 1f, 0.1f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hindShow1.setDuration(300);
        hindShow1.setRepeatCount(0);
        hindShow1.setFillAfter(true);
        hindShow1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                g3367MenuMsgTv.clearAnimation();
                g3367MenuHelpTv.clearAnimation();
                g3367MenuHelpTv.clearAnimation();
                g3367MenuMsgTv.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
        // Any running animation is cleared before new ones are attached, so a quick second tap
        // starts from the views' resting state.
        g3367MenuMsgImg.clearAnimation();
        g3367MenuHelpImg.clearAnimation();
        g3367MenuHelpTv.clearAnimation();
        g3367MenuMsgTv.clearAnimation();
        // Position 0 moves the message icon up and the help icon down; position 1 mirrors that.
        // Other positions attach nothing, although NowNuber has already been updated.
        switch (position) {
            case 0:
                g3367MenuMsgImg.setAnimation(translateVertical2);
                g3367MenuHelpImg.setAnimation(translateVertical);
                g3367MenuMsgTv.setAnimation(hindShow1);
                g3367MenuHelpTv.setAnimation(hindShow);
                translateVertical.start();
                translateVertical2.start();
                hindShow.start();
                hindShow1.start();
                break;
            case 1:
                g3367MenuMsgImg.setAnimation(translateVertical);
                g3367MenuHelpImg.setAnimation(translateVertical2);
                g3367MenuMsgTv.setAnimation(hindShow);
                g3367MenuHelpTv.setAnimation(hindShow1);
                translateVertical.start();
                translateVertical2.start();
                hindShow.start();
                hindShow1.start();
                break;

            default:
                break;
        }

    }

    /**
     * True until the first setCurrentView call, so the initial selection records only a page view,
     * not a click.
     */
    boolean isfirst = true;

    /**
     * Fragment most recently created by CheckFm.
     */
    Fragment baseFragment = null;

    public void setCurrentView(int position) {

        if (!isfirst) {
            // Any position other than 0 is tracked as the user tab.
            if (position == 0) {
                DataStatisticsManager.trackModuleClick(new TrackBean("homepage", "首页", "tab1_acceleration", "加速tab", "加速tab页点击事件", null));

            } else {
                DataStatisticsManager.trackModuleClick(new TrackBean("homepage", "首页", "tab2_my", "我的tab", "我的页面点击事件", null));

            }
        }

        if (position == 0) {
            DataStatisticsManager.trackPageView(new TrackBean("homepage", "首页", "tab1_acceleration", "加速tab", "加速tab浏览事件", null));
        } else {
            DataStatisticsManager.trackPageView(new TrackBean("homepage", "首页", "tab2_my", "我的tab", "我的页面浏览事件", null));
        }
        isfirst = false;
        // CurrentPage must be set before CheckFm, which picks the fragment type from it rather
        // than from its own argument.
        CurrentPage = position;
        setAnimation(position);
        CheckFm(position, ResourceUtils.getId("fl_content"));
    }

    /**
     * Shows the fragment tagged with the position as a string (e.g. "1"), creating and adding it
     * when no such tag exists, then hides every other fragment in one commit. It returns early
     * once the activity is finishing.
     */
    private <T> void CheckFm(int position, int containerId) {
        if (isFinishing()) return;
        GLog.w("切换页面CheckFm-" + position, 3);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (manager.findFragmentByTag(position + "") == null) {
            switch (CurrentPage) {
                case 0:
                    baseFragment = WyTabMainFragment.newInstance("a", "b");
                    break;
                case 1:
                    // Before the user tab's fragment is created, an empty string is posted on the
                    // lqgamehid bus key.
                    LiveEventBus.get(LiveEventBusKey.lqgamehid, String.class).post("");
                    baseFragment = new MyFragment();
                    break;
            }
            transaction.add(containerId, baseFragment, position + "");
        } else {
            Fragment fragment = manager.findFragmentByTag(position + "");
            transaction.show(fragment);
        }
        for (int i = 0; i < manager.getFragments().size(); i++) {
            // getTag() is dereferenced, so every fragment held by the manager is expected to carry
            // a tag.
            if (!manager.getFragments().get(i).getTag().equals(position + "")) {
                transaction.hide(manager.getFragments().get(i));
            }
        }
        // Unlike commitAllowingStateLoss, commit throws if it runs after the activity's state has
        // been saved.
        transaction.commit();
    }

    @Override
    public void replace(Class fragment, Bundle bundle) {

    }
}
