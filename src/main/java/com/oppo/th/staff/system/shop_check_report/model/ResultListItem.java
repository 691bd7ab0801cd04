/*
 * Holds one staff row of the shop check report as Gson maps it from JSON, using the snake_case
 * keys named in each @SerializedName. The adapter reads the code, name and group for the row text
 * and the search, and reads countA, countB and countC to choose a checked or unchecked icon.
 * staffId is carried here but not read by the adapter. toString prints every field with its JSON
 * key.
 */
package com.oppo.th.staff.system.shop_check_report.model;

import com.google.gson.annotations.SerializedName;

public class ResultListItem {

	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("count_c")
	private int countC;

	@SerializedName("group_name")
	private String groupName;

	@SerializedName("count_b")
	private int countB;

	/**
	 * If count_a is absent, this stays 0, which the adapter shows as unchecked.
	 */
	@SerializedName("count_a")
	private int countA;

	@SerializedName("staff_id")
	private int staffId;

	/**
	 * If staff_code is absent, this stays null.
	 */
	@SerializedName("staff_code")
	private String staffCode;

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setCountC(int countC){
		this.countC = countC;
	}

	public int getCountC(){
		return countC;
	}

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setCountB(int countB){
		this.countB = countB;
	}

	public int getCountB(){
		return countB;
	}

	public void setCountA(int countA){
		this.countA = countA;
	}

	public int getCountA(){
		return countA;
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

	@Override
 	public String toString(){
		return 
			"ResultListItem{" + 
			"staff_name = '" + staffName + '\'' + 
			",count_c = '" + countC + '\'' + 
			",group_name = '" + groupName + '\'' + 
			",count_b = '" + countB + '\'' + 
			",count_a = '" + countA + '\'' + 
			",staff_id = '" + staffId + '\'' + 
			",staff_code = '" + staffCode + '\'' + 
			"}";
		}
}
