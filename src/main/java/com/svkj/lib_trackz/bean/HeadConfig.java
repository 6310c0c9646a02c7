/*
 * Holds ten device header values, each written by a setter that returns this, so a whole config
 * can be built in one chained expression. Nine of the values have getters. romValue is set like
 * the others but is read back only through toString.
 */
package com.svkj.lib_trackz.bean;

/**
 * The device headers sent with every tracking call; every value defaults to "".
 */
public class HeadConfig {
    /**
     * Starting at "" means a header that is never set reads back as empty rather than null. A
     * setter given null still replaces this default with null.
     */
    private String imei = "";
    private String oaid = "";
    private String channel = "";
    private String androidVersionCode = "";
    private String osVersion = "";
    private String deviceId = "";
    private String romValue = "";
    private String packageName = "";
    private String androidSysVersion = "";
    private String deviceType = "";

    /**
     * Returns the same object, not a copy, so every call in a chain changes one config.
     */
    public HeadConfig setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public HeadConfig setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public HeadConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public HeadConfig setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
        return this;
    }

    public HeadConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public HeadConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public HeadConfig setRomValue(String romValue) {
        this.romValue = romValue;
        return this;
    }

    public HeadConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public HeadConfig setAndroidSysVersion(String androidSysVersion) {
        this.androidSysVersion = androidSysVersion;
        return this;
    }

    public HeadConfig setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public String getChannel() {
        return channel;
    }

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAndroidSysVersion() {
        return androidSysVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        // Prints every field, including the device identifiers and romValue.
        return "HeadConfig{imei='" + imei + "', oaid='" + oaid + "', channel='" + channel + "', androidVersionCode='"
                + androidVersionCode + "', osVersion='" + osVersion + "', deviceId='" + deviceId + "', romValue='"
                + romValue + "', packageName='" + packageName + "', androidSysVersion='" + androidSysVersion
                + "', deviceType='" + deviceType + "'}";
    }
}
