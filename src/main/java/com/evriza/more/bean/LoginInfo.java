/*
 * Holds an authorization value, user id and phone number in public fields that the getters and
 * setters also expose. Both paths read and write the same state, with no checks.
 */
package com.evriza.more.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public String authorization;
    public String userId;
    public String phoneNum;
    public String getAuthorization() {
        return authorization;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
