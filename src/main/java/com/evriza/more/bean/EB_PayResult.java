/*
 * Wraps one int result code in a public, mutable field.
 */
package com.evriza.more.bean;

public class EB_PayResult {
    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
