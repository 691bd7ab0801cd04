/*
 * Data holder for one list entry with fifteen string fields and two int fields, named after its
 * JSON keys. Gson writes the fields directly via @SerializedName. The LoganSquare mapper uses the
 * setters instead, and three of those setters have names that differ in case from their backing
 * fields. Every string field may be null.
 */
package com.oppo.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultLearningListItem {

    /**
     * Backed by lcoldId but reached through setLcOldId and getLcOldId, which are the names the
     * mapper calls; Gson bypasses them and uses the lc_old_id annotation.
     */
    @SerializedName("lc_old_id")
    private String lcoldId;

    /**
     * The field is spelled lcoldDatecreate, while its accessors are setLcOldDateCreate and
     * getLcOldDateCreate; the JSON key is lc_old_date_create on both paths.
     */
    @SerializedName("lc_old_date_create")
    private String lcoldDatecreate;

    @SerializedName("learning_group")
    private String learningGroup;

    /**
     * Stored as a string, not a boolean, so whatever text the input carried is kept as given.
     */
    @SerializedName("learning_second_enable")
    private String learningSecondEnable;

    /**
     * Primitive int, so an absent order_by reads as 0 rather than null.
     */
    @SerializedName("order_by")
    private int orderBy;

    /**
     * Field lcid pairs with setLcId and getLcId; renaming either side breaks the link the mapper
     * relies on.
     */
    @SerializedName("lc_id")
    private String lcid;

    @SerializedName("code_gen")
    private String codeGen;

    @SerializedName("lc_status")
    private String lcStatus;

    @SerializedName("detail")
    private String detail;

    @SerializedName("learning_enable")
    private String learningEnable;

    @SerializedName("lt_name")
    private String ltName;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Primitive like orderBy, defaulting to 0, and always written by the mapper.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("lg_name")
    private String lgName;

    @SerializedName("img_title")
    private String imgTitle;

    public void setLcOldId(String lcoldId) {
        this.lcoldId = lcoldId;
    }

    public String getLcOldId(){
        return lcoldId;
    }

    public void setLcOldDateCreate(String lcoldDatecreate) {
        this.lcoldDatecreate = lcoldDatecreate;
    }

    public String getLcOldDateCreate(){
        return lcoldDatecreate;
    }

    public void setLearningGroup(String learningGroup) {
        this.learningGroup = learningGroup;
    }

    public String getLearningGroup(){
        return learningGroup;
    }

    public void setLearningSecondEnable(String learningSecondEnable) {
        this.learningSecondEnable = learningSecondEnable;
    }

    public String getLearningSecondEnable(){
        return learningSecondEnable;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getOrderBy(){
        return orderBy;
    }

    public void setLcId(String lcid) {
        this.lcid = lcid;
    }

    public String getLcId(){
        return lcid;
    }

    public void setCodeGen(String codeGen) {
        this.codeGen = codeGen;
    }

    public String getCodeGen(){
        return codeGen;
    }

    public void setLcStatus(String lcStatus) {
        this.lcStatus = lcStatus;
    }

    public String getLcStatus(){
        return lcStatus;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail(){
        return detail;
    }

    public void setLearningEnable(String learningEnable) {
        this.learningEnable = learningEnable;
    }

    public String getLearningEnable(){
        return learningEnable;
    }

    public void setLtName(String ltName) {
        this.ltName = ltName;
    }

    public String getLtName(){
        return ltName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setLgName(String lgName) {
        this.lgName = lgName;
    }

    public String getLgName(){
        return lgName;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public String getImgTitle(){
        return imgTitle;
    }

    /**
     * Prints only seven of the seventeen fields (lt_name, updated_at, created_at, id, title,
     * lg_name and img_title), so values such as lc_id and code_gen never appear in the text.
     */
    @Override
    public String toString(){
        return
                "ResultLearningListItem{" +
                        "lt_name = '" + ltName + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        ",lg_name = '" + lgName + '\'' +
                        ",img_title = '" + imgTitle + '\'' +
                        "}";
    }
}
