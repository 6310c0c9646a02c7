/*
 * Holds ad configuration values as raw strings, with plain getters and setters. Five id getters
 * (app, encourage, info stream, insert and screen) return a fixed fallback string when the stored
 * id is null or empty. Every other getter returns its field unchanged. No parsing or validation
 * happens on write, so any string can be stored and the fallback is applied only at read time.
 */
package com.evriza.more.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ADConfigInfo implements Serializable {

    private String id;
    private String androidVersionCode;
    /**
     * The switch fields stay strings here, and no getter converts them to boolean or number, so
     * callers must interpret the text themselves.
     */
    private String bookSwitch;
    private String videoSwitch;
    private String appSwitch;
    private String channel;
    private String applicationId;
    private String appId;
    private String infoStreamId;
    private String encourageId;
    private String insertId;
    private String screenId;
    private String projectName;

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so either gives the fallback
     * constant. A whitespace-only id is not empty and is returned unchanged.
     */
    public String getAppId() {
        return TextUtils.isEmpty(appId)?"YOUR_AD_APP_ID":appId;
    }

    public String getAppSwitch() {
        return appSwitch;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBookSwitch() {
        return bookSwitch;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Same rule as getAppId. Setting null through setEncourageId is allowed, because the fallback
     * is chosen on each read.
     */
    public String getEncourageId() {
        return TextUtils.isEmpty(encourageId)?"YOUR_ENCOURAGE_AD_ID":encourageId;
    }

    public String getId() {
        return id;
    }

    /**
     * Same null-or-empty fallback rule, applied to the info stream id.
     */
    public String getInfoStreamId() {
        return TextUtils.isEmpty(infoStreamId)?"YOUR_INFO_STREAM_AD_ID":infoStreamId;
    }

    /**
     * Same null-or-empty fallback rule, applied to the insert id.
     */
    public String getInsertId() {
        return TextUtils.isEmpty(insertId)?"YOUR_INSERT_AD_ID":insertId;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Same null-or-empty fallback rule, applied to the screen id.
     */
    public String getScreenId() {
        return TextUtils.isEmpty(screenId)?"YOUR_SCREEN_AD_ID":screenId;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
