/*
 * Static wrappers that build the parameter map through BaseParamsUtils and issue an HTTP GET
 * through IHttpCall, handing the response to the IBack callback.
 */
package com.game.acceleration.moudle;

import com.game.acceleration.WyBean.BaseParams;
import com.game.acceleration.WyBean.BaseParamsUtils;
import com.game.basehttplib.utils.IBack;
import com.game.basehttplib.utils.IHttpCall;

  public class MWyHttp {
    public static void Get(String url, boolean toke, BaseParams.body mybody, IBack iBack){

        IHttpCall.getInstance().HttpGet(url, BaseParamsUtils.getInstance().getParamsHashMap(toke,mybody),iBack);
    }

    /**
     * Same as the four-argument form with toke fixed to false.
     */
    public  static void Get(String url,  BaseParams.body mybody,IBack iBack){
        IHttpCall.getInstance().HttpGet(url,BaseParamsUtils.getInstance().getParamsHashMap(false,mybody),iBack);
    }
}
