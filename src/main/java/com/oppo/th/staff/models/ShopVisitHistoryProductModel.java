/*
 * Holds one shop visit history record decoded from JSON: image references, staff names, dates,
 * remarks, status codes, store identifiers and a list of ShopVisitHistoryProductItem entries. Each
 * field carries a Gson @SerializedName naming its JSON key, and the LoganSquare mapper in this
 * package reads and writes the same keys through the setters and getters. Apart from plain
 * accessors and toString the class has no logic, so every value is whatever the last setter call
 * or parser stored.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, which the mapper uses to create an instance
 * before filling it. Reference fields start as null and int fields as 0.
 */
public class ShopVisitHistoryProductModel{

	@SerializedName("img_table4")
	private String imgTable4;

	@SerializedName("img_table5")
	private String imgTable5;

	/**
	 * Typed Object rather than String, so it keeps whatever form the JSON value takes, such as a
	 * string or a number. Code reading it must check the runtime type before treating it as a
	 * date.
	 */
	@SerializedName("date_approve")
	private Object dateApprove;

	@SerializedName("img_table2")
	private String imgTable2;

	@SerializedName("img_table3")
	private String imgTable3;

	@SerializedName("img_table6")
	private String imgTable6;

	@SerializedName("img_right")
	private String imgRight;

	/**
	 * Primitive int, so a missing or null sv_status becomes 0, and 0 cannot be told apart from an
	 * absent value.
	 */
	@SerializedName("sv_status")
	private int svStatus;

	@SerializedName("sv_remark_reject")
	private String svRemarkReject;

	@SerializedName("img_mid")
	private String imgMid;

	@SerializedName("date_reject")
	private String dateReject;

	@SerializedName("img_left")
	private String imgLeft;

	@SerializedName("date_create")
	private String dateCreate;

	/**
	 * Held as a String, not a boolean. Through the mapper's string conversion, a JSON true or 1
	 * arrives as the text "true" or "1".
	 */
	@SerializedName("success")
	private String success;

	@SerializedName("sv_id")
	private int svId;

	@SerializedName("img_table1")
	private String imgTable1;

	@SerializedName("sv_remark")
	private String svRemark;

	/**
	 * Null when the key was absent or its value was not an array, and an empty list when the JSON
	 * held [].
	 */
	@SerializedName("resultProduct")
	private List<ShopVisitHistoryProductItem> resultProduct;

	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("staff_name_asm")
	private String staffNameAsm;

	@SerializedName("staff_name_reject")
	private String staffNameReject;

	@SerializedName("staff_name_tmk")
	private String staffNameTmk;

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("org_dealer")
	private int orgDealer;

	@SerializedName("get_store")
	private String getStore;

	@SerializedName("store_type_id")
	private int storeTypeId;

	@SerializedName("type_get_store")
	private String typeGetStore;

	@SerializedName("sv_status_tmk")
	private int svStatusTmk;

	/**
	 * Typed Object like dateApprove and filled by the same generic mapper, so the same runtime
	 * type check applies.
	 */
	@SerializedName("date_approve_tmk")
	private Object dateApproveTmk;


	public void setTypeGetStore(String typeGetStore){
		this.typeGetStore = typeGetStore;
	}

	public String getTypeGetStore(){
		return typeGetStore;
	}

	public void setStoreTypeId(int storeTypeId){
		this.storeTypeId = storeTypeId;
	}

	public int getStoreTypeId(){
		return storeTypeId;
	}

	public void setGetStore(String getStore){
		this.getStore = getStore;
	}

	public String getGetStore(){
		return getStore;
	}

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public void setOrgDealer(int orgDealer){
		this.orgDealer = orgDealer;
	}

	public int getOrgDealer(){
		return orgDealer;
	}

	public void setStaffNameAsm(String staffNameAsm){
		this.staffNameAsm = staffNameAsm;
	}

	public String getStaffNameReject(){
		return staffNameReject;
	}

	public void setStaffNameReject(String staffNameReject){
		this.staffNameReject = staffNameReject;
	}

	public String getStaffNameAsm(){
		return staffNameAsm;
	}

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setStaffNameTmk(String staffNameTmk){
		this.staffNameTmk = staffNameTmk;
	}

	public String getStaffNameTmk(){
		return staffNameTmk;
	}

	public void setImgTable4(String imgTable4){
		this.imgTable4 = imgTable4;
	}

	public String getImgTable4(){
		return imgTable4;
	}

