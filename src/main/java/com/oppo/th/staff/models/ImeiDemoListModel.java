/*
 * Holds one row of an IMEI list as plain fields with getters and setters. The companion mapper
 * fills it through these setters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ImeiDemoListModel{

	@SerializedName("system_version")
	private String systemVersion;

	/**
	 * imei is a long here, unlike the String imei in ImeiDetailModel.Issue, so leading zeros in a
	 * numeric value are not kept.
	 */
	@SerializedName("imei")
	private long imei;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * A missing or unconvertible id is left at 0, which cannot be told apart from a real id of 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("system_model")
	private String systemModel;

	public void setSystemVersion(String systemVersion){
		this.systemVersion = systemVersion;
	}

	public String getSystemVersion(){
		return systemVersion;
	}

	public void setImei(long imei){
		this.imei = imei;
	}

	public long getImei(){
		return imei;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSystemModel(String systemModel){
		this.systemModel = systemModel;
	}

	public String getSystemModel(){
		return systemModel;
	}
}
