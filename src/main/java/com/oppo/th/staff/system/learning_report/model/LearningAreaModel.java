/*
 * Holds one area as Gson reads it from the JSON keys area_name and id; the presenter turns the
 * area response into a list of these for the view.
 */
package com.oppo.th.staff.system.learning_report.model;

import com.google.gson.annotations.SerializedName;

public class LearningAreaModel {

	@SerializedName("area_name")
	private String areaName;

	@SerializedName("id")
	private int id;

	public void setAreaName(String areaName){
		this.areaName = areaName;
	}

	public String getAreaName(){
		return areaName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
	public String toString(){
		return 
			"LearningAreaModel{" + 
			"area_name = '" + areaName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
