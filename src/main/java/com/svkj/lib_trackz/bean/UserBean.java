package com.svkj.lib_trackz.bean;

/**
 * A user's tracking info.
 */
public class UserBean {
}
