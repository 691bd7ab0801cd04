/*
 * Carries two string lists, a list of ListBirthdayPCItem and a success string.
 * PCbirthdayModel$$JsonObjectMapper fills and writes these fields, and Gson uses the same keys
 * through the annotations.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCbirthdayModel{

	@SerializedName("datestart")
	private List<String> datestart;

	@SerializedName("datefinal")
	private List<String> datefinal;

	@SerializedName("listBirthdayPC")
	private List<ListBirthdayPCItem> listBirthdayPC;

	@SerializedName("success")
	private String success;

	public void setDatestart(List<String> datestart){
		this.datestart = datestart;
	}

	public List<String> getDatestart(){
		return datestart;
	}

	public void setDatefinal(List<String> datefinal){
		this.datefinal = datefinal;
	}

	public List<String> getDatefinal(){
		return datefinal;
	}

	public void setListBirthdayPC(List<ListBirthdayPCItem> listBirthdayPC){
		this.listBirthdayPC = listBirthdayPC;
	}

	public List<ListBirthdayPCItem> getListBirthdayPC(){
		return listBirthdayPC;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Lists print through their own toString inside single quotes, and unset fields print as
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PCbirthdayModel{" + 
			"datestart = '" + datestart + '\'' + 
			",datefinal = '" + datefinal + '\'' + 
			",listBirthdayPC = '" + listBirthdayPC + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
