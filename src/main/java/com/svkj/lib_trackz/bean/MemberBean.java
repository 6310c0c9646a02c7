/*
 * Public fields for one package. Under the cents rule, a todayPrice of 1990.0 stands for 19.90,
 * and memberDays is a whole count of days.
 */
package com.svkj.lib_trackz.bean;

/**
 * A membership package; prices are in cents.
 */
public class MemberBean {
    public String memberType;
    public String memberName;
    public int memberDays;
    public double todayPrice;
    public double originalPrice;

    @Override
    public String toString() {
        return "MemberBean{memberType='" + memberType + "', memberName='" + memberName + "', memberDays=" + memberDays
                + ", todayPrice=" + todayPrice + ", originalPrice=" + originalPrice + '}';
    }
}
