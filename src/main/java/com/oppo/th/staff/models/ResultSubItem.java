/*
 * Holds one sub-item: ids, a name, a status and two learning-related ints, each read by Gson under
 * its SerializedName key. The LoganSquare mapper uses the same keys.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultSubItem {

	/**
	 * Int fields default to 0 when their key is absent, so 0 and missing look the same.
	 */
	@SerializedName("learning_type")
	private int learningType;

	@SerializedName("sub_id")
	private int subId;

	/**
	 * The only reference field, so it is the only one that can be null.
	 */
	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("learning_permission")
	private int learningPermission;

	@SerializedName("status")
	private int status;

	public void setLearningType(int learningType){
		this.learningType = learningType;
	}

	public int getLearningType(){
		return learningType;
	}

	public void setSubId(int subId){
		this.subId = subId;
	}

	public int getSubId(){
		return subId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setLearningPermission(int learningPermission){
		this.learningPermission = learningPermission;
	}

	public int getLearningPermission(){
		return learningPermission;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Values are printed in declaration order and quoted, so id 3 prints as id = '3'.
	 */
	@Override
 	public String toString(){
		return 
			"ResultSubItem{" + 
			"learning_type = '" + learningType + '\'' + 
			",sub_id = '" + subId + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",learning_permission = '" + learningPermission + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
