package com.game.acceleration.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.game.acceleration.bean.PortBean;
import com.game.acceleration.bean.TimeBean;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.impl.IUser;
import com.game.acceleration.ui.vary.ICubeFragment;
import com.game.acceleration.variablekey.LiveEventBusKey;
import com.jalvirio.common.bean.EventBusGameBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.mndialoglibrary.MProgressDialog;

/**
 * Base for the old tab and list fragments: the hosting activity as context, the Bundle that
 * onEnter hands over, the loading dialog, and LiveEventBus hooks on the LiveEventBusKey channels
 * that a subclass opts into (add...Listener), each calling a hook that does nothing here.
 */
public abstract class BaseFragment extends Fragment implements ICubeFragment, IUser {

    public FragmentActivity context;
    public Bundle bundle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
    }

    public abstract void initData();

    public abstract void setView();

    public abstract void setListener();

    @Override
    public void onEnter(Object data) {

    }

    /**
     * Does nothing here: the screens that implement View.OnClickListener take their clicks
     * through their own listeners.
     */
    public void onClick(View v) {

    }

    public void showLoading() {
        MProgressDialog.showProgress(context, BaseActivity.initLoadingView());
    }

    public void dismissLoading() {
        MProgressDialog.dismissProgress();
    }

    /** 加速: addgamespeed → onGameSpeedList. */
    public void addGameSpeedListener() {
        LiveEventBus.get(LiveEventBusKey.addgamespeed, EventBusGameBean.class).observe(this, new Observer<EventBusGameBean>() {
            @Override
            public void onChanged(EventBusGameBean eventBusGameBean) {
                onGameSpeedList(eventBusGameBean);
            }
        });
    }

    public void onGameSpeedList(EventBusGameBean eventBusGameBean) {

    }

    /** 游戏列表改变: gamelistchange → onChangeGmaeList. */
    public void addGameListChangeListener() {
        LiveEventBus.get(LiveEventBusKey.gamelistchange, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                onChangeGmaeList(text);
            }
        });
    }

    public void onChangeGmaeList(String text) {

    }

    /** 修改游戏时间: upgametime → time_GameSynchronization. */
    public void adduUpdateGameTimeListener() {
        LiveEventBus.get(LiveEventBusKey.upgametime, TimeBean.class).observe(this, new Observer<TimeBean>() {
            @Override
            public void onChanged(TimeBean timeBean) {
                time_GameSynchronization(timeBean);
            }
        });
    }

    public void time_GameSynchronization(TimeBean timeBean) {

    }

    /** 修改用户时间: upusertime → time_Out. */
    public void adduUpdateTimeListener() {
        LiveEventBus.get(LiveEventBusKey.upusertime, TimeBean.class).observe(this, new Observer<TimeBean>() {
            @Override
            public void onChanged(TimeBean timeBean) {
                time_Out();
            }
        });
    }

    public void time_Out() {

    }

    /** 用户状态改变: userchange → onChangeUserStatus, a null user being a logout. */
    public void addUserChangeListener() {
        LiveEventBus.get(LiveEventBusKey.userchange, UserBean.class).observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                onChangeUserStatus(userBean != null, userBean);
            }
        });
    }

    @Override
    public void onChangeUserStatus(boolean ischange, UserBean userBean) {

    }

    /** 浮窗隐藏显示: lqgamehid → onHid. */
    public void addMainGameHidListener() {
        LiveEventBus.get(LiveEventBusKey.lqgamehid, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                onHid();
            }
        });
    }

    public void onHid() {

    }

    /** 游戏状态改变: gameping → onChangePing, null when the acceleration ended. */
    public void addPingListener() {
        LiveEventBus.get(LiveEventBusKey.gameping, PortBean.class).observe(this, new Observer<PortBean>() {
            @Override
            public void onChanged(PortBean portBean) {
                onChangePing(portBean);
            }
        });
    }

    public void onChangePing(PortBean portBean) {

    }

    /** 浮窗拖动: lqgamejump → onjump with the tab to show. */
    public void addLqGameJumListener() {
        LiveEventBus.get(LiveEventBusKey.lqgamejump, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                onjump(data);
            }
        });
    }

    public void onjump(int data) {

    }
}
