/*
 * Resolves resource names to ids in this app's own package. The singleton only keeps the
 * Application passed to init. The static getters all go through getIdentifier, which reads that
 * context, so init must run before any lookup. A name with no matching resource yields 0.
 */
package com.game.baseutilslib;

import android.app.Application;
import android.content.Context;

/**
 * Looks up the app's resource ids by name, for code that names its views and layouts as strings.
 */
public class ResourceUtils {

    private static ResourceUtils instance;
    private Context context;

    private ResourceUtils() {
    }

    public static ResourceUtils getInstance() {
        if (instance == null) {
            instance = new ResourceUtils();
        }
        return instance;
    }

    public void init(Application application) {
        context = application;
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getLayoutId(String name) {
        return getIdentifier(name, "layout");
    }

    public static int getColorId(String name) {
        return getIdentifier(name, "color");
    }

    private static int getIdentifier(String name, String type) {
        Context c = getInstance().context;
        // Example: getLayoutId("main") returns the value of R.layout.main, or 0 if no such layout
        // exists.
        return c.getResources().getIdentifier(name, type, c.getPackageName());
    }
}
