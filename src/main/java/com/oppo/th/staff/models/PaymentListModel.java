/*
 * Holds one payment record as plain fields with getters and setters.
 * PaymentListModel$$JsonObjectMapper fills and writes these fields, and Gson uses the same
 * snake_case keys through the annotations. Fields hold exactly what the setters receive, with no
 * checks or conversions here.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentListModel{

	@SerializedName("payment_name_id")
	private int paymentNameId;

	/**
	 * Primitive int fields default to 0 and are never null, so a missing key, a JSON null and a
	 * literal 0 cannot be told apart once parsed.
	 */
	@SerializedName("year")
	private int year;

	@SerializedName("hr_approve_by")
	private int hrApproveBy;

	@SerializedName("is_enables")
	private int isEnables;

	/**
	 * String fields stay null when their key is absent, and the mapper writes them back only when
	 * they are non-null.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("remark")
	private String remark;

	@SerializedName("area_id")
	private int areaId;

	@SerializedName("img_payment")
	private String imgPayment;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("staff_id")
	private int staffId;

	@SerializedName("payment")
	private int payment;

	@SerializedName("id")
	private int id;

	/**
	 * Typed as Object because the mapper stores whatever its Object mapper returns for reject_id;
	 * callers get no fixed type and have to inspect the runtime class.
	 */
	@SerializedName("reject_id")
	private Object rejectId;

	@SerializedName("staff_accept_date")
	private String staffAcceptDate;

	/**
	 * Null when the JSON value was not an array; otherwise it holds one entry per array element,
	 * with null for elements that were not objects.
	 */
	@SerializedName("result_reject")
	private List<ResultRejectItem> resultReject;

	@SerializedName("payment_date")
	private String paymentDate;

	@SerializedName("img_signature")
	private String imgSignature;

	@SerializedName("payment_type_name")
	private String paymentTypeName;

	@SerializedName("created_by")
	private int createdBy;

	@SerializedName("hr_approve_date")
	private String hrApproveDate;

	@SerializedName("payment_type")
	private int paymentType;

	@SerializedName("month")
	private int month;

	@SerializedName("rd_approve_by")
	private int rdApproveBy;

	@SerializedName("updated_by")
	private int updatedBy;

	@SerializedName("rd_approve_date")
	private String rdApproveDate;

	@SerializedName("payment_name")
	private String paymentName;

	@SerializedName("status")
	private int status;

	/**
	 * Setters store values without range checks, so month, year and the other ints accept any int,
	 * negatives included.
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

	public void setImgPayment(String imgPayment){
		this.imgPayment = imgPayment;
	}

	public String getImgPayment(){
		return imgPayment;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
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

	/**
	 * Accepts any object; on output it is handed to the Object mapper, which writes it.
	 */
	public void setRejectId(Object rejectId){
		this.rejectId = rejectId;
	}

	public Object getRejectId(){
		return rejectId;
	}

	public void setStaffAcceptDate(String staffAcceptDate){
		this.staffAcceptDate = staffAcceptDate;
	}

	public String getStaffAcceptDate(){
		return staffAcceptDate;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through
	 * getResultReject and in serialization.
	 */
	public void setResultReject(List<ResultRejectItem> resultReject){
		this.resultReject = resultReject;
	}

	public List<ResultRejectItem> getResultReject(){
		return resultReject;
	}

	public void setPaymentDate(String paymentDate){
		this.paymentDate = paymentDate;
	}

	public String getPaymentDate(){
		return paymentDate;
	}

	public void setImgSignature(String imgSignature){
		this.imgSignature = imgSignature;
	}

	public String getImgSignature(){
		return imgSignature;
	}

	public void setPaymentTypeName(String paymentTypeName){
		this.paymentTypeName = paymentTypeName;
	}

	public String getPaymentTypeName(){
		return paymentTypeName;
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
	 * Every value is wrapped in single quotes, ints included, and null references print as 'null';
	 * for example, status 2 appears as status = '2'. Labels are the snake_case JSON keys, and
	 * lists print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"PaymentListModel{" + 
			"payment_name_id = '" + paymentNameId + '\'' + 
			",year = '" + year + '\'' + 
			",hr_approve_by = '" + hrApproveBy + '\'' + 
			",is_enables = '" + isEnables + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",remark = '" + remark + '\'' + 
			",area_id = '" + areaId + '\'' + 
			",img_payment = '" + imgPayment + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",staff_id = '" + staffId + '\'' + 
			",payment = '" + payment + '\'' + 
			",id = '" + id + '\'' + 
			",reject_id = '" + rejectId + '\'' + 
			",staff_accept_date = '" + staffAcceptDate + '\'' + 
			",result_reject = '" + resultReject + '\'' + 
			",payment_date = '" + paymentDate + '\'' + 
			",img_signature = '" + imgSignature + '\'' + 
			",payment_type_name = '" + paymentTypeName + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",hr_approve_date = '" + hrApproveDate + '\'' + 
			",payment_type = '" + paymentType + '\'' + 
			",month = '" + month + '\'' + 
			",rd_approve_by = '" + rdApproveBy + '\'' + 
			",updated_by = '" + updatedBy + '\'' + 
			",rd_approve_date = '" + rdApproveDate + '\'' + 
			",payment_name = '" + paymentName + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
