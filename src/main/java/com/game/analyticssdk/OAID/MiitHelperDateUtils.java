/*
 * Persists the device-identifier result and adds it to request parameters, through one instance
 * shared by a holder class. save writes the bean as JSON under sdk_DeviceIds in PlgCache and
 * pushes its OAID into SDKTools. get serves an in-memory copy or reloads that JSON. addDeviceId
 * copies the five values into a request map. GetUUID separately keeps a persistent ID under
 * sdk_uuid.
 */
package com.game.analyticssdk.OAID;

import com.game.baseutilslib.DataImpl;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.JsonUtils;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.db.PlgCache;

import java.util.Map;
import java.util.UUID;

public class MiitHelperDateUtils implements DataImpl.OnAction<MiitHelperBean> {
    private MiitHelperDateUtils(){}
    MiitHelperBean miitHelperBean = null;

    /**
     * The JVM creates INSTANCE only when this nested class is first used, on the first getInstance
     * call, and class initialization makes that happen once.
     */
    private static class SingletonInstance{
        private static final MiitHelperDateUtils INSTANCE = new MiitHelperDateUtils();
    }

    public String GetUUID() {
        String udid = PlgCache.getInstance().get("sdk_uuid", "");
        if (StringUtil.isEmpty(udid)) {
            udid = SDKTools.getInstance().getRyDeviceId();
            // A stored value wins. Otherwise the SDKTools ID is used, unless it is empty or equals
            // the all-zero UUID string, in which case a new one is built.
            if (!StringUtil.isEmpty(udid) && !"00000000-0000-0000-0000-000000000000".equals(udid)) {
            } else {
                //随机生成
                udid = "" + UUID.randomUUID() + UUID.randomUUID();
            }
            // The ID is stored at once, so later calls return the same value without asking
            // SDKTools again.
            PlgCache.getInstance().put("sdk_uuid", "" + udid);
            GLog.w("uuid=" + udid,3);
        }
        return udid;
    }

    @Override
    public MiitHelperBean get(String flag) {
        return null;
    }

    @Override
    public MiitHelperBean get() {
        // The cache is read only when no bean is held or its error code is empty. If the cache is
        // empty too, null is returned, even while a bean with an empty code is held.
        if (miitHelperBean == null ||StringUtil.isEmpty(miitHelperBean.errorcode)) {
            String cache = PlgCache.getInstance().get("sdk_DeviceIds",null);
            if (StringUtil.isEmpty(cache)) {

                return null;
            } else {
                miitHelperBean =JsonUtils.strTobean(cache,MiitHelperBean.class);
            }
        }
        return miitHelperBean;

    }
    @Override
    public void save(MiitHelperBean d) {
        //将获取的oaid写入SDKTools里面
        try {
            // String concatenation turns a null oaid into the text "null". The try keeps a failure
            // in SDKTools from stopping the cache write below.
            SDKTools.getInstance().setsOaid(""+d.oaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the cache changes here, and the in-memory bean stays as it was, so get keeps
        // returning that bean while its error code is non-empty.
        PlgCache.getInstance().put("sdk_DeviceIds",JsonUtils.beanTostr(d));

    }

    @Override
    public void save(String flag, MiitHelperBean d, DataImpl.OnActionListener listener) {

    }

    @Override
    public void remove() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getsyn(String getflag, DataImpl.OnActionListener listener) {

    }

    public static MiitHelperDateUtils getInstance(){

        return SingletonInstance.INSTANCE;
    }

    /**
     * 将设备oaid信息添加到数据参数里面
     * @param requestMap
     * @return
     */
    public Map<String, Object> addDeviceId(Map<String, Object> requestMap) {
        MiitHelperBean miitHelperBean = MiitHelperDateUtils.getInstance().get();
        if(miitHelperBean != null){

            requestMap.put("oaid",miitHelperBean.getOaid());
            requestMap.put("vaid",miitHelperBean.getVaid());
            requestMap.put("aaid",miitHelperBean.getAaid());
            requestMap.put("udid",miitHelperBean.getUdid());
            requestMap.put("deviceidcode",miitHelperBean.getErrorcode());
        }else{
            // With nothing saved, only deviceidcode is added, set to "-1", and the four identifier
            // keys are left out.
            requestMap.put("deviceidcode","-1");
        }
        return requestMap;
    }
}
