/*
 * Holds a payment response: a text result and a nested ResultViewPayment. The @SerializedName keys
 * match the ones the LoganSquare mapper reads and writes, so Gson and that mapper share one JSON
 * shape.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PaymentViewModel {

    public void setResultViewPayment(ResultViewPayment resultViewPayment) {
        this.resultViewPayment = resultViewPayment;
    }

    public ResultViewPayment getResultViewPayment() {
        return resultViewPayment;
    }

    public void setResultContent(String resultContent) {
        this.resultContent = resultContent;
    }

    public String getResultContent() {
        return resultContent;
    }

    @Override
    public String toString() {
        // A null field prints as null inside the quotes.
        return "PaymentViewModel{" +
                "result_view_payment = '" + resultViewPayment + "'" +
                "," + "result_content = '" + resultContent + "'" +
                "}";
    }

    @SerializedName("result_view_payment")
    private ResultViewPayment resultViewPayment;

    @SerializedName("result_content")
    private String resultContent;

}
