package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One store of the user's store list (mvp.sales_store_list). The store pages pass it on to the
 * timing and competitor screens with Parcels.wrap, so renaming a field also means changing the name
 * strings in SalesStoreListModel$$Parcelable.
 */
@Parcel
public class SalesStoreListModel{

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("store_name")
	private String storeName;

	/**
	 * 1 when the store takes trade-ins; 0 when absent.
	 */
	@SerializedName("trade_flag")
	private int tradeFlag;

	@SerializedName("org_id")
	private int orgId;

	public void setStore_id(String storeId){
		this.storeId = storeId;
	}

	public String getStore_id(){
		return storeId;
	}

	public void setStore_name(String storeName){
		this.storeName = storeName;
	}

	public String getStore_name(){
		return storeName;
	}

	public void setTrade_flag(int tradeFlag){
		this.tradeFlag = tradeFlag;
	}

	public int getTrade_flag(){
		return tradeFlag;
	}

	public void setOrg_id(int orgId){
		this.orgId = orgId;
	}

	public int getOrg_id(){
		return orgId;
	}

	@Override
 	public String toString(){
		return 
			"SalesStoreListModel{" + 
			"store_id = '" + storeId + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",trade_flag = '" + tradeFlag + '\'' + 
			",org_id = '" + orgId + '\'' + 
			"}";
		}
}
