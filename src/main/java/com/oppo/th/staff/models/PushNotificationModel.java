/*
 * Holds the push-message history response: a success value as text and a list of messages, each
 * with title, message and date strings. The SerializedName annotations give Gson its JSON keys,
 * which are the same keys the PushMsg mapper reads and writes.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The push-message history: success ("COMPLETE") and the messages, newest first.
 */
public class PushNotificationModel {

	@SerializedName("success")
	private String success;

	/**
	 * Gson leaves this null when the response has no msg key.
	 */
	@SerializedName("msg")
	private List<PushMsg> msg;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setMsg(List<PushMsg> msg){
		this.msg = msg;
	}

	public List<PushMsg> getMsg(){
		return msg;
	}

	/**
	 * One push message as the user received it.
	 */
	public static class PushMsg {

		@SerializedName("title")
		private String title;

		@SerializedName("message")
		private String message;

		@SerializedName("date")
		private String date;

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setMessage(String message){
			this.message = message;
		}

		public String getMessage(){
			return message;
		}

		public void setDate(String date){
			this.date = date;
		}

		public String getDate(){
			return date;
		}
	}
}
