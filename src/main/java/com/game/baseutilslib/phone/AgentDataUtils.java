package com.game.baseutilslib.phone;

import android.app.Application;

/**
 * Holds the application for the phone-data helpers; the app only initialises it.
 */
public class AgentDataUtils {

    private static AgentDataUtils instance;
    private Application application;

    private AgentDataUtils() {
    }

    public static AgentDataUtils getInstance() {
        if (instance == null) {
            instance = new AgentDataUtils();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }
}
