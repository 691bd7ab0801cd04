/*
 * Holds a status code, a discount status string and a nested ResultIotList, with Gson key names
 * matching those the LoganSquare mapper reads and writes.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class TimingIotDiscountModel{

	@SerializedName("result_iot_list")
	private ResultIotList resultIotList;

	@SerializedName("status_discount")
	private String statusDiscount;

	@SerializedName("status")
	private int status;

	public void setResultIotList(ResultIotList resultIotList){
		this.resultIotList = resultIotList;
	}

	public ResultIotList getResultIotList(){
		return resultIotList;
	}

	public void setStatusDiscount(String statusDiscount){
		this.statusDiscount = statusDiscount;
	}

	public String getStatusDiscount(){
		return statusDiscount;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Builds a debug string with every value in single quotes, ints included; null fields
		// print as null, and the nested list appears through its own toString.
		return 
			"TimingIotDiscountModel{" + 
			"result_iot_list = '" + resultIotList + '\'' + 
			",status_discount = '" + statusDiscount + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
