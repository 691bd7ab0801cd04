/*
 * Holds the same three Gson-mapped fields as CovidSettingModel but without @Parcel, so it has no
 * Parceler support. CovidPresenter parses the settings response into this type and hands it to the
 * view.
 */
package com.oppo.th.staff.system.covid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CovidSettingModel2 {

	/**
	 * Gson leaves the two ints at 0 when their keys are missing from the response.
	 */
	@SerializedName("covid_result_seting")
	private int covidResultSeting;

	@SerializedName("covid_result_check")
	private int covidResultCheck;

	/**
	 * Left null by Gson when the response has no covid_result_group key.
	 */
	@SerializedName("covid_result_group")
	private List<Integer> covidResultGroup;

	public void setCovidResultSeting(int covidResultSeting){
		this.covidResultSeting = covidResultSeting;
	}

	public int getCovidResultSeting(){
		return covidResultSeting;
	}

	public void setCovidResultCheck(int covidResultCheck){
		this.covidResultCheck = covidResultCheck;
	}

	public int getCovidResultCheck(){
		return covidResultCheck;
	}

	public void setCovidResultGroup(List<Integer> covidResultGroup){
		this.covidResultGroup = covidResultGroup;
	}

	public List<Integer> getCovidResultGroup(){
		return covidResultGroup;
	}

	@Override
 	public String toString(){
		return 
			"CovidSettingModel{" + 
			"covid_result_seting = '" + covidResultSeting + '\'' +
			",covid_result_check = '" + covidResultCheck + '\'' +
			",covid_result_group = '" + covidResultGroup + '\'' +
			"}";
		}
}
