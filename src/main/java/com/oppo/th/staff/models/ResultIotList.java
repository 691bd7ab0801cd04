package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * The result_iot_list object of a TimingIotDiscountModel: the discount IMEI and its discount
 * amount.
 */
public class ResultIotList{

	/**
	 * Kept as text, so a number arrives as its digits and a leading zero survives.
	 */
	@SerializedName("imei")
	private String imei;

	/**
	 * An int, so a missing discount reads as 0.
	 */
	@SerializedName("discount")
	private int discount;

	public void setImei(String imei){
		this.imei = imei;
	}

	public String getImei(){
		return imei;
	}

	public void setDiscount(int discount){
		this.discount = discount;
	}

	public int getDiscount(){
		return discount;
	}

	@Override
 	public String toString(){
		return 
			"ResultIotList{" + 
			"imei = '" + imei + '\'' + 
			",discount = '" + discount + '\'' + 
			"}";
		}
}
