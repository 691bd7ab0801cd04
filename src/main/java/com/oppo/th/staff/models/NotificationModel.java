package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One announcement of the daily popup. detail is HTML, shown in NotificationDialog's WebView.
 * Parceler copies it by its Java field names (see NotificationModel$$Parcelable).
 */
@Parcel
public class NotificationModel {

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("detail")
	private String detail;

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setDetail(String detail){
		this.detail = detail;
	}

	public String getDetail(){
		return detail;
	}
}
