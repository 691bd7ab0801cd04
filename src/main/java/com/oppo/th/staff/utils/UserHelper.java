/*
 * Keeps one signed-in staff member's profile, credentials and a few daily flags in a private
 * SharedPreferences file, one string per key. Login writes the whole profile in one edit. Later
 * calls change single keys (sign-in status, area and regional market, daily markers), and the
 * getters read them back as strings. Day-based values are stored as Utils.getDateNow strings, so
 * "today" checks are plain string equality.
 */
package com.oppo.th.staff.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.oppo.th.staff.models.LoginModel;

/**
 * The signed-in staff member, kept in SharedPreferences. Getters give "" for anything never
 * saved, so callers can compare with equals.
 */
public class UserHelper {

    /**
     * This is the name of the preferences file; changing it leaves sessions saved under the old
     * name unread.
     */
    private static final String PREFS = "staff_session";

    private static final String STAFF_ID = "staff_id";
    private static final String GROUP_ID = "group_id";
    private static final String STAFF_CODE = "staff_code";
    private static final String STAFF_NAME = "staff_name";
    private static final String EMAIL = "email";
    private static final String STAFF_LEVEL = "staff_level";
    private static final String PUBLIC_ID = "public_id";
    private static final String USER_CREATED = "user_created";
    private static final String USER_NAME = "user_name";
    private static final String USER_PASS = "user_pass";
    private static final String CREATE_AT = "create_at";
    private static final String STATUS_LOGIN = "status_login";
    private static final String LOGIN_TODAY = "login_today";
    private static final String NOTIFICATION_CREATE_AT = "notification_create_at";
    private static final String FIRST_TEST_INFO = "first_test_info";
    private static final String AREA = "area";
    private static final String REGIONAL_MARKET = "regional_market";

    private final SharedPreferences prefs;

    public UserHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Saves the profile of a successful login with the credentials used (auto-login reads them
     * back while create_at is today) and marks the session signed in.
     */
    public void createLoginSession(LoginModel model, String userName, String userPass) {
        // All keys go through one editor, so apply publishes them together in memory at once and
        // writes them to disk in the background. A null model field acts like remove, and get then
        // reads it back as "".
        prefs.edit()
                .putString(STAFF_ID, model.getStaff_id())
                .putString(GROUP_ID, model.getGroup_id())
                .putString(STAFF_CODE, model.getStaff_code())
                .putString(STAFF_NAME, model.getStaff_name())
                .putString(EMAIL, model.getEmail())
                .putString(STAFF_LEVEL, model.getStaff_level())
                .putString(PUBLIC_ID, model.getPublic_id())
                .putString(USER_CREATED, model.getUser_created())
                .putString(USER_NAME, userName)
                .putString(USER_PASS, userPass)
                .putString(CREATE_AT, Utils.getDateNow())
                .putString(STATUS_LOGIN, "Y")
                .apply();
    }

    /** "Y" signed in, "N" signed out. */
    public void statusLogin(String status) {
        prefs.edit().putString(STATUS_LOGIN, status).apply();
    }

    /**
     * Gives "" before any login or statusLogin call, which is neither "Y" nor "N".
     */
    public String getStatusLogin() {
        return get(STATUS_LOGIN);
    }

    /** Marks (or clears) the birthday greeting as seen today. */
    public void checkLoginToday(boolean seen) {
        // Unmarking stores "" instead of removing the key, so getLoginToday then compares "" with
        // today and gets false.
        prefs.edit().putString(LOGIN_TODAY, seen ? Utils.getDateNow() : "").apply();
    }

    /** True only when checkLoginToday(true) was called today. */
    public boolean getLoginToday() {
        // No reset is needed at midnight, because a date saved on an earlier day stops matching
        // getDateNow and the flag reads false.
        return get(LOGIN_TODAY).equals(Utils.getDateNow());
    }

    public void createAreaRegionalMarket(String area, String regionalMarket) {
        // Both values are written in one edit, so they change together.
        prefs.edit().putString(AREA, area).putString(REGIONAL_MARKET, regionalMarket).apply();
    }

    public void clearAreaRegionalMarket() {
        // Removing the keys makes getArea and getRegional_market return "" again.
        prefs.edit().remove(AREA).remove(REGIONAL_MARKET).apply();
    }

    public String getArea() {
        return get(AREA);
    }

    public String getRegional_market() {
        return get(REGIONAL_MARKET);
    }

    /** The day ("yyyy-MM-dd") the announcements were last fetched. */
    public void setNotificationCreateAt(String date) {
        prefs.edit().putString(NOTIFICATION_CREATE_AT, date).apply();
    }

    public String getNotificationCreateAt() {
        // The "yyyy-MM-dd" form lets callers compare this value with Utils.getDateNow as a string.
        return get(NOTIFICATION_CREATE_AT);
    }

    /** "staffId-yyyy-MM-dd" of the day the first test was passed. */
    public void setFirstTestInfo(String info) {
        prefs.edit().putString(FIRST_TEST_INFO, info).apply();
    }

    public String getFirstTestInfo() {
        return get(FIRST_TEST_INFO);
    }

    public String getStaffId() {
        return get(STAFF_ID);
    }

    public String getGroup_id() {
        return get(GROUP_ID);
    }

    public String getStaffCode() {
        return get(STAFF_CODE);
    }

    public String getStaffName() {
        return get(STAFF_NAME);
    }

    public String getEmail() {
        return get(EMAIL);
    }

    public String getStaff_level() {
        return get(STAFF_LEVEL);
    }

    public String getPublic_id() {
        return get(PUBLIC_ID);
    }

    public String getUser_created() {
        return get(USER_CREATED);
    }

    public String getUserName() {
        return get(USER_NAME);
    }

    public String getUserPass() {
        return get(USER_PASS);
    }

    public String getCreate_at() {
        // This is the "yyyy-MM-dd" day of the last createLoginSession, or "" if there has been
        // none.
        return get(CREATE_AT);
    }
}
