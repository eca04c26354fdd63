/*
 * Lazily creates one shared instance that loads Channel.properties from the app assets once and
 * reads a logging flag from it. init must run before the first getProperties call, because loading
 * uses the stored Context.
 */
package com.game.baseutilslib;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {
    private static PropertiesUtils instance;
    private Context context;
    Properties pro;
    private PropertiesUtils() {
    }
    public static PropertiesUtils getInstance() {
        if (instance == null) {
            instance = new PropertiesUtils();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Properties getProperties() {
        if (pro != null) {
            return pro;
        }
        pro = new Properties();
        // If the asset cannot be opened or read, the empty or partial Properties stays cached and
        // is never reloaded.
        try (InputStream inputStream = context.getAssets().open("Channel.properties")) {
            pro.load(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pro;
    }

    public boolean getIsLog() {
        try {
            Properties properties = getInstance().getProperties();
            String propertie = properties.getProperty("GameSDK_is_log");
            // A missing key gives null here, and the resulting exception is caught, so only the
            // exact text "true" returns true.
            if (propertie.equals("true")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
