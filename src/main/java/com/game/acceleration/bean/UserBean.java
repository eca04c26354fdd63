/*
 * Plain holder for the signed-in member: each field has a matching getter and setter that store or
 * return the value with no checks or conversion, so a field never set stays null for strings and 0
 * for numbers.
 */
package com.game.acceleration.bean;

/**
 * The signed-in member as member/info and user/login give it, kept by UserDataUtils. avatar is
 * the number of a face image, sex 0 male, 1 female, 2 not told, birthday yyyy-MM-dd; diffTime is
 * the pausable account time and notStopDiffTime the time that can't be paused, both in ms.
 */
public class UserBean {
    private String account;
    private String nickName;
    /**
     * Held as text: "3" names face image number 3, not a file or address.
     */
    private String avatar;
    private String mobile;
    /**
     * 0 is also the default, so a member whose sex was never set reads as male.
     */
    private int sex;
    private String birthday;
    /**
     * The name shown; provinceId, city and cityId hold the rest of the place, each set on its own.
     */
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    /**
     * In ms, so 90000 is 1.5 minutes; 0 means both "never set" and "no time left".
     */
    private long diffTime;
    /**
     * Kept apart from diffTime; nothing here adds the two together.
     */
    private long notStopDiffTime;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public long getNotStopDiffTime() {
        return notStopDiffTime;
    }

    public void setNotStopDiffTime(long notStopDiffTime) {
        this.notStopDiffTime = notStopDiffTime;
    }
}
