/*
 * All eight fields are public and null until set. toString prints every one of them, the signature
 * included.
 */
package com.svkj.lib_trackz.bean;

/**
 * An order: the Alipay order string, or the WeChat pay request fields.
 */
public class BuyResultBean {
    public String orderString;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String packageStr;
    public String sign;

    @Override
    public String toString() {
        return "BuyResultBean{orderString='" + orderString + "', appId='" + appId + "', partnerId='" + partnerId
                + "', prepayId='" + prepayId + "', nonceStr='" + nonceStr + "', timestamp='" + timestamp
                + "', packageStr='" + packageStr + "', sign='" + sign + "'}";
    }
}
