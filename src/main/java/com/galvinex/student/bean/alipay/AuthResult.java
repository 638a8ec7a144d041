/*
 * Reads resultStatus, result and the result_code value out of an authorization result map. A null
 * map leaves every field null.
 */
package com.galvinex.student.bean.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map Alipay's authV2 answers with: resultStatus, memo and result, whose
 * {@code key="value"&...} pairs carry result_code ("200" is granted).
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                // Pairs are matched by their result_code prefix; if several pairs match, the last
                // one sets the value.
                if (pair.startsWith("result_code")) {
                    resultCode = value(pair, removeBrackets);
                }
            }
        }
    }

    private static String value(String pair, boolean removeBrackets) {
        // Takes everything after the first '='. result_code="200" gives "200" with its quotes, or
        // 200 when removeBrackets is set. With no '=', indexOf returns −1 and the whole pair is
        // kept.
        String value = pair.substring(pair.indexOf('=') + 1);
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
