/*
 * Holds one staff record from a sales expense response. It has eight text fields, two int fields
 * and eight fields typed as Object, each tagged with the Gson key that the JSON mapper also uses.
 * Every field has a plain getter and setter, and toString lists all of them on one line.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SalesExpenseGetstaff{

	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("area_name")
	private String areaName;

	@SerializedName("rd_name")
	private String rdName;

	@SerializedName("staff_group")
	private String staffGroup;

	/**
	 * Declared as Object so it can hold any value the mapper builds. Callers need to check its
	 * runtime type before treating it as text or a number.
	 */
	@SerializedName("hr_by")
	private Object hrBy;

	@SerializedName("hr_at")
	private Object hrAt;

	@SerializedName("staff_code")
	private String staffCode;

	/**
	 * Kept as text, unlike updated_at, which is an Object. The mapper reads it with
	 * getValueAsString, so a numeric timestamp arrives as its decimal text.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("month_year")
	private String monthYear;

	/**
	 * A primitive, so an absent created_by and an explicit 0 cannot be told apart.
	 */
	@SerializedName("created_by")
	private int createdBy;

	@SerializedName("updated_at")
	private Object updatedAt;

	@SerializedName("updated_by")
	private Object updatedBy;

	@SerializedName("mgt_at")
	private Object mgtAt;

	@SerializedName("phone_number")
	private String phoneNumber;

	/**
	 * Also a primitive, so it defaults to 0 when the key is missing from the input.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("admin_by")
	private Object adminBy;

	@SerializedName("mgt_by")
	private Object mgtBy;

	@SerializedName("admin_at")
	private Object adminAt;

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setAreaName(String areaName){
		this.areaName = areaName;
	}

	public String getAreaName(){
		return areaName;
	}

	public void setRdName(String rdName){
		this.rdName = rdName;
	}

	public String getRdName(){
		return rdName;
	}

	public void setStaffGroup(String staffGroup){
		this.staffGroup = staffGroup;
	}

	public String getStaffGroup(){
		return staffGroup;
	}

	/**
	 * Accepts any value, including null. The mapper leaves out a null hr_by when writing.
	 */
	public void setHrBy(Object hrBy){
		this.hrBy = hrBy;
	}

	public Object getHrBy(){
		return hrBy;
	}

	public void setHrAt(Object hrAt){
		this.hrAt = hrAt;
	}

	public Object getHrAt(){
		return hrAt;
	}

	public void setStaffCode(String staffCode){
		this.staffCode = staffCode;
	}

	public String getStaffCode(){
		return staffCode;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setMonthYear(String monthYear){
		this.monthYear = monthYear;
	}

	public String getMonthYear(){
		return monthYear;
	}

	public void setCreatedBy(int createdBy){
		this.createdBy = createdBy;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	public void setUpdatedAt(Object updatedAt){
		this.updatedAt = updatedAt;
	}

	public Object getUpdatedAt(){
		return updatedAt;
	}

	public void setUpdatedBy(Object updatedBy){
		this.updatedBy = updatedBy;
	}

	public Object getUpdatedBy(){
		return updatedBy;
	}

	public void setMgtAt(Object mgtAt){
		this.mgtAt = mgtAt;
	}

	public Object getMgtAt(){
		return mgtAt;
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

	public void setAdminBy(Object adminBy){
		this.adminBy = adminBy;
	}

	public Object getAdminBy(){
		return adminBy;
	}

	public void setMgtBy(Object mgtBy){
		this.mgtBy = mgtBy;
	}

	public Object getMgtBy(){
		return mgtBy;
	}

	public void setAdminAt(Object adminAt){
		this.adminAt = adminAt;
	}

	public Object getAdminAt(){
		return adminAt;
	}

	@Override
 	public String toString(){
		// Each value sits in single quotes, so a null name prints as 'null' and an id of 7 prints
		// as id = '7'. Object fields print through their own toString.
		return 
			"SalesExpenseGetstaff{" + 
			"staff_name = '" + staffName + '\'' + 
			",area_name = '" + areaName + '\'' + 
			",rd_name = '" + rdName + '\'' + 
			",staff_group = '" + staffGroup + '\'' + 
			",hr_by = '" + hrBy + '\'' + 
			",hr_at = '" + hrAt + '\'' + 
			",staff_code = '" + staffCode + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",month_year = '" + monthYear + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",updated_by = '" + updatedBy + '\'' + 
			",mgt_at = '" + mgtAt + '\'' + 
			",phone_number = '" + phoneNumber + '\'' + 
			",id = '" + id + '\'' + 
			",admin_by = '" + adminBy + '\'' + 
			",mgt_by = '" + mgtBy + '\'' + 
			",admin_at = '" + adminAt + '\'' + 
			"}";
		}
}
