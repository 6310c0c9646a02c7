/*
 * Wraps one String code in a public field and accepts null.
 */
package com.evriza.more.bean;

import java.io.Serializable;

public class EB_WxLoginCode implements Serializable {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
