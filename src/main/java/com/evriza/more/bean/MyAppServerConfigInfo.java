/*
 * Holds server switches and numbers as strings and parses them to int or long on each read. A
 * per-field default is used when the string is null or empty. The four canShow methods combine the
 * master value with one per-ad-kind flag, and an ad kind is allowed only when both parse to 0. A
 * non-numeric string is stored without complaint, but it throws NumberFormatException when its
 * getter runs.
 */
package com.evriza.more.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyAppServerConfigInfo implements Serializable {

    private String id;
    private String type;
    private String value;
    private String sendCoupon;
    private String showAliBounced;
    private String showBounced;
    private String showGame;
    private String delayTime;
    private String goPay;
    private String forceLogin;
    private String autoPay;
    private String forceAdICount;
    private String codeVersion;
    private String videoAd;
    private String ispStatus;
    private String showSign;
    private String splashStatus;
    private String wholeInterstitialTime;//全屏插屏广告展示间隔
    private String openScreenAd;
    private String insertScreenAd;
    private String infoStreamAd;
    private String phoneNumber;
    private String provinceStatus;

    /**
     * Example: value "0" with videoAd "1" gives false. value null and videoAd "" both default to
     * 0, so an empty config allows video ads.
     */
    public boolean canShowVideoAD() {
        return getValue() == 0&&getVideoAd() == 0;
    }

    /**
     * Same rule as canShowVideoAD, checked against insertScreenAd. A nonzero value blocks all four
     * ad kinds at once.
     */
    public boolean canShowInnerAD() {
        return getValue() == 0&&getInsertScreenAd() == 0;
    }

    /**
     * Same two-flag rule, using openScreenAd as the per-kind flag.
     */
    public boolean canShowScreenAD() {
        return getValue() == 0&&getOpenScreenAd() == 0;
    }

    /**
     * Same two-flag rule, using infoStreamAd as the per-kind flag.
     */
    public boolean canShowFeedAd() {
        return getValue() == 0&&getInfoStreamAd() == 0;
    }

    /**
     * Defaults to 1 rather than 0 when absent.
     */
    public int getAutoPay() {
        return TextUtils.isEmpty(autoPay) ? 1 : Integer.parseInt(autoPay);
    }

    /**
     * codeVersion, ispStatus and phoneNumber are returned as stored, with no parsing or default.
     */
    public String getCodeVersion() {
        return codeVersion;
    }

    /**
     * Parsed as long with no unit conversion. Absent means 0.
     */
    public long getDelayTime() {
        return TextUtils.isEmpty(delayTime) ? 0 : Long.parseLong(delayTime);
    }

    /**
     * Empty falls back to 4. An explicit "0" is still returned as 0, because only null or empty
     * triggers the default.
     */
    public int getForceAdICount() {
        return TextUtils.isEmpty(forceAdICount) ? 4 : Integer.parseInt(forceAdICount);
    }

    public int getForceLogin() {
        return TextUtils.isEmpty(forceLogin) ? 0 : Integer.parseInt(forceLogin);
    }

    public int getGoPay() {
        return TextUtils.isEmpty(goPay) ? 0 : Integer.parseInt(goPay);
    }

    public String getId() {
        return id;
    }

    public int getInsertScreenAd() {
        return TextUtils.isEmpty(insertScreenAd) ? 0 : Integer.parseInt(insertScreenAd);
    }

    public int getInfoStreamAd(){
        return TextUtils.isEmpty(infoStreamAd) ? 0 : Integer.parseInt(infoStreamAd);
    }

    public String getIspStatus() {
        return ispStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Same empty-to-0 rule as the other int flags, written as an if statement. Text with spaces is
     * not empty and reaches parseInt, which throws.
     */
    public int getProvinceStatus() {
        if (TextUtils.isEmpty(provinceStatus)){
            return 0;
        }
        return Integer.parseInt(provinceStatus);
    }

    public int getOpenScreenAd() {
        return TextUtils.isEmpty(openScreenAd) ? 0 : Integer.parseInt(openScreenAd);
    }

    public int getSendCoupon() {
        return TextUtils.isEmpty(sendCoupon) ? 0 : Integer.parseInt(sendCoupon);
    }

    public int getShowAliBounced() {
        return TextUtils.isEmpty(showAliBounced) ? 0 : Integer.parseInt(showAliBounced);
    }

    public int getShowBounced() {
        return TextUtils.isEmpty(showBounced) ? 0 : Integer.parseInt(showBounced);
    }

    /**
     * Defaults to 1 when absent, like getAutoPay.
     */
    public int getShowGame() {
        return TextUtils.isEmpty(showGame) ? 1 : Integer.parseInt(showGame);
    }

    public int getShowSign() {
        return TextUtils.isEmpty(showSign) ? 0 : Integer.parseInt(showSign);
    }

    /**
     * Defaults to 2 when absent.
     */
    public int getSplashStatus() {
        return TextUtils.isEmpty(splashStatus) ? 2 : Integer.parseInt(splashStatus);
    }

    public String getType() {
        return type;
    }

    /**
     * Master value read by all four canShow methods. Any nonzero number disables every one of
     * them.
     */
    public int getValue() {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    public int getVideoAd() {
        return TextUtils.isEmpty(videoAd) ? 0 : Integer.parseInt(videoAd);
    }

    /**
     * Parsed as long. A decimal string such as "1.5" or one with surrounding spaces throws instead
     * of defaulting to 0.
     */
    public long getWholeInterstitialTime(){
        return TextUtils.isEmpty(wholeInterstitialTime) ? 0 : Long.parseLong(wholeInterstitialTime);
    }

    /**
     * Setters store raw strings without checks, so bad input surfaces only when the matching
     * getter parses it.
     */
    public void setAutoPay(String autoPay) {
        this.autoPay = autoPay;
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setForceAdICount(String forceAdICount) {
        this.forceAdICount = forceAdICount;
    }

    public void setForceLogin(String forceLogin) {
        this.forceLogin = forceLogin;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setIspStatus(String ispStatus) {
        this.ispStatus = ispStatus;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    public void setSendCoupon(String sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public void setShowAliBounced(String showAliBounced) {
        this.showAliBounced = showAliBounced;
    }

    public void setShowBounced(String showBounced) {
        this.showBounced = showBounced;
    }

    public void setShowGame(String showGame) {
        this.showGame = showGame;
    }

    public void setShowSign(String showSign) {
        this.showSign = showSign;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = splashStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }

    public void setWholeInterstitialTime(String wholeInterstitialTime) {
        this.wholeInterstitialTime = wholeInterstitialTime;
    }


}