	public void setImgTable5(String imgTable5){
		this.imgTable5 = imgTable5;
	}

	public String getImgTable5(){
		return imgTable5;
	}

	public void setDateApprove(Object dateApprove){
		this.dateApprove = dateApprove;
	}

	public Object getDateApprove(){
		return dateApprove;
	}

	public void setDateApproveTmk(Object dateApproveTmk){
		this.dateApproveTmk = dateApproveTmk;
	}

	public Object getDateApproveTmk(){
		return dateApproveTmk;
	}

	public void setImgTable2(String imgTable2){
		this.imgTable2 = imgTable2;
	}

	public String getImgTable2(){
		return imgTable2;
	}

	public void setImgTable3(String imgTable3){
		this.imgTable3 = imgTable3;
	}

	public String getImgTable3(){
		return imgTable3;
	}

	public void setImgTable6(String imgTable6){
		this.imgTable6 = imgTable6;
	}

	public String getImgTable6(){
		return imgTable6;
	}

	public void setImgRight(String imgRight){
		this.imgRight = imgRight;
	}

	public String getImgRight(){
		return imgRight;
	}

	public void setSvStatus(int svStatus){
		this.svStatus = svStatus;
	}

	public int getSvStatus(){
		return svStatus;
	}

	public void setSvStatusTmk(int svStatusTmk) {
		this.svStatusTmk = svStatusTmk;
	}

	public int getSvStatusTmk() {
		return svStatusTmk;
	}

	public void setSvRemarkReject(String svRemarkReject){
		this.svRemarkReject = svRemarkReject;
	}

	public String getSvRemarkReject(){
		return svRemarkReject;
	}

	public void setImgMid(String imgMid){
		this.imgMid = imgMid;
	}

	public String getImgMid(){
		return imgMid;
	}

	public void setDateReject(String dateReject){
		this.dateReject = dateReject;
	}

	public String getDateReject(){
		return dateReject;
	}

	public void setImgLeft(String imgLeft){
		this.imgLeft = imgLeft;
	}

	public String getImgLeft(){
		return imgLeft;
	}

	public void setDateCreate(String dateCreate){
		this.dateCreate = dateCreate;
	}

	public String getDateCreate(){
		return dateCreate;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setSvId(int svId){
		this.svId = svId;
	}

	public int getSvId(){
		return svId;
	}

	public void setImgTable1(String imgTable1){
		this.imgTable1 = imgTable1;
	}

	public String getImgTable1(){
		return imgTable1;
	}

	public void setSvRemark(String svRemark){
		this.svRemark = svRemark;
	}

	public String getSvRemark(){
		return svRemark;
	}

	/**
	 * Stores the caller's list itself, not a copy. Later changes to that list show through
	 * getResultProduct and in serialization.
	 */
	public void setResultProduct(List<ShopVisitHistoryProductItem> resultProduct){
		this.resultProduct = resultProduct;
	}

	public List<ShopVisitHistoryProductItem> getResultProduct(){
		return resultProduct;
	}

	@Override
 	public String toString(){
		// Prints only some fields. Staff names, store and dealer ids, get_store, type_get_store,
		// sv_status_tmk and date_approve_tmk are left out. Every value, ints included, is wrapped
		// in single quotes, so svId 5 prints as ,sv_id = '5' and a null field prints as 'null'.
		// resultProduct is printed with the list's own toString.
		return 
			"ShopVisitHistoryProductModel{" + 
			"img_table4 = '" + imgTable4 + '\'' + 
			",img_table5 = '" + imgTable5 + '\'' + 
			",date_approve = '" + dateApprove + '\'' + 
			",img_table2 = '" + imgTable2 + '\'' +
			",img_table3 = '" + imgTable3 + '\'' +
			",img_table6 = '" + imgTable6 + '\'' + 
			",img_right = '" + imgRight + '\'' + 
			",sv_status = '" + svStatus + '\'' +
			",sv_remark_reject = '" + svRemarkReject + '\'' +
			",img_mid = '" + imgMid + '\'' + 
			",date_reject = '" + dateReject + '\'' + 
			",img_left = '" + imgLeft + '\'' +
			",date_create = '" + dateCreate + '\'' + 
			",success = '" + success + '\'' + 
			",resultProduct = '" + resultProduct + '\'' + 
			",sv_id = '" + svId + '\'' + 
			",img_table1 = '" + imgTable1 + '\'' +
			",sv_remark = '" + svRemark + '\'' + 
			"}";
		}
}
