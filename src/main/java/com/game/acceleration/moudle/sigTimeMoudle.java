package com.game.acceleration.moudle;

import com.game.acceleration.util.TimeUtil;

/**
 * The old screens' game time: the time of the current acceleration that NowGamingUtil counts,
 * and its display as TimeUtil writes it.
 */
public class sigTimeMoudle {
    private static final sigTimeMoudle instance = new sigTimeMoudle();

    public static sigTimeMoudle getInstance() {
        return instance;
    }

    public static String getTimeTvString(long time) {
        return TimeUtil.INSTANCE.getTimeString(time);
    }

    public long getNowGameTime() {
        return NowGamingUtil.Companion.getInstance().getNowGameTime();
    }

    public void setNowGameTime(long nowGameTime) {
        NowGamingUtil.Companion.getInstance().setNowGameTime(nowGameTime);
    }
}
