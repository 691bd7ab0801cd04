/*
 * Holds the result of an IMEI detail lookup: product and group names, discount, trade-in and
 * pre-order status, a list of hero products, and an optional nested Issue. Every field has one
 * getter and one setter, and the companion mappers read and write the model only through them.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiDetailModel{

	/**
	 * Primitive ints such as this one default to 0, so "absent" and "zero" look the same to
	 * callers.
	 */
	@SerializedName("discount_product")
	private int discountProduct;

	@SerializedName("imei_sn")
	private String imeiSn;

	@SerializedName("gname")
	private String gname;

	@SerializedName("model_name")
	private String modelName;

	@SerializedName("gid")
	private String gid;

	@SerializedName("gcname")
	private String gcname;

	/**
	 * The key is "gc_id" while the field is gcid. The setter and getter use the gcid spelling.
	 */
	@SerializedName("gc_id")
	private String gcid;

	@SerializedName("is_trade_in")
	private int isTradeIn;

	@SerializedName("mms_id")
	private int mmsId;

	@SerializedName("msg")
	private String msg;

	@SerializedName("discount_status")
	private String discountStatus;

	@SerializedName("pre_order_status")
	private String preOrderStatus;

	/**
	 * This stays null when the JSON value is missing or is not an array, and it may hold null
	 * entries.
	 */
	@SerializedName("hero_product")
	private List<String> heroProduct;

	/**
	 * This is null when the JSON has no "issue" object.
	 */
	@SerializedName("issue")
	private Issue issue;

	@SerializedName("status_discount")
	private String statusDiscount;

	/**
	 * success is kept as the raw string, not as a boolean.
	 */
	@SerializedName("success")
	private String success;

	public void setStatusDiscount(String statusDiscount){
		this.statusDiscount = statusDiscount;
	}

	public String getStatusDiscount(){
		return statusDiscount;
	}

	public void setDiscountProduct(int discountProduct){
		this.discountProduct = discountProduct;
	}

	public int getDiscountProduct(){
		return discountProduct;
	}

	public void setImeiSn(String imeiSn){
		this.imeiSn = imeiSn;
	}

	public String getImeiSn(){
		return imeiSn;
	}

	public void setGname(String gname){
		this.gname = gname;
	}

	public String getGname(){
		return gname;
	}

	public void setModelName(String modelName){
		this.modelName = modelName;
	}

	public String getModelName(){
		return modelName;
	}

	public void setGid(String gid){
		this.gid = gid;
	}

	public String getGid(){
		return gid;
	}

	public void setGcname(String gcname){
		this.gcname = gcname;
	}

	public String getGcname(){
		return gcname;
	}

	public void setGcid(String gcid){
		this.gcid = gcid;
	}

	public String getGcid(){
		return gcid;
	}

	public void setIsTradeIn(int isTradeIn){
		this.isTradeIn = isTradeIn;
	}

	public int getIsTradeIn(){
		return isTradeIn;
	}

	public void setMmsId(int mmsId){
		this.mmsId = mmsId;
	}

	public int getMmsId(){
		return mmsId;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setDiscountStatus(String discountStatus){
		this.discountStatus = discountStatus;
	}

	public String getDiscountStatus(){
		return discountStatus;
	}

	public void setPreOrderStatus(String preOrderStatus){
		this.preOrderStatus = preOrderStatus;
	}

	public String getPreOrderStatus(){
		return preOrderStatus;
	}

	public void setHeroProduct(List<String> heroProduct){
		// The list is stored by reference, so later changes to the caller's list show up in this
		// model.
		this.heroProduct = heroProduct;
	}

	public List<String> getHeroProduct(){
		return heroProduct;
	}

	public void setIssue(Issue issue){
		this.issue = issue;
	}

	public Issue getIssue(){
		return issue;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Being static lets the mapper create it with new ImeiDetailModel.Issue() without an enclosing
	 * instance.
	 */
	public static class Issue{

		@SerializedName("staff_id")
		private String staffId;

		/**
		 * issueType is left at 0 when the key is absent or not numeric.
		 */
		@SerializedName("issue_type")
		private int issueType;

		@SerializedName("imei")
		private String imei;

		@SerializedName("timing_date")
		private String timingDate;

		@SerializedName("store")
		private String store;

		public void setStaffId(String staffId){
			this.staffId = staffId;
		}

		public String getStaffId(){
			return staffId;
		}

		public void setIssueType(int issueType){
			this.issueType = issueType;
		}

		public int getIssueType(){
			return issueType;
		}

		public void setImei(String imei){
			this.imei = imei;
		}

		public String getImei(){
			return imei;
		}

		public void setTimingDate(String timingDate){
			this.timingDate = timingDate;
		}

		public String getTimingDate(){
			return timingDate;
		}

		public void setStore(String store){
			this.store = store;
		}

		public String getStore(){
			return store;
		}
	}
}
