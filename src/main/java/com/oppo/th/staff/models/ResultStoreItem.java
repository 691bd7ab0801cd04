/*
 * Holds one store result row: store and organisation ids and names, date strings kept as raw text,
 * a status string, flags, and pairs of pc and unit counts for several lettered competitors. Gson
 * reads each field under its SerializedName key, and the separate LoganSquare mapper uses the same
 * keys. Accessors store and return values with no checks, and toString prints every field.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultStoreItem {

	/**
	 * An int field whose key is missing from the JSON keeps its default of 0, so a 0 cannot be
	 * told apart from an absent value.
	 */
	@SerializedName("store_id")
	private int storeId;

	@SerializedName("competitor_o_unit")
	private int competitorOUnit;

	@SerializedName("trade_flag")
	private int tradeFlag;

	/**
	 * Dates are kept as the strings the server sent, and no format is parsed or checked anywhere
	 * here.
	 */
	@SerializedName("competitor_date_update")
	private String competitorDateUpdate;

	/**
	 * Each competitor letter has a pc field and a unit field, for example competitor_b_pc here
	 * with competitor_b_unit further down.
	 */
	@SerializedName("competitor_b_pc")
	private int competitorBPc;

	@SerializedName("competitor_date")
	private String competitorDate;

	@SerializedName("cp_id")
	private int cpId;

	@SerializedName("competitor_b_unit")
	private int competitorBUnit;

	@SerializedName("store_type_id")
	private int storeTypeId;

	/**
	 * String fields start out null, and a JSON null or a missing key leaves them that way.
	 */
	@SerializedName("active_status")
	private String activeStatus;

	@SerializedName("competitor_h_pc")
	private int competitorHPc;

	@SerializedName("org_id")
	private int orgId;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("competitor_s_unit")
	private int competitorSUnit;

	@SerializedName("competitor_h_unit")
	private int competitorHUnit;

	@SerializedName("competitor_o_pc")
	private int competitorOPc;

	@SerializedName("org_name")
	private String orgName;

	@SerializedName("competitor_s_pc")
	private int competitorSPc;

	/**
	 * This key has no underscore, unlike the other competitor keys. Renaming it here or in the
	 * mapper breaks the match with the incoming JSON.
	 */
	@SerializedName("competitorstatus")
	private int competitorStatus;

	@SerializedName("competitor_r_pc")
	private int competitorRPc;

	@SerializedName("competitor_r_unit")
	private int competitorRUnit;

	/**
	 * A plain string like the other dates, and it is null until it is set.
	 */
	@SerializedName("date_check")
	private String dateCheck;

	/**
	 * The value is stored as given, with no validation, so null or an empty string are both
	 * accepted.
	 */
	public void setDateCheck(String dateCheck){
		this.dateCheck = dateCheck;
	}

	public String getDateCheck(){
		return dateCheck;
	}

	/**
	 * Any int is accepted, and nothing here limits the range of status values.
	 */
	public void setCompetitorStatus(int competitorStatus){
		this.competitorStatus = competitorStatus;
	}

	public int getCompetitorStatus(){
		return competitorStatus;
	}

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public void setCompetitorOUnit(int competitorOUnit){
		this.competitorOUnit = competitorOUnit;
	}

	public int getCompetitorOUnit(){
		return competitorOUnit;
	}

	public void setTradeFlag(int tradeFlag){
		this.tradeFlag = tradeFlag;
	}

	public int getTradeFlag(){
		return tradeFlag;
	}

	public void setCompetitorDateUpdate(String competitorDateUpdate){
		this.competitorDateUpdate = competitorDateUpdate;
	}

	public String getCompetitorDateUpdate(){
		return competitorDateUpdate;
	}

	public void setCompetitorBPc(int competitorBPc){
		this.competitorBPc = competitorBPc;
	}

	public int getCompetitorBPc(){
		return competitorBPc;
	}

	public void setCompetitorDate(String competitorDate){
		this.competitorDate = competitorDate;
	}

	public String getCompetitorDate(){
		return competitorDate;
	}

	public void setCpId(int cpId){
		this.cpId = cpId;
	}

	public int getCpId(){
		return cpId;
	}

	public void setCompetitorBUnit(int competitorBUnit){
		this.competitorBUnit = competitorBUnit;
	}

	public int getCompetitorBUnit(){
		return competitorBUnit;
	}

	public void setStoreTypeId(int storeTypeId){
		this.storeTypeId = storeTypeId;
	}

	public int getStoreTypeId(){
		return storeTypeId;
	}

	public void setActiveStatus(String activeStatus){
		this.activeStatus = activeStatus;
	}

	public String getActiveStatus(){
		return activeStatus;
	}

	public void setCompetitorHPc(int competitorHPc){
		this.competitorHPc = competitorHPc;
	}

	public int getCompetitorHPc(){
		return competitorHPc;
	}

	public void setOrgId(int orgId){
		this.orgId = orgId;
	}

	public int getOrgId(){
		return orgId;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setCompetitorSUnit(int competitorSUnit){
		this.competitorSUnit = competitorSUnit;
	}

	public int getCompetitorSUnit(){
		return competitorSUnit;
	}

	public void setCompetitorHUnit(int competitorHUnit){
		this.competitorHUnit = competitorHUnit;
	}

	public int getCompetitorHUnit(){
		return competitorHUnit;
	}

	public void setCompetitorOPc(int competitorOPc){
		this.competitorOPc = competitorOPc;
	}

	public int getCompetitorOPc(){
		return competitorOPc;
	}

	public void setCompetitorRPc(int competitorRPc){
		this.competitorRPc = competitorRPc;
	}

	public int getCompetitorRPc(){
		return competitorRPc;
	}

	public void setCompetitorRUnit(int competitorRUnit){
		this.competitorRUnit = competitorRUnit;
	}

	public int getCompetitorRUnit(){
		return competitorRUnit;
	}

	public void setOrgName(String orgName){
		this.orgName = orgName;
	}

	public String getOrgName(){
		return orgName;
	}

	public void setCompetitorSPc(int competitorSPc){
		this.competitorSPc = competitorSPc;
	}

	public int getCompetitorSPc(){
		return competitorSPc;
	}

	/**
	 * Fields are printed in declaration order rather than by key. Each value is quoted, so storeId
	 * 5 prints as store_id = '5' and a null name prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ResultStoreItem{" + 
			"store_id = '" + storeId + '\'' + 
			",competitor_o_unit = '" + competitorOUnit + '\'' + 
			",trade_flag = '" + tradeFlag + '\'' + 
			",competitor_date_update = '" + competitorDateUpdate + '\'' + 
			",competitor_b_pc = '" + competitorBPc + '\'' + 
			",competitor_date = '" + competitorDate + '\'' + 
			",cp_id = '" + cpId + '\'' + 
			",competitor_b_unit = '" + competitorBUnit + '\'' + 
			",store_type_id = '" + storeTypeId + '\'' + 
			",active_status = '" + activeStatus + '\'' + 
			",competitor_h_pc = '" + competitorHPc + '\'' + 
			",org_id = '" + orgId + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",competitor_s_unit = '" + competitorSUnit + '\'' + 
			",competitor_h_unit = '" + competitorHUnit + '\'' + 
			",competitor_o_pc = '" + competitorOPc + '\'' + 
			",org_name = '" + orgName + '\'' + 
			",competitor_s_pc = '" + competitorSPc + '\'' + 
			",competitorstatus = '" + competitorStatus + '\'' + 
			",date_check = '" + dateCheck + '\'' + 
			"}";
		}
}
