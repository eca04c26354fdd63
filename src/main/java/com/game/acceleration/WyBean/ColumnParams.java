package com.game.acceleration.WyBean;

import com.jalvirio.common.http.bean.BaseParams;

/**
 * The banners asked for: the page they show on (adType, WyParamsKey.AD_*).
 */
public class ColumnParams extends BaseParams.body {
    private String adType;

    public ColumnParams(String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }
}
