/*
 * Holds one payment record: ids, int payment and status values, several date strings and names, a
 * signature string, and two fields typed as Object. Gson reads each field under its SerializedName
 * key, and the LoganSquare mapper uses the same keys. Accessors store and return values with no
 * checks, and toString prints every field.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultViewPayment {

	/**
	 * Int fields default to 0 when their key is absent, so 0 cannot be told apart from missing.
	 */
	@SerializedName("payment_name_id")
	private int paymentNameId;

	@SerializedName("payment_type_name")
	private String paymentTypeName;

	/**
	 * Dates are kept as the raw strings received, and nothing here parses their format.
	 */
	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Typed as Object so it can hold whatever value the JSON reader produces. Callers must check
	 * its runtime type before using it.
	 */
	@SerializedName("remark")
	private Object remark;

	/**
	 * Untyped for the same reason as remark, and null when the key is absent or holds JSON null.
	 */
	@SerializedName("img_payment")
	private Object imgPayment;

	@SerializedName("payment_type")
	private int paymentType;

	/**
	 * An int, so the JSON value is read through getValueAsInt and a non-numeric value becomes 0.
	 */
	@SerializedName("payment")
	private int payment;

	@SerializedName("payment_name")
	private String paymentName;

	@SerializedName("id")
	private int id;

	@SerializedName("staff_accept_date")
	private String staffAcceptDate;

	@SerializedName("payment_date")
	private String paymentDate;

	@SerializedName("status")
	private int status;

	@SerializedName("img_signature")
	private String imgSignature;

	public void setPaymentNameId(int paymentNameId){
		this.paymentNameId = paymentNameId;
	}

	public int getPaymentNameId(){
		return paymentNameId;
	}

	public void setPaymentTypeName(String paymentTypeName){
		this.paymentTypeName = paymentTypeName;
	}

	public String getPaymentTypeName(){
		return paymentTypeName;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	/**
	 * Any object is stored as given, and the mapper later serializes it through the Object mapper.
	 */
	public void setRemark(Object remark){
		this.remark = remark;
	}

	public Object getRemark(){
		return remark;
	}

	public void setImgPayment(Object imgPayment){
		this.imgPayment = imgPayment;
	}

	public Object getImgPayment(){
		return imgPayment;
	}

	public void setPaymentType(int paymentType){
		this.paymentType = paymentType;
	}

	public int getPaymentType(){
		return paymentType;
	}

	public void setPayment(int payment){
		this.payment = payment;
	}

	public int getPayment(){
		return payment;
	}

	public void setPaymentName(String paymentName){
		this.paymentName = paymentName;
	}

	public String getPaymentName(){
		return paymentName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setStaffAcceptDate(String staffAcceptDate){
		this.staffAcceptDate = staffAcceptDate;
	}

	public String getStaffAcceptDate(){
		return staffAcceptDate;
	}

	public void setPaymentDate(String paymentDate){
		this.paymentDate = paymentDate;
	}

	public String getPaymentDate(){
		return paymentDate;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setImgSignature(String imgSignature){
		this.imgSignature = imgSignature;
	}

	public String getImgSignature(){
		return imgSignature;
	}

	/**
	 * Values are printed in declaration order. The two Object fields print through their own
	 * toString, and a null prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ResultViewPayment{" + 
			"payment_name_id = '" + paymentNameId + '\'' + 
			",payment_type_name = '" + paymentTypeName + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",remark = '" + remark + '\'' + 
			",img_payment = '" + imgPayment + '\'' + 
			",payment_type = '" + paymentType + '\'' + 
			",payment = '" + payment + '\'' + 
			",payment_name = '" + paymentName + '\'' + 
			",id = '" + id + '\'' + 
			",staff_accept_date = '" + staffAcceptDate + '\'' + 
			",payment_date = '" + paymentDate + '\'' + 
			",status = '" + status + '\'' + 
			",img_signature = '" + imgSignature + '\'' + 
			"}";
		}
}
