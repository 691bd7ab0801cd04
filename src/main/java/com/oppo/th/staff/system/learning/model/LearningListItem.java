/*
 * Carries one learning-list entry as Gson reads it, field by field, from the JSON key named in
 * each annotation. LearningListAdapter reads lc_old_id and lc_old_date_create for the date line,
 * learning_enable, lc_id, lc_status and code_gen for the lock and code, and title for the row
 * text. A key missing from the JSON leaves an int at 0 and a String at null.
 */
package com.oppo.th.staff.system.learning.model;

import com.google.gson.annotations.SerializedName;

public class LearningListItem{

	/**
	 * A value of 1 or more, together with lc_status, decides whether code_gen is shown.
	 */
	@SerializedName("lc_id")
	private int lcId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("lc_old_date_create")
	private String lcOldDateCreate;

	/**
	 * The adapter tells only 0 and 1 apart: 0 picks the lock icon and 1 the unlock icon.
	 */
	@SerializedName("lc_status")
	private int lcStatus;

	@SerializedName("title")
	private String title;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("learning_group")
	private int learningGroup;

	/**
	 * Shown after the learning_code text, separated by a space.
	 */
	@SerializedName("code_gen")
	private String codeGen;

	/**
	 * A value of 1 or more shows lc_old_date_create under the title, and 0 hides it.
	 */
	@SerializedName("lc_old_id")
	private int lcOldId;

	/**
	 * A value of 1 shows the lock icon; 2, 0 or any other value hides both the icon and the code.
	 */
	@SerializedName("learning_enable")
	private int learningEnable;

	@SerializedName("order_by")
	private int orderBy;

	@SerializedName("id")
	private int id;

	@SerializedName("detail")
	private String detail;

	@SerializedName("learning_second_enable")
	private int learningSecondEnable;

	public void setLcId(int lcId){
		this.lcId = lcId;
	}

	public int getLcId(){
		return lcId;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setLcOldDateCreate(String lcOldDateCreate){
		this.lcOldDateCreate = lcOldDateCreate;
	}

	public String getLcOldDateCreate(){
		return lcOldDateCreate;
	}

	public void setLcStatus(int lcStatus){
		this.lcStatus = lcStatus;
	}

	public int getLcStatus(){
		return lcStatus;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setLearningGroup(int learningGroup){
		this.learningGroup = learningGroup;
	}

	public int getLearningGroup(){
		return learningGroup;
	}

	public void setCodeGen(String codeGen){
		this.codeGen = codeGen;
	}

	public String getCodeGen(){
		return codeGen;
	}

	public void setLcOldId(int lcOldId){
		this.lcOldId = lcOldId;
	}

	public int getLcOldId(){
		return lcOldId;
	}

	public void setLearningEnable(int learningEnable){
		this.learningEnable = learningEnable;
	}

	public int getLearningEnable(){
		return learningEnable;
	}

	public void setOrderBy(int orderBy){
		this.orderBy = orderBy;
	}

	public int getOrderBy(){
		return orderBy;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDetail(String detail){
		this.detail = detail;
	}

	public String getDetail(){
		return detail;
	}

	public void setLearningSecondEnable(int learningSecondEnable){
		this.learningSecondEnable = learningSecondEnable;
	}

	public int getLearningSecondEnable(){
		return learningSecondEnable;
	}

	/**
	 * Lists each field under its JSON key, with values in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"LearningListItem{" + 
			"lc_id = '" + lcId + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",lc_old_date_create = '" + lcOldDateCreate + '\'' + 
			",lc_status = '" + lcStatus + '\'' + 
			",title = '" + title + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",learning_group = '" + learningGroup + '\'' + 
			",code_gen = '" + codeGen + '\'' + 
			",lc_old_id = '" + lcOldId + '\'' + 
			",learning_enable = '" + learningEnable + '\'' + 
			",order_by = '" + orderBy + '\'' + 
			",id = '" + id + '\'' + 
			",detail = '" + detail + '\'' + 
			",learning_second_enable = '" + learningSecondEnable + '\'' + 
			"}";
		}
}
