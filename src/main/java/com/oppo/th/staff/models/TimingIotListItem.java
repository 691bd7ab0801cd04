/*
 * Holds one record with store, staff and product ids, a customer name, phone and email values, a
 * model string, a serial number and created, updated and deleted audit values. It exposes them
 * through plain setters and getters. The @SerializedName keys give Gson the same JSON names the
 * LoganSquare mapper uses, and toString renders every field. No field is checked or derived; each
 * setter only stores its argument.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class TimingIotListItem{

	/**
	 * The id and code fields are primitives, so a missing or unparseable JSON value reads as 0 and
	 * cannot be told apart from a real zero.
	 */
	@SerializedName("store_id")
	private int storeId;

	@SerializedName("note")
	private String note;

	@SerializedName("created_play")
	private String createdPlay;

	@SerializedName("staff_code")
	private int staffCode;

	/**
	 * Typed as Object because the JSON value's shape is not fixed here. Through Gson such a field
	 * gets whatever Gson builds for an Object, for example a Double for a number or a map for an
	 * object, while the LoganSquare path uses its own Object mapper.
	 */
	@SerializedName("deleted_by")
	private Object deletedBy;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("gname")
	private String gname;

	@SerializedName("created_by")
	private Object createdBy;

	@SerializedName("deleted_at")
	private Object deletedAt;

	@SerializedName("gcname")
	private String gcname;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("updated_play")
	private String updatedPlay;

	@SerializedName("staff_id")
	private int staffId;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("updated_by")
	private Object updatedBy;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("model")
	private String model;

	@SerializedName("phone_number")
	private String phoneNumber;

	@SerializedName("id")
	private int id;

	@SerializedName("customer_name")
	private String customerName;

	/**
	 * Kept as a long so values above the int maximum of 2147483647 are not cut off.
	 */
	@SerializedName("serial_no")
	private long serialNo;

	/**
	 * Also Object rather than String, so callers must check the runtime type before treating it as
	 * text.
	 */
	@SerializedName("email")
	private Object email;

	/**
	 * Setters store the argument as given with no validation; null is accepted for every reference
	 * field.
	 */
	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public void setNote(String note){
		this.note = note;
	}

	public String getNote(){
		return note;
	}

	public void setCreatedPlay(String createdPlay){
		this.createdPlay = createdPlay;
	}

	public String getCreatedPlay(){
		return createdPlay;
	}

	public void setStaffCode(int staffCode){
		this.staffCode = staffCode;
	}

	public int getStaffCode(){
		return staffCode;
	}

	public void setDeletedBy(Object deletedBy){
		this.deletedBy = deletedBy;
	}

	public Object getDeletedBy(){
		return deletedBy;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setGname(String gname){
		this.gname = gname;
	}

	public String getGname(){
		return gname;
	}

	public void setCreatedBy(Object createdBy){
		this.createdBy = createdBy;
	}

	public Object getCreatedBy(){
		return createdBy;
	}

	public void setDeletedAt(Object deletedAt){
		this.deletedAt = deletedAt;
	}

	public Object getDeletedAt(){
		return deletedAt;
	}

	public void setGcname(String gcname){
		this.gcname = gcname;
	}

	public String getGcname(){
		return gcname;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setUpdatedPlay(String updatedPlay){
		this.updatedPlay = updatedPlay;
	}

	public String getUpdatedPlay(){
		return updatedPlay;
	}

	public void setStaffId(int staffId){
		this.staffId = staffId;
	}

	public int getStaffId(){
		return staffId;
	}

	public void setProductId(int productId){
		this.productId = productId;
	}

	public int getProductId(){
		return productId;
	}

	public void setUpdatedBy(Object updatedBy){
		this.updatedBy = updatedBy;
	}

	public Object getUpdatedBy(){
		return updatedBy;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setModel(String model){
		this.model = model;
	}

	public String getModel(){
		return model;
	}

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setSerialNo(long serialNo){
		this.serialNo = serialNo;
	}

	public long getSerialNo(){
		return serialNo;
	}

	public void setEmail(Object email){
		this.email = email;
	}

	public Object getEmail(){
		return email;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in single quotes, numbers included, so an id of 7 prints as id =
		// '7'; null fields print as 'null', and Object fields use their own toString.
		return 
			"TimingIotListItem{" + 
			"store_id = '" + storeId + '\'' + 
			",note = '" + note + '\'' + 
			",created_play = '" + createdPlay + '\'' + 
			",staff_code = '" + staffCode + '\'' + 
			",deleted_by = '" + deletedBy + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",gname = '" + gname + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",deleted_at = '" + deletedAt + '\'' + 
			",gcname = '" + gcname + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",updated_play = '" + updatedPlay + '\'' + 
			",staff_id = '" + staffId + '\'' + 
			",product_id = '" + productId + '\'' + 
			",updated_by = '" + updatedBy + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",model = '" + model + '\'' + 
			",phone_number = '" + phoneNumber + '\'' + 
			",id = '" + id + '\'' + 
			",customer_name = '" + customerName + '\'' + 
			",serial_no = '" + serialNo + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}
