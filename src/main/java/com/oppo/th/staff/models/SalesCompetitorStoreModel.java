/*
 * Holds the resultStore list and success text of one response, under Gson names that match the
 * keys its JSON mapper reads. The setters keep the reference they are given, and toString quotes
 * each value, printing null as 'null'.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesCompetitorStoreModel{

	@SerializedName("resultStore")
	private List<ResultStoreItem> resultStore;

	@SerializedName("success")
	private String success;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultStore(List<ResultStoreItem> resultStore){
		this.resultStore = resultStore;
	}

	public List<ResultStoreItem> getResultStore(){
		return resultStore;
	}

	@Override
 	public String toString(){
		return 
			"SalesCompetitorStoreModel{" + 
			"success = '" + success + '\'' + 
			",resultStore = '" + resultStore + '\'' + 
			"}";
		}
}
