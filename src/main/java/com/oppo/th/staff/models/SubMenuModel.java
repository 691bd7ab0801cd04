/*
 * Holds one sub-menu entry: name, content, visitor, img_head text, creation time text and two int
 * ids. Its @SerializedName keys are the same ones that SubMenuModel$$JsonObjectMapper handles.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SubMenuModel{

	@SerializedName("name")
	private String name;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * id and topicId default to 0 when absent, which looks the same as an explicit 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("topic_id")
	private int topicId;

	@SerializedName("visitor")
	private String visitor;

	@SerializedName("content")
	private String content;

	@SerializedName("img_head")
	private String imgHead;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTopicId(int topicId){
		this.topicId = topicId;
	}

	public int getTopicId(){
		return topicId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setImgHead(String imgHead){
		this.imgHead = imgHead;
	}

	public String getImgHead(){
		return imgHead;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setVisitor(String visitor){
		this.visitor = visitor;
	}

	public String getVisitor(){
		return visitor;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	@Override
 	public String toString(){
		return 
			"Modelsss{" + 
			"name = '" + name + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",topic_id = '" + topicId + '\'' + 
			",visitor = '" + visitor + '\'' + 
			",content = '" + content + '\'' + 
			"}";
		}
}
