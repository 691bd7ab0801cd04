package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * One allowance of the sales_expense_allowance_list array: its id and the name shown in the
 * allowance spinner.
 */
public class SalesExpenseAllowanceListItem{

	/**
	 * An int, so a missing id reads as 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"SalesExpenseAllowanceListItem{" + 
			"id = '" + id + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
