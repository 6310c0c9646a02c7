package com.svkj.lib_trackz.bean;

/**
 * The user the server answered with.
 */
public class DeleteResultBean {
    /**
     * The only field. It stays null unless the answer sets it.
     */
    public String userUuid;
}
