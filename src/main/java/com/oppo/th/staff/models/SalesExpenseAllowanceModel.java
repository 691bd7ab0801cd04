/*
 * Carries the sales_expense_allowance_list array under its Gson name. The setter stores the
 * caller's list itself rather than a copy, and toString wraps the list's own text in single
 * quotes.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesExpenseAllowanceModel{

	@SerializedName("sales_expense_allowance_list")
	private List<SalesExpenseAllowanceListItem> salesExpenseAllowanceList;

	public void setSalesExpenseAllowanceList(List<SalesExpenseAllowanceListItem> salesExpenseAllowanceList){
		this.salesExpenseAllowanceList = salesExpenseAllowanceList;
	}

	public List<SalesExpenseAllowanceListItem> getSalesExpenseAllowanceList(){
		return salesExpenseAllowanceList;
	}

	@Override
 	public String toString(){
		return 
			"SalesExpenseAllowanceModel{" + 
			"sales_expense_allowance_list = '" + salesExpenseAllowanceList + '\'' + 
			"}";
		}
}
