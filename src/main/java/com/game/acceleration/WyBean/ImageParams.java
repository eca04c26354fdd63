/*
 * Request body with an account and an integer code type. It extends the imported BaseParams.body.
 * Only the code type is set by the constructor.
 */
package com.game.acceleration.WyBean;

import com.jalvirio.common.http.bean.BaseParams;

public class ImageParams extends BaseParams.body {
    String account   ;

    int codeType       ;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    /**
     * The account stays null until setAccount is called.
     */
    public ImageParams(int codeType) {
        this.codeType = codeType;
    }
}
