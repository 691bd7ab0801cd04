package com.oppo.th.staff.models;

/**
 * One entry of the listBirthdayPC array of a PCbirthdayModel. No code in the app reads a member of
 * an entry yet (the list screen, ListBirthdayFragment, is missing), so no field is kept; add each
 * key here and in the mapper when a caller reads it.
 */
public class ListBirthdayPCItem{

	@Override
 	public String toString(){
		return 
			"ListBirthdayPCItem{" + 
			"}";
		}
}
