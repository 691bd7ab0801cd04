// Part of the backend stand-in that replaces the app's unreachable servers.
// PC (promoter) pages: the dashboard; today's status with check-in, check-out, lunch, break and
// forgotten check-outs; the selfie check-in; leave; the day's history and the check-in report;
// competitor brand records and their history; the live-demo IMEIs.
// Check-ins and leaves go to pc_check_in and pc_leave, whose status ("" waiting, Y, N),
// reject_remark and new_check_in the manager pages (ManagerEndpoints) set.
package staffbackend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PcEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String VACATION = "3";
    private static final String SWITCH_DAY_OFF = "5";
    private static final Pattern ROW = Pattern.compile("\\{[^{}]*\\}");
    /** PcSendDetailActivity's photo folder; a photo goes under the day of its date. */
    private static final String PC_PIC = "http://backend.staffapp.example/images/oppo_pc_new/";

    private PcEndpoints() {
    }

    public static void register(Routes routes) {
        // PcSendCheckInInteractor.sendData: one check-in a day with its selfie; another only when
        // a manager rejected today's and asked for a new one.
        routes.add("/mobile/api-pc-send", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
            if (staff == null || req.file("filepic") == null) {
                return Json.write(Json.obj("status", 0, "success", "FAIL"));
            }
            if (CheckIns.standingToday(store, "pc_check_in", staff.get("staff_id")) != null) {
                return Json.write(Json.obj("status", 2, "success", "FAIL"));
            }
            Map<String, String> shop = store.find("store", "store_id", req.param("store_id"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staff.get("staff_id"));
            row.put("store_id", shop == null ? "0" : shop.get("store_id"));
            row.put("store_name", shop == null ? "" : shop.get("store_name"));
            row.put("work_plan", orEmpty(req.param("work_plan")));
            row.put("recheck", orEmpty(req.param("new_check_in")));
            row.put("check_hack", orEmpty(req.param("check_hack")));
            row.put("date_check", now());
            for (String column : List.of("check_out", "work_performance", "lunch", "break", "status", "reject_remark", "new_check_in")) {
                row.put(column, "");
            }
            row.put("forget", "N");
            Map<String, String> saved = store.insert("pc_check_in", row);
            String file = store.keepFile(req.file("filepic"), PC_PIC + saved.get("date_check").substring(0, 10) + "/", "pc_" + saved.get("id") + ".jpg");
            store.update("pc_check_in", "id", saved.get("id"), Map.of("filepic", file));
            return Json.write(Json.obj(
                    "status", 1,
                    "success", "COMPLETE",
                    "date_check", saved.get("date_check"),
                    "filepic", file,
                    "store_name", saved.get("store_name"),
                    "staff_code", staff.get("staff_code"),
                    "staff_name", staff.get("staff_name")));
        });

        // PcSendCheckInInteractor.sendCheckOut (action 2, with a selfie) and the check-in page's
        // lunch (3) and break (4): each stamps today's open check-in once.
        routes.add("/mobile/api-pc-send-action", (req, store) -> {
            String refused = CheckIns.stampAction(store, req, "pc_check_in", "pc", today(store, req.param("staff_id")));
            return refused == null ? Json.write(Json.obj("success", "COMPLETE")) : fail(refused);
        });

        // CheckInPresenter.checkStatus: today's check-in, leave, any forgotten check-out, and the
        // staff row's follow_lock.
        routes.add("/mobile/api-check-status", (req, store) -> {
            String staffId = req.param("staff_id");
            Map<String, String> staff = store.find("staff", "staff_id", staffId);
            if (staff == null) return fail("no such staff");
            Map<String, Object> answer = status(store, staffId);
            answer.put("follow_lock", staff.getOrDefault("follow_lock", "N"));
            Map<String, String> today = today(store, staffId);
            answer.put("status_check_out", yn(today != null && !today.get("check_out").isEmpty()));
            answer.put("status_lunch", yn(today != null && !today.get("lunch").isEmpty()));
            answer.put("status_break", yn(today != null && !today.get("break").isEmpty()));
            answer.put("store_name", today == null ? "" : today.get("store_name"));
            return Json.write(answer);
        });

        // CheckInPresenter.checkStatusTraining: today's check-in and the count of the PC's check-ins.
        routes.add("/mobile/api-check-count-status", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            return Json.write(Json.obj("success", "COMPLETE", "status_check_in", yn(today(store, staffId) != null),
                    "check_count_status", String.valueOf(store.filter("pc_check_in", "staff_id", staffId).size())));
        });

        // CheckInPresenter / PcLeavePresenter.sendConfirmForget: closes an earlier open day.
        routes.add("/mobile/api-pc-confirm-forget", (req, store) -> {
            Map<String, String> row = store.find("pc_check_in", "id", req.param("chk_id"));
            if (row == null || !row.get("staff_id").equals(req.param("staff_id")) || !"Y".equals(req.param("status_forget"))) {
                return fail("no such check-in");
            }
            store.update("pc_check_in", "id", row.get("id"), Map.of("forget", "Y"));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // PcHistoryInteractor: the PC's check-ins on one day, as a JSON array.
        routes.add("/mobile/api-pc-history", (req, store) -> {
            String date = orEmpty(req.param("date"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("pc_check_in", "staff_id", req.param("staff_id"))) {
                if (!row.get("date_check").startsWith(date + " ")) continue;
                out.add(Json.obj("store_name", row.get("store_name"), "date_check", row.get("date_check"),
                        "check_out", row.get("check_out"), "filepic", row.get("filepic"),
                        "work_plan", row.get("work_plan"), "work_performance", row.get("work_performance")));
            }
            return Json.write(out);
        });

        // PcLeavePresenter.checkStatus: the leave form's state. vacation: days of annual leave
        // left this year; phase: the day's leave window has closed (leave_phase closes_at);
        // switch_to_leave: checked in but not out, so the day may still become a leave.
        routes.add("/mobile/api-pc-check-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            Map<String, Object> answer = status(store, staffId);
            Map<String, String> today = today(store, staffId);
            Map<String, String> phase = store.find("leave_phase", "group_id", "4");
            answer.put("vacation", yn(vacationDaysLeft(store, staffId) > 0));
            answer.put("phase", yn(phase != null && LocalTime.now().isAfter(LocalTime.parse(phase.get("closes_at")))));
            answer.put("switch_to_leave", yn(today != null && today.get("check_out").isEmpty()));
            return Json.write(answer);
        });

        // PcLeaveInteractor.sendData: from..to ("yyyy-MM-dd HH:mm:ss") that overlaps no other
        // leave of the PC still standing; annual leave only with days left; a swapped day off
        // needs another day than today. The certificate photo, if any, comes as filepic.
        routes.add("/mobile/api-pc-send-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            String actionId = orEmpty(req.param("action_id"));
            String from = orEmpty(req.param("from"));
            String to = orEmpty(req.param("to"));
            String dateSwitch = orEmpty(req.param("date_switch"));
            String dateTime = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";
            if (store.find("staff", "staff_id", staffId) == null || !actionId.matches("[1-9]|1[0-4]")
                    || !from.matches(dateTime) || !to.matches(dateTime) || from.compareTo(to) > 0) {
                return fail("bad leave request");
            }
            if (actionId.equals(VACATION) && vacationDaysLeft(store, staffId) < days(from, to)) {
                return fail("วันลาพักร้อนไม่พอ");
            }
            if (actionId.equals(SWITCH_DAY_OFF) && (!dateSwitch.matches("\\d{4}-\\d{2}-\\d{2}") || dateSwitch.equals(LocalDate.now().toString()))) {
                return fail("คุณไม่สามารถสลับวันหยุด เป็นวันเดียวกันกับวันปัจจุบันได้");
            }
            for (Map<String, String> other : store.filter("pc_leave", "staff_id", staffId)) {
                if (!"N".equals(other.get("status")) && from.compareTo(other.get("to")) <= 0 && other.get("from").compareTo(to) <= 0) {
                    return fail("มีการลาในช่วงเวลานี้แล้ว");
                }
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staffId);
            row.put("action_id", actionId);
            row.put("remark", orEmpty(req.param("remark")));
            row.put("from", from);
            row.put("to", to);
            row.put("date_switch", dateSwitch);
            row.put("created_at", now());
            for (String column : List.of("status", "reject_remark", "new_check_in", "certificate_file")) {
                row.put(column, "");
            }
            Map<String, String> saved = store.insert("pc_leave", row);
            String at = now();
            String file = store.keepFile(req.file("filepic"), PC_PIC + at.substring(0, 10) + "/", "pc_leave_" + saved.get("id") + ".jpg");
            if (!file.isEmpty()) {
                store.update("pc_leave", "id", saved.get("id"), Map.of("certificate_file", file, "certificate_at", at));
            }
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // PersonalReportInteractor for a PC: one row per day from the 21st of the month before
        // month (yyyy-MM) to the 20th of month, for each day with a check-in or a leave.
        routes.add("/mobile/api-report-check-in", (req, store) -> {
            String staffId = req.param("staff_id");
            String month = orEmpty(req.param("month"));
            if (store.find("staff", "staff_id", staffId) == null || !month.matches("\\d{4}-\\d{2}")) {
                return fail("bad report request");
            }
            LocalDate last = LocalDate.parse(month + "-20");
            List<Object> days = new ArrayList<>();
            for (LocalDate day = last.minusMonths(1).plusDays(1); !day.isAfter(last); day = day.plusDays(1)) {
                Map<String, String> checkIn = CheckIns.latestOn(store, "pc_check_in", staffId, day.toString());
                Map<String, String> leave = leaveOn(store, staffId, day.toString());
                if (checkIn != null) {
                    days.add(Json.obj("date", day.toString(), "store_name", checkIn.get("store_name"),
                            "check_in", checkIn.get("date_check").substring(11), "check_out",
                            checkIn.get("check_out").isEmpty() ? "" : checkIn.get("check_out").substring(11), "action_id", ""));
                } else if (leave != null) {
                    days.add(Json.obj("date", day.toString(), "store_name", "", "check_in", "", "check_out", "",
                            "action_id", leave.get("action_id")));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "report_list", days));
        });

        // DashboardPresenter: a PC with score rows (pc_kpi) gets the newer dashboard, with the
        // grade of its store; any other PC the older one, its sellout (pc_sellout).
        routes.add("/mobile/api-pc-dashboard", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            List<Map<String, String>> kpis = store.filter("pc_kpi", "staff_id", staffId);
            if (kpis.isEmpty()) return selloutDashboard(store, staffId);
            Map<String, String> link = store.find("staff_store", "staff_id", staffId);
            Map<String, String> grade = link == null ? null : store.find("store_grade", "store_id", link.get("store_id"));
            Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
            int total = 0;
            for (Map<String, String> kpi : kpis) {
                int score = Integer.parseInt(kpi.get("score"));
                total += score;
                Map<String, Object> card = cards.computeIfAbsent(kpi.get("title"),
                        title -> Json.obj("title", title, "score", "0", "topic", new ArrayList<>()));
                card.put("score", String.valueOf(Integer.parseInt((String) card.get("score")) + score));
                ((List<Object>) card.get("topic")).add(Json.obj("title", kpi.get("topic"), "situation", kpi.get("situation")));
            }
            return Json.write(Json.obj(
                    "success", "COMPLETE",
                    "shop_level", grade == null ? "-" : grade.get("shop_level"),
                    "target_value", grade == null ? "" : grade.get("target_value"),
                    "hero_target", grade == null ? "" : grade.get("hero_target"),
                    "score_data", String.valueOf(total),
                    "commission", grade == null ? "0" : grade.get("commission"),
                    "last_update", grade == null ? "" : grade.get("last_update"),
                    "commission_info", grade == null ? "" : grade.get("commission_info"),
                    "data", new ArrayList<>(cards.values())));
        });

        // ReportAllBrandPresenter.getBrandList: the competitor brands (all but brand 1, the
        // company's own) with their models.
        routes.add("/mobile/api-competitor-brand", (req, store) -> {
            List<Object> brands = new ArrayList<>();
            for (Map<String, String> brand : store.rows("brand")) {
                if (brand.get("brand_id").equals("1")) continue;
                List<Object> products = new ArrayList<>();
                for (Map<String, String> product : store.filter("product", "brand", brand.get("brand_name"))) {
                    products.add(Json.obj("id", product.get("product_id"), "name", product.get("product_name")));
                }
                brands.add(Json.obj("id", brand.get("brand_id"), "name", brand.get("brand_name"), "product", products));
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", brands));
        });

        // ReportAllBrandPresenter.getProductList: today's rows of the PC for one brand.
        routes.add("/mobile/api-vivo-record-load-value", (req, store) -> {
            Map<String, String> brand = store.find("brand", "brand_id", req.param("brand_id"));
            String today = LocalDate.now().toString();
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> row : store.filter("competitor_record", "staff_id", req.param("staff_id"))) {
                if (brand != null && row.get("brand_name").equals(brand.get("brand_name")) && row.get("date").equals(today)) {
                    rows.add(historyRow(row));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", rows));
        });

        // ReportAllBrandPresenter.getHistory: every row the PC has recorded, newest first.
        routes.add("/mobile/api-history-competitor-brand", (req, store) -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> row : store.filter("competitor_record", "staff_id", req.param("staff_id"))) {
                rows.add(0, historyRow(row));
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", rows));
        });

        // ReportAllBrandPresenter.sendData: model rows (data, a JSON array of product_id and
        // unit) at one of the PC's stores, each replacing the day's row of that model; with
        // brand_id and qty also the brand's total units of the day.
        routes.add("/mobile/api-send-competitor-brand", (req, store) -> {
            String staffId = req.param("staff_id");
            String storeId = req.param("store_id");
            if (!worksAt(store, staffId, storeId)) return fail("not the PC's store");
            String today = LocalDate.now().toString();
            List<Map<String, String>> rows = new ArrayList<>();
            Matcher object = ROW.matcher(orEmpty(req.param("data")));
            while (object.find()) {
                Map<String, String> product = store.find("product", "product_id", field(object.group(), "product_id"));
                int unit = number(field(object.group(), "unit"));
                if (product == null || unit < 0) return fail("bad row");
                rows.add(Map.of("staff_id", staffId, "store_id", storeId, "date", today, "brand_name", product.get("brand"),
                        "product_id", product.get("product_id"), "product_name", product.get("product_name"), "unit", String.valueOf(unit)));
            }
            String brandId = req.param("brand_id");
            if (brandId != null && (store.find("brand", "brand_id", brandId) == null || number(req.param("qty")) < 0)) {
                return fail("bad brand total");
            }
            for (Map<String, String> row : rows) {
                for (Map<String, String> old : store.filter("competitor_record", "staff_id", staffId)) {
                    if (old.get("date").equals(today) && old.get("store_id").equals(storeId) && old.get("product_id").equals(row.get("product_id"))) {
                        store.delete("competitor_record", "id", old.get("id"));
                    }
                }
                store.insert("competitor_record", row);
            }
            if (brandId != null) {
                for (Map<String, String> old : store.filter("competitor_brand_qty", "staff_id", staffId)) {
                    if (old.get("date").equals(today) && old.get("store_id").equals(storeId) && old.get("brand_id").equals(brandId)) {
                        store.delete("competitor_brand_qty", "id", old.get("id"));
                    }
                }
                store.insert("competitor_brand_qty", Map.of("staff_id", staffId, "store_id", storeId, "brand_id", brandId,
                        "qty", String.valueOf(number(req.param("qty"))), "date", today));
            }
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // ImeiDemoInteractor.getImeiList: the PC's live-demo IMEIs, as a JSON array.
        routes.add("/mobile/api-imei-live-demo", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("imei_demo", "staff_id", req.param("staff_id"))) {
                Map<String, String> shop = store.find("store", "store_id", row.get("store_id"));
                out.add(Json.obj("id", Integer.parseInt(row.get("id")), "imei", Long.parseLong(row.get("imei")),
                        "store_name", shop == null ? "" : shop.get("store_name"), "system_model", row.get("system_model"),
                        "system_version", row.get("system_version"), "created_at", row.get("created_at")));
            }
            return Json.write(out);
        });

        // ImeiDemoInteractor.addImei: a 15-digit IMEI not yet listed, at one of the PC's stores.
        routes.add("/mobile/api-add-imei-live-demo", (req, store) -> {
            String imei = orEmpty(req.param("imei"));
            if (!worksAt(store, req.param("staff_id"), req.param("store_id"))) return fail("not the PC's store");
            if (!imei.matches("\\d{15}")) return fail("IMEI ต้องมี 15 หลัก");
            if (store.find("imei_demo", "imei", imei) != null) return fail("IMEI นี้มีอยู่แล้ว");
            store.insert("imei_demo", Map.of("staff_id", req.param("staff_id"), "store_id", req.param("store_id"), "imei", imei,
                    "system_model", orEmpty(req.param("system_model")), "system_version", orEmpty(req.param("system_version")),
                    "created_at", now()));
            return Json.write(Json.obj("success", "COMPLETE"));
        });
    }

    /** The keys the check-in page and the leave form share. */
    private static Map<String, Object> status(Store store, String staffId) {
        Map<String, String> today = today(store, staffId);
        Map<String, String> leave = leaveOn(store, staffId, LocalDate.now().toString());
        Map<String, String> rejectedLeave = rejectedLeaveToday(store, staffId);
        Map<String, String> forgotten = CheckIns.forgotten(store, "pc_check_in", staffId);
        boolean newCheckIn = today != null && CheckIns.redoAsked(today);
        return Json.obj(
                "success", "COMPLETE",
                "status_check_in", yn(today != null),
                "status_leave", yn(leave != null),
                "action_id", leave == null ? "" : leave.get("action_id"),
                "new_check_in", yn(newCheckIn),
                "status_leave_new", yn(rejectedLeave != null),
                "remark", newCheckIn ? today.get("reject_remark") : rejectedLeave != null ? rejectedLeave.get("reject_remark") : "",
                "forget", yn(forgotten != null),
                "chk_id", forgotten == null ? "" : forgotten.get("id"));
    }

    /** The older dashboard: the PC's units per product, all and the hero ones. */
    private static String selloutDashboard(Store store, String staffId) {
        List<Object> all = new ArrayList<>();
        List<Object> hero = new ArrayList<>();
        for (Map<String, String> row : store.filter("pc_sellout", "staff_id", staffId)) {
            Map<String, String> product = store.find("product", "product_id", row.get("product_id"));
            Map<String, Object> item = Json.obj("product_name", product.get("product_name"), "qty", Integer.parseInt(row.get("qty")));
            all.add(item);
            if ("Y".equals(row.get("hero"))) hero.add(item);
        }
        return Json.write(Json.obj("success", all.isEmpty() ? "FAIL" : "COMPLETE", "sellout_all", all, "sellout_hero", hero));
    }

    /** The PC's latest check-in of today, or null. */
    private static Map<String, String> today(Store store, String staffId) {
        return CheckIns.latestToday(store, "pc_check_in", staffId);
    }

    /** A leave covering day that no manager rejected, or null. */
    private static Map<String, String> leaveOn(Store store, String staffId, String day) {
        for (Map<String, String> row : store.filter("pc_leave", "staff_id", staffId)) {
            if (!"N".equals(row.get("status")) && row.get("from").substring(0, 10).compareTo(day) <= 0
                    && day.compareTo(row.get("to").substring(0, 10)) <= 0) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> rejectedLeaveToday(Store store, String staffId) {
        String day = LocalDate.now().toString();
        for (Map<String, String> row : store.filter("pc_leave", "staff_id", staffId)) {
            if ("N".equals(row.get("status")) && row.get("from").substring(0, 10).compareTo(day) <= 0
                    && day.compareTo(row.get("to").substring(0, 10)) <= 0) {
                return row;
            }
        }
        return null;
    }

    /** The staff member's annual-leave days (pc_vacation) less those taken this year. */
    private static long vacationDaysLeft(Store store, String staffId) {
        Map<String, String> quota = store.find("pc_vacation", "staff_id", staffId);
        long left = quota == null ? 0 : Long.parseLong(quota.get("days"));
        String year = LocalDate.now().getYear() + "-";
        for (Map<String, String> row : store.filter("pc_leave", "staff_id", staffId)) {
            if (row.get("action_id").equals(VACATION) && !"N".equals(row.get("status")) && row.get("from").startsWith(year)) {
                left -= days(row.get("from"), row.get("to"));
            }
        }
        return left;
    }

    private static long days(String from, String to) {
        return ChronoUnit.DAYS.between(LocalDate.parse(from.substring(0, 10)), LocalDate.parse(to.substring(0, 10))) + 1;
    }

    private static boolean worksAt(Store store, String staffId, String storeId) {
        for (Map<String, String> link : store.filter("staff_store", "staff_id", staffId)) {
            if (link.get("store_id").equals(storeId)) return true;
        }
        return false;
    }

    private static Map<String, Object> historyRow(Map<String, String> row) {
        return Json.obj("brand_name", row.get("brand_name"), "product_id", row.get("product_id"),
                "product_name", row.get("product_name"), "unit", row.get("unit"));
    }

    /** A string field of one flat JSON object, or "". */
    private static String field(String object, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(object);
        return m.find() ? m.group(1) : "";
    }

    /** A whole number, or -1 when the text is not one. */
    private static int number(String value) {
        try {
            return Integer.parseInt(orEmpty(value).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static String yn(boolean yes) {
        return yes ? "Y" : "N";
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String fail(String msg) {
        return Json.write(Json.obj("success", "FAIL", "msg", msg));
    }
}
