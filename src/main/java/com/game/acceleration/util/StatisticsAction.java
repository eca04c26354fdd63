/*
 * Reports a login response to MobclickAgent and DataStatisticsManager. User types 0 and 1 send a
 * "Reg" event, then track login and registration, then send a "Login" event. Any other type, or a
 * null response, sends only a "Login" event with the fixed account "login" and tracks login. The
 * DataStatisticsManager calls are made only when the response has a member.
 */
package com.game.acceleration.util;

import android.content.Context;

import com.game.acceleration.bean.LoginBody;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsAction {

    /**
     * Used as event IDs in the MobclickAgent calls. These fields are public and not final, so
     * reassigning them changes the event names.
     */
    public static String init = "Init";
    public static String login = "Login";
    public static String reg = "Reg";

    public static void loginType(LoginBody response, Context context) {
        // A null response goes to the else branch, where the member check guards the property
        // building.
        if (response != null && (response.getUserType()==0 || response.getUserType() == 1)) {
            Map<String, Object> args = new HashMap<>();
            // Appending "" stores the account as a string, so a null account is sent as "null".
            // The later "Login" event puts the raw value instead.
            args.put("Account", response.getAccount() + "");
            MobclickAgent.onEventObject(context, reg, args);
            if (null != response && null != response.getMember()) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("sex", response.getMember().getSex());
                    properties.put("name", response.getMember().getNickName());
                    properties.put("mobile", response.getMember().getMobile());
                    properties.put("user_type", response.getUserType());
                    // The property name "#event_time" attaches the response time to the tracked
                    // event.
                    properties.put("#event_time", response.getResponseTime());
                    DataStatisticsManager.trackLogin(response.getMember().getAccount(), properties);
                    // Runs after trackLogin with the same properties object. A JSONException while
                    // building it skips both calls.
                    DataStatisticsManager.trackReg(properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Map<String, Object> args2 = new HashMap<>();
            args2.put("Account", response.getAccount());
            MobclickAgent.onEventObject(context, login, args2);
        } else {
            Map<String, Object> args = new HashMap<>();
            args.put("Account", "login");
            MobclickAgent.onEventObject(context, login, args);
            if (null != response && null != response.getMember()) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("sex", response.getMember().getSex());
                    properties.put("name", response.getMember().getNickName());
                    properties.put("mobile", response.getMember().getMobile());
                    properties.put("user_type", response.getUserType());
                    properties.put("#event_time", response.getResponseTime());
                    DataStatisticsManager.trackLogin(response.getMember().getAccount(), properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
