/*
 * Static helpers for the app: they hold the Application passed to init and load Config.properties
 * from assets once, then cache it for the config getters. They also turn profile data into display
 * text, such as city, sex, birthday parts and nickname, and check whether a named service is
 * running. The first getProperties call fixes the cached set. If loading fails, an empty set stays
 * cached, so later lookups return null without retrying.
 */
package com.game.acceleration.WyUtil;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.variablekey.AppDBKey;
import com.game.baseutilslib.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class WyUtils {
    /**
     * Loaded once and shared by every config getter in this class.
     */
    private static Properties pro;
    private static Application application;

    public static Application getApp() {
        return application;
    }

    /**
     * Must run before getApp, which otherwise returns null.
     */
    public static void init(Application application) {
        WyUtils.application = application;
    }

    public static Properties getProperties(Context context){
        if(pro!=null)
            return pro;
        // Assigned before load, so a failed read leaves an empty cached set that is never
        // reloaded.
        pro = new Properties();
        try (InputStream logo = context.getAssets().open("Config.properties")) {
            pro.load(logo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pro;
    }
    private static String getHostUrl(Context context) {
        Properties pro = getProperties(context);
        return pro.getProperty(AppDBKey.KeyisDev);
    }
    //获取闪屏时间
    public static long getSplashTime(BaseActivity activity) {
        Properties pro = getProperties(activity);
        String splashtime = pro.getProperty(AppDBKey.KEY_SPLASH_TIME);
        // A missing or empty key gives 1; a non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        if(StringUtil.isEmpty(splashtime))
            return 1;
        return Long.valueOf(splashtime);
    }

    //是否开启 Safety_JY
    public static boolean isOpenJY(Context context) {
        Properties pro = getProperties(context);
        String bl = pro.getProperty("Safety_JY");
        // Only the exact text "1" enables it; values such as "true" or "01" return false.
        if(StringUtil.isEmpty(bl))
            return false;
        else if(bl.equals("1"))
            return true;
        else
            return false;
    }


    public static String getJYID(Context context) {
        Properties pro = getProperties(context);
        return pro.getProperty("Safety_JY_ID");
    }
    public static String getBugLyID(Context context) {
        Properties pro = getProperties(context);
        return pro.getProperty("BuglyID");
    }
    public static String getWxNameSpace(Context context) {
        Properties pro = getProperties(context);
        return pro.getProperty("WXREFERER");
    }


    public static  boolean  isServiceRunning(Context mContext,String className) {
            boolean isRunning = false;
            ActivityManager activityManager = (ActivityManager)
                    mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // At most 200 running services are examined; a service beyond that count is reported
            // as not running.
            List<ActivityManager.RunningServiceInfo> serviceList
                    = activityManager.getRunningServices(200);
            if (!(serviceList.size()>0)) {
                return false;
            }
            for (int i=0; i<serviceList.size(); i++) {
                // Matches the fully qualified class name exactly.
                if (serviceList.get(i).service.getClassName().equals(className)) {
                    isRunning = true;
                    break;
                }
            }
            return isRunning;
        }
    /*获取地址结构*/
    public static String getCityStr(String province, String cityCode) {
        // An empty province gives the placeholder "选填" and ignores cityCode; otherwise "A" and "B"
        // give "A-B", and a null cityCode gives "A-null".
        if(StringUtil.isEmpty(province))
            return "选填";
        return province+"-"+cityCode;
    }
    /*转换性别int类型*/
    public static Integer getSexIntType(String str)
    {
        // str must be non-null because equals is called on it; any text other than 男 or 女 maps to
        // 2, which getSexStr shows as 保密.
        if (str.equals("男")) {
            return 0;
        } else if ("女".equals(str)) {
            return 1;
        } else {
            return 2;
        }
    }


    /*获取生日 年*/
    public static Integer getBirthday_Y(String birthdayStr)
    {
        int Y = 0;
        if(StringUtil.isEmpty(birthdayStr))
            return Y;
        // For "1990-05-07" the first part gives 1990. Text without a dash, or a non-numeric first
        // part, gives 0.
        if(birthdayStr.contains("-"))
        {
            String [] arr = birthdayStr.split("-");
            try{
                Y = Integer.valueOf(arr[0]);
            }catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
        return Y;
    }
    /*获取生日 月*/
    public static Integer getBirthday_M(String birthdayStr)
    {
        int M = 0;
        if(StringUtil.isEmpty(birthdayStr))
            return M;
        if(birthdayStr.contains("-"))
        {
            String [] arr = birthdayStr.split("-");
            try{
                // For "1990-05-07" this gives 5. A string with a dash but only one part, such as
                // "1990-", throws ArrayIndexOutOfBoundsException here, and that exception is not
                // caught.
                M = Integer.valueOf(arr[1]);
            }catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
        return M;
    }
    /*获取生日 日*/
    public static Integer getBirthday_D(String birthdayStr)
    {
        int D = 0;
        if(StringUtil.isEmpty(birthdayStr))
            return D;
        if(birthdayStr.contains("-"))
        {
            String [] arr = birthdayStr.split("-");
            try{
                // Needs at least three dash-separated parts; "1990-05" throws
                // ArrayIndexOutOfBoundsException, which is not caught.
                D = Integer.valueOf(arr[2]);
            }catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
        return D;
    }

    public static String getMobileStr(String mobile)
    {
        return StringUtil.toPhoneNumber(mobile);
    }


    public static String getDateStr(Date date)
    {
        // A new formatter per call with the default locale; 7 May 1990 becomes "1990-05-07", the
        // same layout the birthday getters split.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String getBirthdayStr(String birthday)
    {
        String temp = "";
        // Empty or null birthdays show the placeholder "选填".
        if(StringUtil.isEmpty(birthday))
            temp = "选填";
        else
            temp = birthday;
        return temp;
    }
    public static String getUserName(String name)
    {
        String temp = "";
        // Empty or null names show the prompt "请设置昵称".
        if(StringUtil.isEmpty(name))
            temp = "请设置昵称";
        else
            temp = name;
        return temp;
    }
        /*
            性别 (0:男 , 1:女 , 2:保密)
         */
        public static String getSexStr(int  type)
    {
        String temp = "";
        // Reverse of getSexIntType; any code outside 0 to 2 returns an empty string.
        switch (type)
        {
            case 0:
                temp = "男";
                break;
            case 1:
                temp = "女";
                break;
            case 2:
                temp = "保密";
                break;
                default:
                    break;
        }
        return temp;
    }



}
