/*
 * Static helpers around a single Application object and a Properties set loaded once from the
 * Config.properties asset. init must run before isDebugVersion or getApp can give a real answer.
 * Getters such as getSplashTime and isOpenJY each read one key from the cached properties. The
 * rest converts profile fields between stored and display forms; "选填" means "optional" and "请设置昵称"
 * asks the user to set a nickname.
 */
package com.game.acceleration.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.game.acceleration.constant.AppDBKey;
import com.game.baseutilslib.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class WyUtils {
    /**
     * Set only by init. It stays null until init is called.
     */
    private static Application application;

    public static Application getApp() {
        return application;
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isDebugVersion() {
        try {
            // Before init, application is null; the exception is caught and the result is false.
            int flags = application.getApplicationInfo().flags;
            return (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 取得AssetManager对象和加载属性文件
     */
    private static Properties pro;

    /**
     * Loads once and caches for the rest of the process; the Context passed to later calls is
     * ignored. If the asset cannot be read, an empty Properties is cached and every key then reads
     * as null.
     */
    public static Properties getProperties(Context context) {
        if (pro != null) {
            return pro;
        } else {
            pro = new Properties();
            try (InputStream InputStream = context.getAssets().open("Config.properties")) {
                pro.load(InputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return pro;
        }
    }

    private static String getHostUrl(Context context) {
        Properties pro = getProperties(context);
        return pro.getProperty(AppDBKey.KeyisDev);
    }

    public static long getSplashTime(Context context) {
        Properties pro = getProperties(context);
        String timestr = pro.getProperty(AppDBKey.KEY_SPLASH_TIME);
        // A missing or empty value gives 1. A value that is not a number makes Long.valueOf throw
        // NumberFormatException, which is not caught here.
        if (StringUtil.isEmpty(timestr)) {
            return 1;
        }
        return Long.valueOf(timestr);
    }

    /**
     * 配置项Safety_JY为"1"时开启
     */
    public static boolean isOpenJY(Context context) {
        Properties pro = getProperties(context);
        String time_str = pro.getProperty("Safety_JY");
        if (StringUtil.isEmpty(time_str)) {
            return false;
        }
        // Only the exact string "1" enables it; "true" or " 1" do not.
        return time_str.equals("1");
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

    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 200 services. From Android O, getRunningServices returns only the
        // calling app's own services.
        final List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(200);
        if (services.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Needs the fully qualified class name; a short name never matches.
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the province is checked. With a province "A" and a null city, the result is "A-null".
     */
    public static String getCityStr(String provice, String city) {
        if (StringUtil.isEmpty(provice)) {
            return "选填";
        }
        return provice + "-" + city;
    }

    /**
     * "男" (male) gives 0, "女" (female) gives 1, and anything else gives 2. getSexStr maps these
     * back, with 2 shown as "保密" (undisclosed).
     */
    public static Integer getSexIntType(String sex) {
        Integer sexType = 2;
        if (sex.equals("男")) {
            sexType = 0;
        } else if ("女".equals(sex)) {
            sexType = 1;
        }
        return sexType;
    }

    public static Integer getBirthday_Y(String strbirthday) {
        Integer year_int = 0;
        if (!StringUtil.isEmpty(strbirthday) && strbirthday.contains("-")) {
            try {
                // Takes the text before the first "-". "1990-05-12" gives 1990. A part that is not
                // a number is logged and 0 is returned.
                String year_str = strbirthday.split("-")[0];
                year_int = Integer.valueOf(year_str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return year_int;
    }

    public static Integer getBirthday_M(String strbirthday) {
        Integer month_int = 0;
        if (!StringUtil.isEmpty(strbirthday) && strbirthday.contains("-")) {
            try {
                // Second part of the date: "1990-05-12" gives 5, because Integer.valueOf drops the
                // leading zero.
                String month_str = strbirthday.split("-")[1];
                month_int = Integer.valueOf(month_str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return month_int;
    }

    public static Integer getBirthday_D(String strbirthday) {
        Integer month_int = 0;
        if (!StringUtil.isEmpty(strbirthday) && strbirthday.contains("-")) {
            try {
                // Third part of the date: "1990-05-12" gives 12.
                String day_str = strbirthday.split("-")[2];
                month_int = Integer.valueOf(day_str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return month_int;
    }

    public static String getMobileStr(String Mobile) {
        return StringUtil.toPhoneNumber(Mobile);
    }

    public static String getDateStr(Date date) {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, local to
        // the call. The output looks like "2020-01-31".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String getBirthdayStr(String birthday) {
        if (StringUtil.isEmpty(birthday)) {
            return "选填";
        }
        return birthday;
    }

    public static String getUserName(String nickname) {
        if (StringUtil.isEmpty(nickname)) {
            return "请设置昵称";
        }
        return nickname;
    }

    public static String getSexStr(int sex) {
        String sex_str = "";
        // Values other than 0, 1 and 2 return an empty string.
        switch (sex) {
            case 0:
                sex_str = "男";
                break;
            case 1:
                sex_str = "女";
                break;
            case 2:
                sex_str = "保密";
                break;
        }
        return sex_str;
    }
}
