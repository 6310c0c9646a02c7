/*
 * Reads three keys from a raw payment result map into final fields, exposing the status and a
 * readable dump.
 */
package com.evriza.more.bean;

import java.util.Map;

/**
 * Alipay's answer to a payment: resultStatus "9000" means paid.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    /**
     * Keys absent from the map leave their field null, and a null map throws.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
