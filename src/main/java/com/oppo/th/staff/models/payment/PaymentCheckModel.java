/*
 * Holds a payment check result: an integer count and a content string, with Gson keys matching the
 * LoganSquare mapper's keys.
 */
package com.oppo.th.staff.models.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckModel {
    /**
     * A primitive int defaults to 0 when the key is absent, so a missing count reads the same as
     * zero.
     */
    @SerializedName("result_payment_count")
    private int resultPaymentCount;

    @SerializedName("result_payment_content")
    private String resultPaymentContent;

    public void setResultPaymentCount(int resultPaymentCount) {
        this.resultPaymentCount = resultPaymentCount;
    }

    public int getResultPaymentCount() {
        return resultPaymentCount;
    }

    public void setResultPaymentContent(String resultPaymentContent) {
        this.resultPaymentContent = resultPaymentContent;
    }

    public String getResultPaymentContent() {
        return resultPaymentContent;
    }

    /**
     * Both values are wrapped in quotes, including the int, so the output is for display only and
     * is not valid JSON.
     */
    @Override
    public String toString() {
        return "PaymentCheckModel{" +
                "result_payment_count = '" + resultPaymentCount + '\'' +
                ",result_payment_content = '" + resultPaymentContent + '\'' +
                "}";
    }
}
