package com.oppo.th.staff.adapter;

/**
 * Declared as a field of CreatedSalseExpenseActivity but never used: the allowance spinner is
 * filled with a plain ArrayAdapter there.
 */
public class SalesExpenseAllowanceAdapter {
}
