package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product of a shop visit (resultProduct array of ShopVisitHistoryProductModel): its name, the
 * APK and demo counts, and its colour rows. The companion JsonObjectMapper matches the same keys by
 * its own string literals.
 */
public class ShopVisitHistoryProductItem{

	@SerializedName("product_name")
	private String productName;

	/**
	 * Primitive int, so a missing key leaves 0. The same holds for countDemo.
	 */
	@SerializedName("count_apk")
	private int countApk;

	@SerializedName("count_demo")
	private int countDemo;

	/**
	 * Null when the key is absent or its value is not an array, while an empty JSON array gives an
	 * empty list.
	 */
	@SerializedName("resultColor")
	private List<ResultColorItem> resultColor;

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	public void setCountApk(int countApk){
		this.countApk = countApk;
	}

	public int getCountApk(){
		return countApk;
	}

	public void setCountDemo(int countDemo){
		this.countDemo = countDemo;
	}

	public int getCountDemo(){
		return countDemo;
	}

	public void setResultColor(List<ResultColorItem> resultColor){
		this.resultColor = resultColor;
	}

	public List<ResultColorItem> getResultColor(){
		return resultColor;
	}

	@Override
 	public String toString(){
		return 
			"ShopVisitHistoryProductItem{" + 
			"product_name = '" + productName + '\'' + 
			",count_apk = '" + countApk + '\'' + 
			",count_demo = '" + countDemo + '\'' + 
			",resultColor = '" + resultColor + '\'' + 
			"}";
		}

	/**
	 * One colour row of a product: the colour name and its normal stock count.
	 */
	public static class ResultColorItem{

		@SerializedName("color_name")
		private String colorName;

		/**
		 * An int, so a missing count_normal reads as 0.
		 */
		@SerializedName("count_normal")
		private int countNormal;

		public void setColorName(String colorName){
			this.colorName = colorName;
		}

		public String getColorName(){
			return colorName;
		}

		public void setCountNormal(int countNormal){
			this.countNormal = countNormal;
		}

		public int getCountNormal(){
			return countNormal;
		}

		@Override
		public String toString(){
			return 
				"ResultColorItem{" + 
				"color_name = '" + colorName + '\'' + 
				",count_normal = '" + countNormal + '\'' + 
				"}";
			}
	}
}
