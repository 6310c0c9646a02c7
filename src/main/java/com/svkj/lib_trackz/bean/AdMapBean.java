/*
 * Immutable pair of per-network allocations, fixed at construction. Either one may be null, and
 * toString then prints null in its place.
 */
package com.svkj.lib_trackz.bean;

/**
 * The third-party ad networks' allocations.
 */
public class AdMapBean {
    public final AdMapDetailBean ylhOrTencent;
    public final AdMapDetailBean ks;

    public AdMapBean(AdMapDetailBean ylhOrTencent, AdMapDetailBean ks) {
        this.ylhOrTencent = ylhOrTencent;
        this.ks = ks;
    }

    @Override
    public String toString() {
        return "AdMapBean{ylhOrTencent=" + ylhOrTencent + ", ks=" + ks + '}';
    }
}
