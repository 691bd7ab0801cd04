/*
 * Carries one product line of a shop visit in memory: category and product ids, code, name,
 * colour, counts, and three lists of strings for colours, colour ids and colour counts. The
 * constructor fills most fields through the setters, and the accessors let callers read or change
 * each value afterwards. Nothing here validates or converts the data.
 */
package com.oppo.th.staff.models;

import java.util.ArrayList;

public class ShopVisitItemModel{
    private int normal;
    private int apk;
    private int cat_id;
    private int demo;
    private int good_id;
    private String good_code;
    private String good_name;
    private String good_color_name;
    private int good_color;
    private int qty;
    /**
     * Kept as a String alongside the int qty. The class never converts one to the other, so the
     * two can hold different values.
     */
    private String qty_real;
    private ArrayList<String> arrayColorList;
    private ArrayList<String> arrayColorList_id;
    private ArrayList<String> arrayColorList_count;

    /**
     * demo and apk are not constructor parameters, so they stay 0 until setDemo or setApk is
     * called. The three lists are stored by reference, meaning the caller and this object share
     * them. Nothing checks that the lists have the same length.
     */
    public ShopVisitItemModel(int cat_id,
                              int good_id,
                              String good_code,
                              String good_name,
                              String good_color_name,
                              int good_color,
                              int qty,
                              String qty_real,
                              int normal,
                              ArrayList<String> arrayColorList,
                              ArrayList<String> arrayColorList_id,
                              ArrayList<String> arrayColorList_count){

        this.setCatId(cat_id);
        this.setGoodId(good_id);
        this.setGoodCode(good_code);
        this.setGoodName(good_name);
        this.setGoodColorName(good_color_name);
        this.setGoodColor(good_color);
        this.setQty(qty);
        this.setQtyReal(qty_real);
        this.setNormal(normal);
        this.setArrayColorList(arrayColorList);
        this.setArrayColorListid(arrayColorList_id);
        this.setArrayColorListCount(arrayColorList_count);

    }

    /**
     * Despite the parameter name, the argument goes into arrayColorList_count, the field that
     * getArrayColorListCount returns, and not into arrayColorList.
     */
    public void setArrayColorListCount(ArrayList<String> arrayColorList) {
        this.arrayColorList_count = arrayColorList;
    }

    public ArrayList<String> getArrayColorListCount() {
        return arrayColorList_count;
    }

    public void setArrayColorList(ArrayList<String> arrayColorList) {
        this.arrayColorList = arrayColorList;
    }

    public ArrayList<String> getArrayColorList() {
        return arrayColorList;
    }

    // for good color id
    public void setArrayColorListid(ArrayList<String> arrayColorList_id) {
        this.arrayColorList_id = arrayColorList_id;
    }

    public ArrayList<String> getArrayColorListid() {
        return arrayColorList_id;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getNormal() {
        return normal;
    }

    public void setDemo(int demo) {
        this.demo = demo;
    }

    public int getDemo() {
        return demo;
    }

    public void setApk(int apk) {
        this.apk = apk;
    }

    public int getApk() {
        return apk;
    }

    public void setCatId(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getCatId() {
        return cat_id;
    }

    public void setGoodId(int good_id) {
        this.good_id = good_id;
    }

    public int getGoodId() {
        return good_id;
    }

    public void setGoodCode(String good_code) {
        this.good_code = good_code;
    }

    public String getGoodCode() {
        return good_code;
    }

    public void setGoodName(String good_name) {
        this.good_name = good_name;
    }

    public String getGoodName() {
        return good_name;
    }

    public void setGoodColorName(String good_color_name) {
        this.good_color_name = good_color_name;
    }

    public String getGoodColorName() {
        return good_color_name;
    }

    public void setGoodColor(int good_color) {
        this.good_color = good_color;
    }

    public int getGoodColor() {
        return good_color;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getQty() {
        return qty;
    }

    public void setQtyReal(String qty_real) {
        this.qty_real = qty_real;
    }

    public String getQtyReal() {
        return qty_real;
    }
}
