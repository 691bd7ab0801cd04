package com.oppo.th.staff.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.oppo.th.staff.R;
import com.oppo.th.staff.constance.URLService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared static helpers. Dates travel as "yyyy-MM-dd" and date-times as "yyyy-MM-dd HH:mm:ss"
 * (Gregorian, Latin digits, whatever the device locale), and are only turned into words for
 * display.
 */
public class Utils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static boolean isConnectInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- today ----

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** Today as "yyyy-MM-dd"; the value the session and the daily checks compare. */
    public static String getDateNow() {
        return now(DATE);
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        return now(DATE);
    }

    /** This month as "yyyy-MM". */
    public static String dateNow() {
        return now("yyyy-MM");
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateTimeNow() {
        return now(DATE_TIME);
    }

    /** Now as "HH:mm:ss". */
    public static String time_today() {
        return now("HH:mm:ss");
    }

    public static String yearNow() {
        return now("yyyy");
    }

    /** Month of the year, "01" to "12". */
    public static String monthNow() {
        return now("MM");
    }

    public static String dayNow() {
        return now("dd");
    }

    // ---- date arithmetic and comparison ----

    /** Reads the leading "yyyy-MM-dd" of a date or date-time; null when it is not one. */
    private static Date parseDay(String value) {
        if (value == null || value.trim().length() < 8) {
            return null;
        }
        String day = value.trim().split(" ")[0];
        SimpleDateFormat format = new SimpleDateFormat(DATE, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(day);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date parseDateTime(String value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The "yyyy-MM-dd" date so many days after (or, when negative, before) date. */
    public static String addDate(String date, int days) {
        Date day = parseDay(date);
        if (day == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DATE, Locale.US).format(calendar.getTime());
    }

    /** "yyyy-MM-dd" to "dd/MM/yyyy". */
    public static String convDate(String date) {
        Date day = parseDay(date);
        return day == null ? date : new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day);
    }

    /** The day of a "yyyy-MM-dd HH:mm:ss" date-time as a number string "yyyyMMdd". */
    public static String convertDateTime(String dateTime) {
        return convertDateToInt(dateTime);
    }

    /** The day of a "yyyy-MM-dd" date as a number string "yyyyMMdd". */
    public static String convertDateToInt(String date) {
        Date day = parseDay(date);
        return day == null ? "0" : new SimpleDateFormat("yyyyMMdd", Locale.US).format(day);
    }

    /**
     * True when the "yyyy-MM-dd HH:mm:ss" from is not after to (equal is allowed); false when it
     * is after, or when either value cannot be read.
     */
    public static boolean isCheckDateFromTo(String from, String to) {
        Date dateFrom = parseDateTime(from);
        Date dateTo = parseDateTime(to);
        return dateFrom != null && dateTo != null && !dateFrom.after(dateTo);
    }

    /**
     * True when the day of date lies between the days of start and end, both included. Only the
     * "yyyy-MM-dd" part of each value counts. Unreadable values give false.
     */
    public static boolean isWithinRange(String date, String start, String end) {
        Date day = parseDay(date);
        Date first = parseDay(start);
        Date last = parseDay(end);
        return day != null && first != null && last != null && !day.before(first) && !day.after(last);
    }

    // ---- display ----

    /**
     * fmt 0: the "yyyy-MM-dd" part of a date or date-time. fmt 1: "5 ม.ค. 2024". fmt 9:
     * "วันศุกร์ 5 มกราคม 2024". A value that is not a date comes back unchanged (null as "").
     */
    public static String dateDisplay(Context context, String date, int fmt) {
        Date day = parseDay(date);
        if (day == null) {
            return date == null ? "" : date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        switch (fmt) {
            case 0:
                return new SimpleDateFormat(DATE, Locale.US).format(day);
            case 1:
                return d + " " + context.getResources().getStringArray(R.array.utils_month_short)[month] + " " + year;
            case 9:
                return context.getResources().getStringArray(R.array.utils_day_full)[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                        + " " + d + " " + context.getResources().getStringArray(R.array.utils_month_full)[month] + " " + year;
            default:
                return date;
        }
    }

    /**
     * The date part as dateDisplay(fmt) followed by the time: mode 1 "HH:mm", mode 2 "HH:mm:ss".
     * A value without a time shows the date alone.
     */
    public static String dateTimeDisplay(Context context, String dateTime, int fmt, int mode) {
        String day = dateDisplay(context, dateTime, fmt);
        if (dateTime == null || !dateTime.trim().contains(" ")) {
            return day;
        }
        return day + " " + timeDisplay(dateTime, mode);
    }

    /** The time of a date-time or time value: mode 1 "HH:mm", any other mode "HH:mm:ss". */
    public static String timeDisplay(String time, int mode) {
        if (time == null) {
            return "";
        }
        String[] parts = time.trim().split(" ");
        String[] hms = parts[parts.length - 1].split(":");
        if (hms.length < 2) {
            return time;
        }
        try {
            int h = Integer.parseInt(hms[0]);
            int m = Integer.parseInt(hms[1]);
            int s = hms.length > 2 ? Integer.parseInt(hms[2]) : 0;
            return mode == 1 ? String.format(Locale.US, "%02d:%02d", h, m)
                    : String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** Short month name for "1"/"01" to "12"; anything else comes back unchanged. */
    public static String monthNameMin(Context context, String mm) {
        try {
            int month = Integer.parseInt(mm.trim());
            if (month >= 1 && month <= 12) {
                return context.getResources().getStringArray(R.array.utils_month_short)[month - 1];
            }
        } catch (NumberFormatException | NullPointerException e) {
            // not a month number
        }
        return mm;
    }

    /** Whole number with thousands separators, e.g. 12500 gives "12,500". */
    public static String NumberFormatInteger(double number) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    // ---- checks ----

    /** True when value is one or more digits and nothing else. */
    public static boolean checkNumber(String value) {
        return value != null && value.matches("\\d+");
    }

    /**
     * Thai national ID: 13 digits, where the last is (11 - (sum of digit[i] * (13 - i) for the
     * first 12)) mod 11) mod 10.
     */
    public static boolean CheckIdCard(String id) {
        if (id == null || !id.matches("\\d{13}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (id.charAt(i) - '0') * (13 - i);
        }
        return (11 - sum % 11) % 10 == id.charAt(12) - '0';
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---- files ----

    /** Opens the camera for the page's result, or asks for the camera permission first. */
    public static void takePhoto(Fragment page, int requestCode) {
        if (hasPermissions(page.getActivity(), Manifest.permission.CAMERA)) {
            page.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } else {
            page.requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    /**
     * The camera's picture of a successful result, shown in view and kept as a file for the upload:
     * the file's path, or null when there is no picture.
     */
    public static String cameraPhoto(Context context, int resultCode, Intent data, ImageView view) {
        Bitmap photo = resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) return null;
        view.setImageBitmap(photo);
        return writeBitmap(context, photo).getPath();
    }

    /**
     * Writes bitmap as a JPEG into the app's files directory and returns that file. A null bitmap
     * writes nothing; the returned file then does not exist.
     */
    public static File writeBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * The photo file to upload with a check-in. checkHack travels beside it as its own form field.
     * A missing file throws, so callers post the form without the photo.
     */
    public static File write_hack(File file, int checkHack) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(file == null ? "no file" : file.getAbsolutePath());
        }
        return file;
    }

    /** Folder, then the day of date ("yyyy-MM-dd/"), then the file name. */
    private static String imagePath(String folder, String date, String file) {
        Date day = parseDay(date);
        String dayPath = day == null ? "" : new SimpleDateFormat(DATE, Locale.US).format(day) + "/";
        return folder + dayPath + file;
    }

    /** URL of a check-in photo, in the picture folder of the staff member's group. */
    public static String getPathStaffCheckIn(String groupId, String date, String file) {
        String folder;
        switch (groupId == null ? "" : groupId) {
            case "4":
                folder = URLService.getURL_PC_PIC_NEW();
                break;
            case "17":
            case "25":
            case "36":
                folder = URLService.getURL_PCM_PIC();
                break;
            case "37":
            case "38":
                folder = URLService.getURL_TMS_PIC();
                break;
            case "12":
                folder = URLService.getURL_ADMIN_PIC();
                break;
            case "27":
                folder = URLService.getURL_AM_PIC();
                break;
            case "30":
            case "32":
                folder = URLService.getURL_BM_IMAGE();
                break;
            case "40":
                folder = URLService.getURL_DRIVER_SELLOUT_PIC();
                break;
            case "SERVICE":
                folder = URLService.getURL_SERVICE_PIC();
                break;
            case "DRIVER":
                folder = URLService.getURL_DRIVER_PIC();
                break;
            default:
                folder = URLService.getURL_SALES_PIC_NEW();
                break;
        }
        return imagePath(folder, date, file);
    }

    /** URL of a first-training picture, filed under the day the staff member was created. */
    public static String getPathImageTraining(String userCreated, String file) {
        return imagePath(URLService.getURL_PC_TRAINING(), userCreated, file);
    }

    /** URL of a BM check-in photo. */
    public static String getPathImageBm(String date, String file) {
        return imagePath(URLService.getURL_BM_IMAGE(), date, file);
    }

    // ---- app ----

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** versionName, compared with the version the server reports. */
    public static String getCurrentVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** versionName as shown on the login screen. */
    public static String displayVersion(Context context) {
        return getCurrentVersion(context);
    }

    public static String PackageName(Context context) {
        return context.getPackageName();
    }

    public static void hideKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** Payment notice: content in a plain dialog with one OK button. */
    public static void alert_payment(Context context, String content) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.utils_alert_payment_title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // ---- leave types and positions ----

    /**
     * Leave type id for a position of leave_type_array. Position 0 is the prompt (id 0). The
     * array has no row for id 9, so positions from 9 on are one less than their id (the inverse
     * of PcLeaveFragment.actionLeave).
     */
    public static int getLeaveTypeId(int position) {
        return position <= 8 ? position : position + 1;
    }

    /** Name of a leave type id ("1" sick leave ... "14" waiting for a shop); "" when unknown. */
    public static String strLeaveType(Context context, String actionId) {
        int res;
        switch (actionId == null ? "" : actionId) {
            case "1": res = R.string.utils_leave_sick; break;
            case "2": res = R.string.utils_leave_personal; break;
            case "3": res = R.string.utils_leave_vacation; break;
            case "4": res = R.string.utils_leave_day_off; break;
            case "5": res = R.string.utils_leave_switch_day_off; break;
            case "6": res = R.string.utils_leave_ordination; break;
            case "7": res = R.string.utils_leave_maternity; break;
            case "8": res = R.string.utils_leave_other; break;
            case "9": res = R.string.utils_leave_sterile; break;
            case "10": res = R.string.utils_leave_marriage; break;
            case "11": res = R.string.utils_leave_burial; break;
            case "12": res = R.string.utils_leave_military; break;
            case "13": res = R.string.utils_leave_go_home; break;
            case "14": res = R.string.utils_leave_wait_shop; break;
            default: return "";
        }
        return context.getString(res);
    }

    /** Drawable of a leave type id, for Glide.load; unknown ids get the "other" icon. */
    public static int iconLeaveType(String actionId) {
        switch (actionId == null ? "" : actionId) {
            case "1": return R.drawable.ic_leave_sick;
            case "2": return R.drawable.ic_leave_personal;
            case "3": return R.drawable.ic_leave_vacation;
            case "4": return R.drawable.ic_leave_day_off;
            case "5": return R.drawable.ic_leave_switch_day_off;
            case "6": return R.drawable.ic_leave_ordination;
            case "7": return R.drawable.ic_leave_maternity;
            case "9": return R.drawable.ic_leave_sterile;
            case "10": return R.drawable.ic_leave_marriage;
            case "11": return R.drawable.ic_leave_burial;
            case "12": return R.drawable.ic_leave_military;
            case "13": return R.drawable.ic_leave_go_home;
            case "14": return R.drawable.ic_leave_wait_shop;
            default: return R.drawable.ic_leave_other;
        }
    }

    /** Position name of a group id, as the role screens title themselves; "-" when unknown. */
    public static String getStaffPosition(String groupId) {
        switch (groupId == null ? "" : groupId) {
            case "4": return "PC";
            case "9": return "Sales";
            case "14": return "Sales Leader";
            case "12": return "Sales Admin";
            case "17": return "PCM";
            case "25":
            case "36": return "PCM Leader";
            case "5": return "RM";
            case "16": return "RM Stand By";
            case "28": return "RGM";
            case "35": return "RGM Stand By";
            case "27": return "AM";
            case "30": return "BM";
            case "32": return "ABM";
            case "31": return "Sales Event";
            case "33": return "RGM Assistant";
            case "34": return "RM Assistant";
            case "37": return "TMS";
            case "38": return "TMS Leader";
            case "40": return "Driver Sellout";
            case "8":
            case "41": return "Board";
            case "SERVICE": return "Service";
            case "APPROVE_SERVICE": return "Service Approver";
            case "DRIVER": return "Driver";
            case "APPROVE_DRIVER": return "Driver Approver";
            default: return "-";
        }
    }
}
