/*
 * Holds one package entry as plain fields. It keeps the prices and memRight as text and turns them
 * into doubles only when they are read. Setters store values unchanged. getMemRight parses its
 * text directly, while the two price getters parse and then pass the number through
 * DensityUtils.div, so stored text and returned numbers differ. toString prints the raw strings
 * rather than the converted values.
 */
package com.evriza.more.bean;

import android.text.TextUtils;

import app.common.DensityUtils;

public class VipPackageInfo {

    private int id;

    private String memDesc;

    /**
     * Kept as text and converted on every call to getTodayPrice, so a malformed value fails when
     * it is read, not when it is set.
     */
    private String todayPrice;

    private String originalPrice;

    private int type;

    private String memRight;

    public int getId() {
        return id;
    }

    public String getMemDesc() {
        return memDesc;
    }

    /**
     * Null or empty text gives 0. Any other text goes straight to Double.parseDouble, so "12.5"
     * yields 12.5 and "abc" throws NumberFormatException. Unlike the two price getters, no
     * DensityUtils.div step is applied.
     */
    public double getMemRight() {
        if (!TextUtils.isEmpty(memRight)) {
            return Double.parseDouble(memRight);
        }
        return 0;
    }

    /**
     * Returns 0 for a null or empty value. Otherwise the parsed number is passed to DensityUtils.div together
     * with 100.0.
     */
    public double getOriginalPrice() {
        if (!TextUtils.isEmpty(originalPrice)) {
            // Example: "1990" parses to 1990.0, and that value goes to DensityUtils.div with
            // 100.0. Non-numeric text throws NumberFormatException before div is reached.
            return DensityUtils.div(Double.parseDouble(originalPrice), 100.0);
        }
        return 0;
    }

    /**
     * Follows the same rule as getOriginalPrice: 0 for null or empty, otherwise the parsed value
     * goes to DensityUtils.div with 100.0.
     */
    public double getTodayPrice() {
        if (!TextUtils.isEmpty(todayPrice)) {
            return DensityUtils.div(Double.parseDouble(todayPrice), 100.0);
        }
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemDesc(String memDesc) {
        this.memDesc = memDesc;
    }

    public void setMemRight(String memRight) {
        this.memRight = memRight;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTodayPrice(String todayPrice) {
        this.todayPrice = todayPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VipPackageInfo{" +
                "id=" + id +
                ", memDesc='" + memDesc + '\'' +
                ", todayPrice='" + todayPrice + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", type=" + type +
                ", memRight='" + memRight + '\'' +
                '}';
    }
}
