package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the listBirthdayPC array of a PCbirthdayModel: a staff member whose birthday falls
 * in the month asked for. ListBirthdayFragment shows these three keys; birthday is the raw
 * "yyyy-MM-dd" text.
 */
public class ListBirthdayPCItem{

	@SerializedName("staff_code")
	private String staffCode;

	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("birthday")
	private String birthday;

	public void setStaffCode(String staffCode){
		this.staffCode = staffCode;
	}

	public String getStaffCode(){
		return staffCode;
	}

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setBirthday(String birthday){
		this.birthday = birthday;
	}

	public String getBirthday(){
		return birthday;
	}

	@Override
 	public String toString(){
		return 
			"ListBirthdayPCItem{" + 
			"staff_code = '" + staffCode + '\'' + 
			",staff_name = '" + staffName + '\'' + 
			",birthday = '" + birthday + '\'' + 
			"}";
		}
}
