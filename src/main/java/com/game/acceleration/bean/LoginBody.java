package com.game.acceleration.bean;

/**
 * user/login, member/info, user/geeLogin and user/pushKey body: the token for later requests, the
 * member, and userType (1: a new account that has no password yet).
 */
public class LoginBody {
    private String token;
    private int userType;
    private String account;
    private long responseTime;
    private UserBean member;
    private int pushType;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public UserBean getMember() {
        return member;
    }

    public void setMember(UserBean member) {
        this.member = member;
    }

    /**
     * The account's promotion (invite code) type, which the old screens hand to UserModel.isBetaTip.
     */
    public int getPushType() {
        return pushType;
    }
}
