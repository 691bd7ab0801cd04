/*
 * Holds one row of shop-visit progress: staff name, code and zone as strings, a store count, three
 * visit counts and three double values. The @SerializedName keys match the keys that
 * ShopVisitProgressItem$$JsonObjectMapper reads and writes, so Gson and the LoganSquare mapper use
 * the same JSON names. The class does no checking; the mapper fills it through the setters and
 * reads it back through the getters.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ShopVisitProgressItem{

	/**
	 * The double and int fields default to 0 when their key is absent, which cannot be told apart
	 * from an explicit 0.
	 */
	@SerializedName("per_sales")
	private double perSales;

	@SerializedName("per_tms")
	private double perTms;

	@SerializedName("per_asm")
	private double perAsm;

	/**
	 * The three string fields stay null when their key is absent, and the mapper then omits them
	 * on output.
	 */
	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("code")
	private String code;

	@SerializedName("zone")
	private String zone;

	@SerializedName("count_store")
	private int countStore;

	@SerializedName("count_visit_tms")
	private int countVisitTms;

	@SerializedName("count_visit_asm")
	private int countVisitAsm;

	@SerializedName("count_visit_sales")
	private int countVisitSales;

	public void setPerSales(double perSales){
		this.perSales = perSales;
	}

	public double getPerSales(){
		return perSales;
	}

	public void setPerTms(double perTms){
		this.perTms = perTms;
	}

	public double getPerTms(){
		return perTms;
	}

	public void setPerAsm(double perAsm){
		this.perAsm = perAsm;
	}

	public double getPerAsm(){
		return perAsm;
	}

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setZone(String zone){
		this.zone = zone;
	}

	public String getZone(){
		return zone;
	}

	public void setCountStore(int countStore){
		this.countStore = countStore;
	}

	public int getCountStore(){
		return countStore;
	}

	public void setCountVisitTms(int countVisitTms){
		this.countVisitTms = countVisitTms;
	}

	public int getCountVisitTms(){
		return countVisitTms;
	}

	public void setCountVisitAsm(int countVisitAsm){
		this.countVisitAsm = countVisitAsm;
	}

	public int getCountVisitAsm(){
		return countVisitAsm;
	}

	public void setCountVisitSales(int countVisitSales){
		this.countVisitSales = countVisitSales;
	}

	public int getCountVisitSales(){
		return countVisitSales;
	}

	/**
	 * Joins staffName, code, zone and the four counts, each in single quotes; perSales, perTms and
	 * perAsm are not part of the text. A null string prints as 'null', for example staff_name =
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ShopVisitProgressItem{" + 
			"staff_name = '" + staffName + '\'' + 
			",code = '" + code + '\'' + 
			",zone = '" + zone + '\'' + 
			",count_store = '" + countStore + '\'' + 
			",count_visit_tms = '" + countVisitTms + '\'' + 
			",count_visit_asm = '" + countVisitAsm + '\'' + 
			",count_visit_sales = '" + countVisitSales + '\'' + 
			"}";
		}
}
