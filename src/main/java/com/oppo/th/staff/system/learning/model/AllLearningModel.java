/*
 * Holds the two lists Gson fills from a response's learning_list and learning_menu keys. A key
 * that is absent leaves its list null.
 */
package com.oppo.th.staff.system.learning.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllLearningModel {

	@SerializedName("learning_list")
	private List<LearningListItem> learningList;

	@SerializedName("learning_menu")
	private List<LearningMenuItem> learningMenu;

	public void setLearningList(List<LearningListItem> learningList){
		this.learningList = learningList;
	}

	public List<LearningListItem> getLearningList(){
		return learningList;
	}

	public void setLearningMenu(List<LearningMenuItem> learningMenu){
		this.learningMenu = learningMenu;
	}

	public List<LearningMenuItem> getLearningMenu(){
		return learningMenu;
	}

	/**
	 * Each list is printed through its elements' own toString.
	 */
	@Override
 	public String toString(){
		return 
			"AllLearningModel{" + 
			"learning_list = '" + learningList + '\'' + 
			",learning_menu = '" + learningMenu + '\'' + 
			"}";
		}
}
