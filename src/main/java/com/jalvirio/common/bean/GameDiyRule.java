/*
 * Parcelable set of per-game distribution rules: a delay-survey value, two speed limits, a port
 * range string and a package list. writeToParcel and the protected Parcel constructor use the same
 * five-field order, and CREATOR calls that constructor to rebuild an instance.
 */
package com.jalvirio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvirio.common.http.bean.BaseParams;

/**
 * Only the five fields declared here go into the parcel; writeToParcel writes nothing inherited
 * from BaseParams.body.
 */
public class GameDiyRule extends BaseParams.body implements Parcelable {
    private int distributeDelaySurvey = 1;
    private int distributeSpeedLimit;
    private int privateSpeedLimit;
    private String gameDistributePortRange = null;
    private String[] androidCommonPackage=null;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.distributeDelaySurvey);
        dest.writeInt(this.distributeSpeedLimit);
        dest.writeInt(this.privateSpeedLimit);
        dest.writeString(this.gameDistributePortRange);
        dest.writeStringArray(this.androidCommonPackage);
    }

    /**
     * This is the only constructor declared, so the class has no implicit no-argument one; the
     * initial value 1 of distributeDelaySurvey is replaced here by whatever was parcelled.
     */
    protected GameDiyRule(Parcel in) {
        this.distributeDelaySurvey = in.readInt();
        this.distributeSpeedLimit = in.readInt();
        this.privateSpeedLimit = in.readInt();
        this.gameDistributePortRange = in.readString();
        this.androidCommonPackage = in.createStringArray();
    }

    public static final Creator<GameDiyRule> CREATOR = new Creator<GameDiyRule>() {
        @Override
        public GameDiyRule createFromParcel(Parcel source) {
            return new GameDiyRule(source);
        }

        @Override
        public GameDiyRule[] newArray(int size) {
            return new GameDiyRule[size];
        }
    };

    public int getDistributeDelaySurvey() {
        return distributeDelaySurvey;
    }

    public void setDistributeDelaySurvey(int distributeDelaySurvey) {
        this.distributeDelaySurvey = distributeDelaySurvey;
    }

    public int getDistributeSpeedLimit() {
        return distributeSpeedLimit;
    }

    public void setDistributeSpeedLimit(int distributeSpeedLimit) {
        this.distributeSpeedLimit = distributeSpeedLimit;
    }

    public int getPrivateSpeedLimit() {
        return privateSpeedLimit;
    }

    public void setPrivateSpeedLimit(int privateSpeedLimit) {
        this.privateSpeedLimit = privateSpeedLimit;
    }

    public String getGameDistributePortRange() {
        return gameDistributePortRange;
    }

    public void setGameDistributePortRange(String gameDistributePortRange) {
        this.gameDistributePortRange = gameDistributePortRange;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getAndroidCommonPackage() {
        return androidCommonPackage;
    }

    public void setAndroidCommonPackage(String[] androidCommonPackage) {
        this.androidCommonPackage = androidCommonPackage;
    }
}
