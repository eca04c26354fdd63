/*
 * Holds one device-identifier result: an error code plus OAID, VAID, AAID and UDID strings, set
 * only through the constructor. Each getter returns "" for whatever StringUtil.isEmpty counts as
 * empty, while toString prints the raw fields. The fields are package-visible so
 * MiitHelperDateUtils can read them directly.
 */
package com.game.analyticssdk.OAID;

import com.game.baseutilslib.StringUtil;

public class MiitHelperBean {

    public MiitHelperBean(String errorcode, String oaid, String vaid, String aaid, String udid) {
        this.errorcode = errorcode;
        this.oaid = oaid;
        this.vaid = vaid;
        this.aaid = aaid;
        this.udid = udid;
    }

    String oaid;
    String vaid;
    String aaid;
    String udid;
    /**
     * MiitHelperDateUtils.get reads this raw field, and an empty value makes it reload the cached
     * copy.
     */
    public String errorcode;

    public String getErrorcode(){

        if(StringUtil.isEmpty(errorcode)){
            return "";
        }else{
            return errorcode;
        }
    }

    public String getOaid(){

        if(StringUtil.isEmpty(oaid)){
            return "";
        }else{
            return oaid;
        }
    }

    public String getVaid(){

        if(StringUtil.isEmpty(vaid)){
            return "";
        }else{
            return vaid;
        }
    }
    public String getAaid(){
        if(StringUtil.isEmpty(aaid)){
            return "";
        }else{
            return aaid;
        }
    }

    public String getUdid(){
        if(StringUtil.isEmpty(udid)){
            return "";
        }else{
            return udid;
        }
    }



    @Override
    public String toString() {
        return "{" +
                "errorcode='" + errorcode + '\'' +
                ", oaid='" + oaid + '\'' +
                ", vaid='" + vaid + '\'' +
                ", aaid='" + aaid + '\'' +
                ", udid='" + udid + '\'' +
                '}';
    }
}
