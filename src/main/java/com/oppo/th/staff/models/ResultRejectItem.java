/*
 * Holds one record as private fields with getters and setters. Gson reads and writes it through
 * the @SerializedName keys, and the LoganSquare mapper earlier in this document uses the same
 * snake_case keys through the accessors. Numeric values are ints that default to 0 when never set,
 * and text values are Strings that default to null. Four values are typed Object, so any JSON
 * shape can be stored without conversion. No accessor validates or converts; each setter stores
 * its argument as given.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which the mapper's parse relies on to create an
 * empty instance before filling it one key at a time.
 */
public class ResultRejectItem{

	@SerializedName("area_id")
	private int areaId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("created_by")
	private int createdBy;

	@SerializedName("hr_approve_by")
	private int hrApproveBy;

	@SerializedName("hr_approve_date")
	private String hrApproveDate;

	@SerializedName("id")
	private int id;

	/**
	 * Declared as Object, so after Gson parsing it holds whatever Gson builds for the JSON value,
	 * such as a String, Double, List or Map, and callers must check its runtime type before use.
	 */
	@SerializedName("img_payment")
	private Object imgPayment;

	@SerializedName("img_signature")
	private Object imgSignature;

	@SerializedName("is_enables")
	private int isEnables;

	@SerializedName("month")
	private int month;

	@SerializedName("payment")
	private int payment;

	@SerializedName("payment_date")
	private String paymentDate;

	@SerializedName("payment_id")
	private int paymentId;

	@SerializedName("payment_name")
	private String paymentName;

	@SerializedName("payment_name_id")
	private int paymentNameId;

	@SerializedName("payment_type")
	private int paymentType;

	@SerializedName("rd_approve_by")
	private int rdApproveBy;

	@SerializedName("rd_approve_date")
	private String rdApproveDate;

	/**
	 * Typed Object, unlike the int id fields, so it can hold null, which the mapper's serialize
	 * then leaves out, while an int field always carries a number.
	 */
	@SerializedName("reject_id")
	private Object rejectId;

	@SerializedName("reject_remark")
	private String rejectRemark;

	@SerializedName("remark")
	private String remark;

	@SerializedName("staff_accept_date")
	private Object staffAcceptDate;

	@SerializedName("staff_id")
	private int staffId;

	@SerializedName("status")
	private int status;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("updated_by")
	private int updatedBy;

	@SerializedName("year")
	private int year;

	/**
	 * Accessors are plain field reads and writes with no checks; the mapper calls a setter once
	 * per matching key, so a key repeated in the JSON leaves the last value.
	 */
	public void setPaymentNameId(int paymentNameId){
		this.paymentNameId = paymentNameId;
	}

	public int getPaymentNameId(){
		return paymentNameId;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
	}

	public void setHrApproveBy(int hrApproveBy){
		this.hrApproveBy = hrApproveBy;
	}

	public int getHrApproveBy(){
		return hrApproveBy;
	}

	public void setIsEnables(int isEnables){
		this.isEnables = isEnables;
	}

	public int getIsEnables(){
		return isEnables;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setAreaId(int areaId){
		this.areaId = areaId;
	}

	public int getAreaId(){
		return areaId;
	}

	public void setImgPayment(Object imgPayment){
		this.imgPayment = imgPayment;
	}

	public Object getImgPayment(){
		return imgPayment;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setPaymentId(int paymentId){
		this.paymentId = paymentId;
	}

	public int getPaymentId(){
		return paymentId;
	}

	public void setStaffId(int staffId){
		this.staffId = staffId;
	}

	public int getStaffId(){
		return staffId;
	}

	public void setPayment(int payment){
		this.payment = payment;
	}

	public int getPayment(){
		return payment;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setRejectId(Object rejectId){
		this.rejectId = rejectId;
	}

	public Object getRejectId(){
		return rejectId;
	}

	public void setStaffAcceptDate(Object staffAcceptDate){
		this.staffAcceptDate = staffAcceptDate;
	}

	public Object getStaffAcceptDate(){
		return staffAcceptDate;
	}

	public void setPaymentDate(String paymentDate){
		this.paymentDate = paymentDate;
	}

	public String getPaymentDate(){
		return paymentDate;
	}

	public void setImgSignature(Object imgSignature){
		this.imgSignature = imgSignature;
	}

	public Object getImgSignature(){
		return imgSignature;
	}

	public void setCreatedBy(int createdBy){
		this.createdBy = createdBy;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	public void setHrApproveDate(String hrApproveDate){
		this.hrApproveDate = hrApproveDate;
	}

	public String getHrApproveDate(){
		return hrApproveDate;
	}

	public void setPaymentType(int paymentType){
		this.paymentType = paymentType;
	}

	public int getPaymentType(){
		return paymentType;
	}

	public void setMonth(int month){
		this.month = month;
	}

	public int getMonth(){
		return month;
	}

	public void setRdApproveBy(int rdApproveBy){
		this.rdApproveBy = rdApproveBy;
	}

	public int getRdApproveBy(){
		return rdApproveBy;
	}

	public void setRejectRemark(String rejectRemark){
		this.rejectRemark = rejectRemark;
	}

	public String getRejectRemark(){
		return rejectRemark;
	}

	public void setUpdatedBy(int updatedBy){
		this.updatedBy = updatedBy;
	}

	public int getUpdatedBy(){
		return updatedBy;
	}

	public void setRdApproveDate(String rdApproveDate){
		this.rdApproveDate = rdApproveDate;
	}

	public String getRdApproveDate(){
		return rdApproveDate;
	}

	public void setPaymentName(String paymentName){
		this.paymentName = paymentName;
	}

	public String getPaymentName(){
		return paymentName;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Builds a debug string using the JSON key names, with every value in single quotes including
	 * ints and unset references printed as null. The entries follow a different order from the
	 * field declarations, and Object fields print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"ResultRejectItem{" + 
			"payment_name_id = '" + paymentNameId + '\'' + 
			",year = '" + year + '\'' +
			",hr_approve_by = '" + hrApproveBy + '\'' + 
			",is_enables = '" + isEnables + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",remark = '" + remark + '\'' + 
			",area_id = '" + areaId + '\'' + 
			",img_payment = '" + imgPayment + '\'' +
			",updated_at = '" + updatedAt + '\'' + 
			",payment_id = '" + paymentId + '\'' +
			",staff_id = '" + staffId + '\'' +
			",payment = '" + payment + '\'' +
			",id = '" + id + '\'' +
			",reject_id = '" + rejectId + '\'' +
			",staff_accept_date = '" + staffAcceptDate + '\'' +
			",payment_date = '" + paymentDate + '\'' + 
			",img_signature = '" + imgSignature + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",hr_approve_date = '" + hrApproveDate + '\'' + 
			",payment_type = '" + paymentType + '\'' + 
			",month = '" + month + '\'' + 
			",rd_approve_by = '" + rdApproveBy + '\'' + 
			",reject_remark = '" + rejectRemark + '\'' +
			",updated_by = '" + updatedBy + '\'' +
			",rd_approve_date = '" + rdApproveDate + '\'' + 
			",payment_name = '" + paymentName + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
