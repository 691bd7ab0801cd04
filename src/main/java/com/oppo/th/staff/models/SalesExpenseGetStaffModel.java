/*
 * Wraps one SalesExpenseGetstaff record under the Gson name sales_expense_getstaff. The getter
 * returns the same instance the setter received, and toString embeds that record's own toString in
 * quotes.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SalesExpenseGetStaffModel{

	@SerializedName("sales_expense_getstaff")
	private SalesExpenseGetstaff salesExpenseGetstaff;

	public void setSalesExpenseGetstaff(SalesExpenseGetstaff salesExpenseGetstaff){
		this.salesExpenseGetstaff = salesExpenseGetstaff;
	}

	public SalesExpenseGetstaff getSalesExpenseGetstaff(){
		return salesExpenseGetstaff;
	}

	@Override
 	public String toString(){
		return 
			"SalesExpenseGetStaffModel{" + 
			"sales_expense_getstaff = '" + salesExpenseGetstaff + '\'' + 
			"}";
		}
}
