/*
 * Holds the "success" string and the list of learning-list items from one response. It is filled
 * by LearningListModel$$JsonObjectMapper through its setters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningListModel{

	@SerializedName("success")
	private String success;

	@SerializedName("result_learning_list")
	private List<ResultLearningListItem> resultLearningList;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultLearningList(List<ResultLearningListItem> resultLearningList){
		this.resultLearningList = resultLearningList;
	}

	public List<ResultLearningListItem> getResultLearningList(){
		return resultLearningList;
	}

	/**
	 * The list is printed through its own toString, and a null list shows as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"LearningListModel{" + 
			"success = '" + success + '\'' + 
			",result_learning_list = '" + resultLearningList + '\'' + 
			"}";
		}
}
