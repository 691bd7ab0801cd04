/*
 * Holds one staff member's learning result as Gson reads it from the report response's snake_case
 * keys, with plain getters and setters and a toString listing every field.
 */
package com.oppo.th.staff.system.learning_report.model;

import com.google.gson.annotations.SerializedName;

public class LearningReportModel {

	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("group_name")
	private String groupName;

	@SerializedName("staff_id")
	private int staffId;

	/**
	 * Staff code, name and group are the texts the adapter's filter searches and each row shows.
	 */
	@SerializedName("staff_code")
	private String staffCode;

	/**
	 * The adapter counts only the value 2 as a pass; every other value is shown as not passed.
	 */
	@SerializedName("result_ans")
	private int resultAns;

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setStaffId(int staffId){
		this.staffId = staffId;
	}

	public int getStaffId(){
		return staffId;
	}

	public void setStaffCode(String staffCode){
		this.staffCode = staffCode;
	}

	public String getStaffCode(){
		return staffCode;
	}

	public void setResultAns(int resultAns){
		this.resultAns = resultAns;
	}

	public int getResultAns(){
		return resultAns;
	}

	@Override
	public String toString(){
		return 
			"LearningReportModel{" + 
			"staff_name = '" + staffName + '\'' + 
			",group_name = '" + groupName + '\'' + 
			",staff_id = '" + staffId + '\'' + 
			",staff_code = '" + staffCode + '\'' + 
			",result_ans = '" + resultAns + '\'' + 
			"}";
		}
}
