/*
 * Starts the device identifier SDK through MdidSdkHelper and reports the outcome to the
 * AppIdsUpdater passed to the constructor. getDeviceIds registers this object as the SDK's
 * listener and gets back an init code. It hands that code to onFiled only when it matches one of
 * five listed values, and it logs the code in every case. The identifiers come separately through
 * OnSupport. OnSupport reports the OAID, VAID and AAID, or four empty strings when the SDK gives
 * no supplier or reports no support. A null listener turns every report into a no-op.
 */
package com.game.analyticssdk.OAID;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.game.baseutilslib.GLog;

/**
 * Description: <IdentifierManager：获取华为、小米、oppo、vivo厂商或金立品牌设备匿名设备标识><br>
 */
public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;
    public MiitHelper(AppIdsUpdater callback){
        _listener = callback;
    }
    public void getDeviceIds(Context cxt) {
        long begin = System.currentTimeMillis();
        int code = CallFromReflect(cxt);
        long end = System.currentTimeMillis();
        // Only the five codes below reach onFiled; any other init code is only logged.
        if (code == 1008612) {
            if (_listener != null){
                _listener.onFiled(code);
            }
        } else if (code == 1008613) {
            if (_listener != null){
                _listener.onFiled(code);
            }
        } else if (code == 1008611) {
            if (_listener != null){
                _listener.onFiled(code);
            }
        } else if (code == 1008614) {
            if (_listener != null){
                _listener.onFiled(code);
            }
        } else if (code == 1008615) {
            if (_listener != null){
                _listener.onFiled(code);
            }
        }
        GLog.w("MiitHelper" + code,3);

    }

    /**
     * 反射调用
     * @param cxt
     * @return
     */
    private int CallFromReflect(Context cxt) {
        // This object is passed as the listener, so the identifiers arrive through OnSupport, and
        // the return value is only an init code.
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    /**
     * 直接调用
     * @param cxt
     * @return
     */
    private int DirectCall(Context cxt) {
        return new MdidSdk().InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {//回调接口
        if (_supplier == null) {
            //oaid获取失败
            if (_listener != null){
                _listener.OnIdsAvalid("","","","");
            }
            return;
        }
        if (isSupport == false){
            if (_listener != null){
                //oaid获取失败
                _listener.OnIdsAvalid("","","","");
            }
            return;
        }
//获取oaid：
        String oaid = _supplier.getOAID();
//获取vaid：
        String vaid = _supplier.getVAID();
//获取aaid：
        String aaid = _supplier.getAAID();
        // udid is never taken from the supplier, so listeners always receive an empty string for
        // it.
        String udid = "";
        if (_listener != null){
            _listener.OnIdsAvalid(oaid,vaid,aaid,udid);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid,String vaid,String aaid,String udid);//oaid 获取结果回调
        void onFiled(int code); //失败回调
    }
}
