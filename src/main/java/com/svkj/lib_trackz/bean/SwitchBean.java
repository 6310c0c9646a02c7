package com.svkj.lib_trackz.bean;

/**
 * One server switch.
 */
public class SwitchBean {
    /**
     * The switch's name; its value comes as text in fieldValue.
     */
    public String fieldKey;
    public String fieldValue;
}
