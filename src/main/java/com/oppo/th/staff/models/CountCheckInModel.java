package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * Counts sent back as text: visitor for an article's view count, pc_check_in and pc_leave for the
 * managers' menu counters (the callers parse those two with Integer.parseInt).
 */
public class CountCheckInModel{

	@SerializedName("success")
	private String success;

	@SerializedName("visitor")
	private String visitor;

	@SerializedName("pc_check_in")
	private String pcCheckIn;

	@SerializedName("pc_leave")
	private String pcLeave;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setVisitor(String visitor){
		this.visitor = visitor;
	}

	public String getVisitor(){
		return visitor;
	}

	public void setPc_check_in(String pcCheckIn){
		this.pcCheckIn = pcCheckIn;
	}

	public String getPc_check_in(){
		return pcCheckIn;
	}

	public void setPc_leave(String pcLeave){
		this.pcLeave = pcLeave;
	}

	public String getPc_leave(){
		return pcLeave;
	}

	@Override
 	public String toString(){
		return 
			"CountCheckInModel{" + 
			"success = '" + success + '\'' + 
			",visitor = '" + visitor + '\'' + 
			",pc_check_in = '" + pcCheckIn + '\'' + 
			",pc_leave = '" + pcLeave + '\'' + 
			"}";
		}
}
