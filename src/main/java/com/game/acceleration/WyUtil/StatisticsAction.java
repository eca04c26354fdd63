/*
 * Sends analytics events for a login response to two trackers, Umeng's MobclickAgent and
 * DataStatisticsManager. When the user type is 0 or 1, it sends a Umeng registration event, then a
 * login and a registration event carrying the member's profile, then a Umeng login event.
 * Otherwise it sends a Umeng login event and a profile login event. The profile events are sent
 * only when a member object is present. JSON errors are printed and that profile event is skipped.
 */
package com.game.acceleration.WyUtil;

import android.content.Context;

import com.game.acceleration.WyBean.LoginBody;
import com.game.acceleration.dataStatistics.DataStatisticsManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Umeng event ids passed to MobclickAgent.onEventObject; the fields are public, static and not
 * final, so any reassignment changes the id used by every later call.
 */
public class StatisticsAction {
    public static String init="Init";
    public static String login="Login";
    public static String reg="Reg";
    /*
    * 一键登录 和账号登录
    * */
    public static void loginType(LoginBody loginBody, Context context) {
        // A null loginBody falls to the else branch, so only a Umeng login event is sent with the
        // constant account "login".
        if (loginBody!=null&&(loginBody.getUserType() == 0 ||loginBody.getUserType() == 1)) {
            //第一次登录/注册
            Map<String, Object> map = new HashMap<>();
            // The string concatenation turns a null account into the text "null" rather than
            // storing null.
            map.put("Account", ""+loginBody.getAccount());
            MobclickAgent.onEventObject(context, reg, map);
            /*  e: 注册事件
             #event_time: 事件发生时间
                sex : 用户性别
                name: 用户昵称
                mobile: 手机号
                user_type:用户类型
            * */
            if (loginBody!=null&&loginBody.getMember()!=null){
                // The same JSON object is built for both profile events; a failing put skips both
                // trackLogin and trackReg but still lets the Umeng login event below run.
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("sex", loginBody.getMember().getSex());//用户性别
                    obj.put("name", loginBody.getMember().getNickName());//用户昵称
                    obj.put("mobile", loginBody.getMember().getMobile());//手机号
                    obj.put("user_type", loginBody.getUserType());//用户类型
                    obj.put("#event_time", loginBody.getResponseTime());//事件时间
                    // trackLogin runs before trackReg, and both receive this same obj instance.
                    DataStatisticsManager.trackLogin(loginBody.getMember().getAccount(),obj);
                    DataStatisticsManager.trackReg( obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //友盟数据 统计
            Map<String, Object> map2 = new HashMap<>();
            // Unlike the registration map, the raw account is stored here, so it may be null.
            map2.put("Account", loginBody.getAccount());
            MobclickAgent.onEventObject(context, login, map2);
        } else {
            Map<String, Object> map = new HashMap<>();
            // Account is the fixed text "login" in this branch, not the user's account.
            map.put("Account", "login");
            MobclickAgent.onEventObject(context, login, map);

             /*  i: 登录事件

                #event_time: 事件发生时间
                sex : 用户性别
                name: 用户昵称
                mobile: 手机号
                user_type:用户类型
            * */
            if (loginBody!=null&&loginBody.getMember()!=null){
                    // Same payload as the registration branch, but only trackLogin is called.
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("sex", loginBody.getMember().getSex());//用户性别
                        obj.put("name", loginBody.getMember().getNickName());//用户昵称
                        obj.put("mobile", loginBody.getMember().getMobile());//手机号
                        obj.put("user_type", loginBody.getUserType());//用户类型
                        obj.put("#event_time", loginBody.getResponseTime());//事件时间
                        DataStatisticsManager.trackLogin(loginBody.getMember().getAccount(),obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

}
