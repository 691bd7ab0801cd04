/*
 * Holds the "success" string and the list of learning-group items from one response. It is filled
 * by LearningGroupModel$$JsonObjectMapper through its setters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningGroupModel{

	@SerializedName("success")
	private String success;

	@SerializedName("result_learning_group")
	private List<ResultLearningGroupItem> resultLearningGroup;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultLearningGroup(List<ResultLearningGroupItem> resultLearningGroup){
		this.resultLearningGroup = resultLearningGroup;
	}

	public List<ResultLearningGroupItem> getResultLearningGroup(){
		return resultLearningGroup;
	}

	/**
	 * The list part relies on the List's own toString, and a missing list prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"LearningGroupModel{" + 
			"success = '" + success + '\'' + 
			",result_learning_group = '" + resultLearningGroup + '\'' + 
			"}";
		}
}
