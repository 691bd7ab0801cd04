/*
 * Holds the StoreOrgAreaModel response: lists of ResultListAreaItem, ResultListOrgItem and
 * ResultListStoreItem, plus a success string. Its @SerializedName keys match those used by
 * StoreOrgAreaModel$$JsonObjectMapper, and the mapper fills and reads it only through the setters
 * and getters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreOrgAreaModel{

	/**
	 * Each list is null when its key was missing or its value was not an array. A list may also
	 * contain null entries for elements that were not objects, so callers have to check both.
	 */
	@SerializedName("resultListArea")
	private List<ResultListAreaItem> resultListArea;

	@SerializedName("success")
	private String success;

	@SerializedName("resultListOrg")
	private List<ResultListOrgItem> resultListOrg;

	@SerializedName("resultListStore")
	private List<ResultListStoreItem> resultListStore;

	/**
	 * Stores the given list itself, so later changes to that list show through the getter.
	 */
	public void setResultListArea(List<ResultListAreaItem> resultListArea){
		this.resultListArea = resultListArea;
	}

	public List<ResultListAreaItem> getResultListArea(){
		return resultListArea;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultListOrg(List<ResultListOrgItem> resultListOrg){
		this.resultListOrg = resultListOrg;
	}

	public List<ResultListOrgItem> getResultListOrg(){
		return resultListOrg;
	}

	public void setResultListStore(List<ResultListStoreItem> resultListStore){
		this.resultListStore = resultListStore;
	}

	public List<ResultListStoreItem> getResultListStore(){
		return resultListStore;
	}

	@Override
 	public String toString(){
		return 
			"StoreOrgAreaModel{" + 
			"resultListArea = '" + resultListArea + '\'' + 
			",success = '" + success + '\'' + 
			",resultListOrg = '" + resultListOrg + '\'' + 
			",resultListStore = '" + resultListStore + '\'' + 
			"}";
		}
}
