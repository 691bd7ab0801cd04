/*
 * Data holder for three settings values, mapped to JSON keys by Gson through @SerializedName and
 * marked @Parcel so Parceler can flatten it. The JSON mapper and the Parcelable in this package
 * read and write these same fields.
 */
package com.oppo.th.staff.system.covid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CovidSettingModel {

	@SerializedName("covid_result_seting")
	private int covidResultSeting;

	@SerializedName("covid_result_check")
	private int covidResultCheck;

	/**
	 * May be null. Both the JSON mapper and the Parcelable keep a null list distinct from an empty
	 * one, though JSON output drops null elements.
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

	/**
	 * Renders, for example, CovidSettingModel{covid_result_seting = '1',covid_result_check =
	 * '0',covid_result_group = '[2, 3]'}.
	 */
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
