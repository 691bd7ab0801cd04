/*
 * Maps the whole report response: resultList holds the rows, resultNameA, resultNameB and
 * resultNameC hold the three names, and resultCount holds the number under result_count.
 * ShopCheckReportPresenter.getReport fills it with Gson by these @SerializedName keys and hands it
 * to the view unchanged. Keys missing from the reply leave their fields null or 0.
 */
package com.oppo.th.staff.system.shop_check_report.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCheckReportModel{

	@SerializedName("result_name_b")
	private String resultNameB;

	@SerializedName("result_name_c")
	private String resultNameC;

	/**
	 * Null when the reply has no result_list; the adapter's getItemCount counts a null list as
	 * zero rows.
	 */
	@SerializedName("result_list")
	private List<ResultListItem> resultList;

	@SerializedName("result_name_a")
	private String resultNameA;

	/**
	 * As a plain int, this reads 0 when result_count is missing.
	 */
	@SerializedName("result_count")
	private int resultCount;

	public void setResultNameB(String resultNameB){
		this.resultNameB = resultNameB;
	}

	public String getResultNameB(){
		return resultNameB;
	}

	public void setResultNameC(String resultNameC){
		this.resultNameC = resultNameC;
	}

	public String getResultNameC(){
		return resultNameC;
	}

	public void setResultList(List<ResultListItem> resultList){
		this.resultList = resultList;
	}

	public List<ResultListItem> getResultList(){
		return resultList;
	}

	public void setResultNameA(String resultNameA){
		this.resultNameA = resultNameA;
	}

	public String getResultNameA(){
		return resultNameA;
	}

	public void setResultCount(int resultCount){
		this.resultCount = resultCount;
	}

	public int getResultCount(){
		return resultCount;
	}

	@Override
 	public String toString(){
		return 
			"ShopCheckReportModel{" + 
			"result_name_b = '" + resultNameB + '\'' + 
			",result_name_c = '" + resultNameC + '\'' + 
			",result_list = '" + resultList + '\'' + 
			",result_name_a = '" + resultNameA + '\'' + 
			",result_count = '" + resultCount + '\'' + 
			"}";
		}
}
