package com.svkj.lib_trackz.bean;

/**
 * A third-party ad network's allocation.
 */
public class AdMapDetailBean {
}
