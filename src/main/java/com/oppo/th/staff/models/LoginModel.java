package com.oppo.th.staff.models;

import com.oppo.th.staff.system.covid.model.CovidSettingModel;

import org.parceler.Parcel;

import java.util.List;

/**
 * The login reply: the profile saved in the session, the role (group_id) that picks the main
 * screen, and the gates shown before it (birthday form, greeting, covid question). The JSON keys
 * are literals in LoginModel$$JsonObjectMapper; LoginModel$$Parcelable reads and writes the
 * fields directly, in one fixed order.
 */
@Parcel
public class LoginModel {

    String success;
    String staff_id;
    String staff_code;
    String staff_name;
    String email;
    String staff_level;
    String public_id;
    String user_created;
    String group_id;
    /** "Y" sends group "4" to the training screen. */
    String training;
    /** 1 when the birthday is on record, 0 asks for it. */
    int is_update_bod;
    /** True when today is the staff member's birthday. */
    boolean isbirthday;
    String area;
    String regional_market;
    List<StoreList> store_list;
    /** Key "covid_setting". */
    CovidSettingModel covid_setting;
    /** 0 hides the PC sales menu. */
    int iscount_brandshop;
    String first_test;
    List<String> first_test_group;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getStaff_code() {
        return staff_code;
    }

    public void setStaff_code(String staff_code) {
        this.staff_code = staff_code;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStaff_level() {
        return staff_level;
    }

    public void setStaff_level(String staff_level) {
        this.staff_level = staff_level;
    }

    public String getPublic_id() {
        return public_id;
    }

    public void setPublic_id(String public_id) {
        this.public_id = public_id;
    }

    public String getUser_created() {
        return user_created;
    }

    public void setUser_created(String user_created) {
        this.user_created = user_created;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getTraining() {
        return training;
    }

    public void setTraining(String training) {
        this.training = training;
    }

    public int getIs_Update_Bod() {
        return is_update_bod;
    }

    public void setIs_Update_Bod(int is_update_bod) {
        this.is_update_bod = is_update_bod;
    }

    public boolean getIsbirthday() {
        return isbirthday;
    }

    public void setIsbirthday(boolean isbirthday) {
        this.isbirthday = isbirthday;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRegional_market() {
        return regional_market;
    }

    public void setRegional_market(String regional_market) {
        this.regional_market = regional_market;
    }

    public List<StoreList> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<StoreList> store_list) {
        this.store_list = store_list;
    }

    public CovidSettingModel getCovidSettingModel() {
        return covid_setting;
    }

    public void setCovidSettingModel(CovidSettingModel covid_setting) {
        this.covid_setting = covid_setting;
    }

    public int getIscountBrandshop() {
        return iscount_brandshop;
    }

    public void setIscountBrandshop(int iscount_brandshop) {
        this.iscount_brandshop = iscount_brandshop;
    }

    public String getFirstTest() {
        return first_test;
    }

    public void setFirstTest(String first_test) {
        this.first_test = first_test;
    }

    public List<String> getFirstTestGroup() {
        return first_test_group;
    }

    public void setFirstTestGroup(List<String> first_test_group) {
        this.first_test_group = first_test_group;
    }

    /**
     * One store of the staff member (the BM screens work on the first one).
     */
    @Parcel
    public static class StoreList {

        String store_id;
        String store_name;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}
