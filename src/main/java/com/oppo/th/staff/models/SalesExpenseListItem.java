/*
 * Holds one sales-expense list entry as plain mutable properties: four int values and thirteen
 * String values, each with a getter and setter that store or return it unchanged. The
 * @SerializedName keys let Gson use the same snake_case keys as the LoganSquare mapper in this
 * package, so both paths agree on the JSON shape. No value is validated or converted, and every
 * text value stays as the raw string received.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SalesExpenseListItem{

	@SerializedName("image")
	private String image;

	@SerializedName("receive_staff_code")
	private String receiveStaffCode;

	/**
	 * A primitive int defaults to 0, so after parsing, a missing key and an explicit 0 cannot be
	 * told apart; the same holds for allowanceId, id and status.
	 */
	@SerializedName("cost_type")
	private int costType;

	@SerializedName("send_staff_code")
	private String sendStaffCode;

	@SerializedName("signature")
	private String signature;

	@SerializedName("status_name")
	private String statusName;

	/**
	 * Kept as the unparsed JSON text; no date handling happens in this class.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("remark")
	private String remark;

	@SerializedName("allowance_id")
	private int allowanceId;

	@SerializedName("incentive")
	private String incentive;

	@SerializedName("receive_at")
	private String receiveAt;

	@SerializedName("name")
	private String name;

	@SerializedName("topic")
	private String topic;

	@SerializedName("payment")
	private String payment;

	@SerializedName("id")
	private int id;

	@SerializedName("fullname")
	private String fullname;

	@SerializedName("status")
	private int status;

	/**
	 * The setters do no checks or copying, and null is accepted for every String property and
	 * returned as-is by its getter.
	 */
	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setReceiveStaffCode(String receiveStaffCode){
		this.receiveStaffCode = receiveStaffCode;
	}

	public String getReceiveStaffCode(){
		return receiveStaffCode;
	}

	public void setCostType(int costType){
		this.costType = costType;
	}

	public int getCostType(){
		return costType;
	}

	public void setSendStaffCode(String sendStaffCode){
		this.sendStaffCode = sendStaffCode;
	}

	public String getSendStaffCode(){
		return sendStaffCode;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	public String getSignature(){
		return signature;
	}

	public void setStatusName(String statusName){
		this.statusName = statusName;
	}

	public String getStatusName(){
		return statusName;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setAllowanceId(int allowanceId){
		this.allowanceId = allowanceId;
	}

	public int getAllowanceId(){
		return allowanceId;
	}

	public void setIncentive(String incentive){
		this.incentive = incentive;
	}

	public String getIncentive(){
		return incentive;
	}

	public void setReceiveAt(String receiveAt){
		this.receiveAt = receiveAt;
	}

	public String getReceiveAt(){
		return receiveAt;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTopic(String topic){
		this.topic = topic;
	}

	public String getTopic(){
		return topic;
	}

	public void setPayment(String payment){
		this.payment = payment;
	}

	public String getPayment(){
		return payment;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setFullname(String fullname){
		this.fullname = fullname;
	}

	public String getFullname(){
		return fullname;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Properties are listed in field declaration order under their JSON keys, with every value
		// quoted, ints included, so an unset name shows as name = 'null' and an unset id as id =
		// '0'.
		return 
			"SalesExpenseListItem{" + 
			"image = '" + image + '\'' + 
			",receive_staff_code = '" + receiveStaffCode + '\'' + 
			",cost_type = '" + costType + '\'' + 
			",send_staff_code = '" + sendStaffCode + '\'' + 
			",signature = '" + signature + '\'' + 
			",status_name = '" + statusName + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",remark = '" + remark + '\'' + 
			",allowance_id = '" + allowanceId + '\'' + 
			",incentive = '" + incentive + '\'' + 
			",receive_at = '" + receiveAt + '\'' + 
			",name = '" + name + '\'' + 
			",topic = '" + topic + '\'' + 
			",payment = '" + payment + '\'' + 
			",id = '" + id + '\'' + 
			",fullname = '" + fullname + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
