/*
 * Wraps the SalesExpenseListItem entries found under the sales_expense_list key; the list is null
 * when that key is absent or not an array, and the setter stores the given reference without
 * copying.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesExpenseListModel{

	@SerializedName("sales_expense_list")
	private List<SalesExpenseListItem> salesExpenseList;

	public void setSalesExpenseList(List<SalesExpenseListItem> salesExpenseList){
		this.salesExpenseList = salesExpenseList;
	}

	public List<SalesExpenseListItem> getSalesExpenseList(){
		return salesExpenseList;
	}

	@Override
 	public String toString(){
		return 
			"SalesExpenseListModel{" + 
			"sales_expense_list = '" + salesExpenseList + '\'' + 
			"}";
		}
}
