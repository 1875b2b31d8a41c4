package com.d14718435664.xps.entity;

import java.util.Map;

/**
 * The result map of the Alipay SDK's payV2: resultStatus "9000" means paid; result is the
 * signed result text. Missing keys read as "".
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus == null ? "" : resultStatus;
    }

    public String getResult() {
        return result == null ? "" : result;
    }
}
