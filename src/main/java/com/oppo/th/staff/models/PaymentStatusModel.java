/*
 * Holds a single int read from payment_status, under the same key for Gson and for
 * PaymentStatusModel$$JsonObjectMapper; it defaults to 0.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PaymentStatusModel{

	@SerializedName("payment_status")
	private int paymentStatus;

	public void setPaymentStatus(int paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public int getPaymentStatus(){
		return paymentStatus;
	}

	@Override
 	public String toString(){
		return 
			"PaymentStatusModel{" + 
			"payment_status = '" + paymentStatus + '\'' + 
			"}";
		}
}
