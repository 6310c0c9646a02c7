package com.svkj.lib_trackz.bean;

/**
 * The start report's answer; the allocations are JSON texts.
 */
public class OpenBean {
    public String userUuid;
    /**
     * A JSON text, not parsed here; readers parse it themselves.
     */
    public String advAllocation;
    public String ykhAdvAllocation;
    public String ksAdvAllocation;
}
