/*
 * Plain holder of five public string ids, each null until set. toString wraps every value in
 * quotes, so an unset id prints as 'null'.
 */
package com.svkj.lib_trackz.bean;

/**
 * The ad slot ids the server allocates.
 */
public class AdBean {
    public String appId;
    public String splashId;
    public String interstitialId;
    public String nativeId;
    public String rewardId;

    @Override
    public String toString() {
        return "AdBean{appId='" + appId + "', splashId='" + splashId + "', interstitialId='" + interstitialId
                + "', nativeId='" + nativeId + "', rewardId='" + rewardId + "'}";
    }
}
