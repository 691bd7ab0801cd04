// Part of the backend stand-in that replaces the app's unreachable servers.
// Sales pages: photo check-in and check-out, today's status (with the redo of a check-in rejected
// for one), leave, one's own history, the leader's list of today's check-ins, the tracking entries
// and the approval of PC lunches. The sales_check_in and sales_leave rows are answered by
// ManagerEndpoints' approve (status, reject_remark, new_check_in, approve_by, date_approve).
// The same check-in page serves the TMS, sales admin, AM, driver and driver sell-out groups, whose
// check-ins go to their own tables (ManagerEndpoints.tables); the driver's are answered by
// ServiceEndpoints' approve.
package staffbackend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SalesCheckInEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Work starts at 09:00; a later check-in is late by the minutes after it. */
    private static final LocalTime WORK_START = LocalTime.of(9, 0);
    /**
     * Utils.getPathStaffCheckIn's folders for the groups that check in here, "oppo_" + the table's
     * prefix (the sales one is oppo_sales_new); a photo goes under the day of its date.
     */
    private static final String PIC = "http://backend.staffapp.example/images/oppo_";

    private SalesCheckInEndpoints() {
    }

    public static void register(Routes routes) {
        // SalesSendCheckInInteractor.sendData and checkOut, whose paths follow the user's group.
        for (String kind : List.of("sales", "tms", "admin", "am", "driver", "driver-sellout")) {
            String table = kind.replace('-', '_') + "_check_in";
            routes.add("/mobile/api-" + kind + "-send-check-in", (req, store) -> checkIn(req, store, table));
            routes.add("/mobile/api-" + kind + "-check-out", (req, store) -> checkOut(req, store, table));
        }

        // SalesCheckInPresenter.checkStatus: today's check-in (in the table of the staff member's
        // group), leave, and a rejected check-in to redo.
        routes.add("/mobile/api-sales-check-status", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            String table = table(store, staffId);
            Map<String, String> standing = CheckIns.standingToday(store, table, staffId);
            Map<String, String> latest = CheckIns.latestToday(store, table, staffId);
            boolean redo = latest != null && standing == null;
            Map<String, String> leave = leaveToday(store, staffId);
            return Json.write(Json.obj(
                    "success", "COMPLETE",
                    "status_check_in", yn(standing != null),
                    "status_check_out", yn(standing != null && !standing.get("check_out").isEmpty()),
                    "store_name", standing == null ? "" : standing.get("store_name"),
                    "status_leave", yn(leave != null),
                    "action_id", leave == null ? "" : leave.get("action_id"),
                    "new_check_in", yn(redo),
                    "remark", redo ? latest.get("reject_remark") : ""));
        });

        // SalesCheckInPresenter.sendLeave: whole days from..to (yyyy-MM-dd) that overlap no other
        // leave of the staff member.
        routes.add("/mobile/api-sales-send-leave", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
            String from = orEmpty(req.param("from"));
            String to = orEmpty(req.param("to"));
            String actionId = orEmpty(req.param("action_id"));
            if (staff == null || actionId.isEmpty() || !from.matches("\\d{4}-\\d{2}-\\d{2}")
                    || !to.matches("\\d{4}-\\d{2}-\\d{2}") || from.compareTo(to) > 0) {
                return fail("bad leave request");
            }
            for (Map<String, String> other : store.filter("sales_leave", "staff_id", staff.get("staff_id"))) {
                if (from.compareTo(other.get("to")) <= 0 && other.get("from").compareTo(to) <= 0) {
                    return fail("a leave already covers these days");
                }
            }
            store.insert("sales_leave", Map.of("staff_id", staff.get("staff_id"), "action_id", actionId,
                    "remark", orEmpty(req.param("remark")), "from", from, "to", to, "created_at", now(), "status", ""));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // SalesCheckInListPresenter.getHistory: the staff member's own check-ins on date, from the
        // table of their group, or the driver's.
        routes.add("/mobile/api-sales-check-in-history", (req, store) -> history(req, store, table(store, req.param("staff_id"))));
        routes.add("/mobile/api-driver-check-in-history", (req, store) -> history(req, store, "driver_check_in"));

        // SalesCheckInListPresenter.getCheckInToday: the check-ins on date of everyone under the
        // viewer (through leader_id, at any depth).
        routes.add("/mobile/api-asm-sales-check-in-today", (req, store) -> {
            String day = orEmpty(req.param("date")) + " ";
            Set<String> team = under(store, req.param("staff_id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.rows("sales_check_in")) {
                if (team.contains(row.get("staff_id")) && row.get("date_check").startsWith(day)) {
                    out.add(listRow(store, row, true));
                }
            }
            return Json.write(out);
        });

        // SalesCheckInListPresenter.getLunch (no chk_id): the PC check-ins of date (pc_check_in,
        // stored by PcEndpoints) at the viewer's stores where lunch was taken, status being the
        // lunch's approval; approveLunch (chk_id): approves one such lunch once.
        routes.add("/mobile/api-approve-lunch", (req, store) -> {
            Map<String, String> viewer = store.find("staff", "staff_id", req.param("staff_id"));
            if (viewer == null) return fail("no such staff");
            Set<String> shops = new HashSet<>();
            for (Map<String, String> link : store.filter("staff_store", "staff_id", viewer.get("staff_id"))) {
                shops.add(link.get("store_id"));
            }
            String chkId = req.param("chk_id");
            if (chkId != null) {
                Map<String, String> row = store.find("pc_check_in", "id", chkId);
                if (row == null || orEmpty(row.get("lunch")).isEmpty() || !shops.contains(row.get("store_id"))
                        || "Y".equals(row.get("lunch_approve"))) {
                    return fail("no lunch to approve");
                }
                store.update("pc_check_in", "id", chkId, Map.of("lunch_approve", "Y", "lunch_approve_by", viewer.get("staff_name")));
                return Json.write(Json.obj("success", "COMPLETE"));
            }
            String day = orEmpty(req.param("date")) + " ";
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.rows("pc_check_in")) {
                if (!shops.contains(row.get("store_id")) || !orEmpty(row.get("lunch")).startsWith(day)) continue;
                Map<String, String> pc = store.find("staff", "staff_id", row.get("staff_id"));
                out.add(Json.obj("chk_id", row.get("id"), "group_id", pc.get("group_id"), "staff_code", pc.get("staff_code"),
                        "staff_name", pc.get("staff_name"), "store_name", row.get("store_name"), "date_check", row.get("lunch"),
                        "status", orEmpty(row.get("lunch_approve"))));
            }
            return Json.write(out);
        });

        // SalesTrackingInteractor: records the two parts once per staff member; total counts the
        // member's entries.
        routes.add("/mobile/api-tracking", (req, store) -> {
            String staffId = req.param("staff_id");
            String a = orEmpty(req.param("track_a")).trim();
            String b = orEmpty(req.param("track_b")).trim();
            if (store.find("staff", "staff_id", staffId) == null || a.isEmpty() || b.isEmpty()) {
                return Json.write(Json.obj("success", "FAIL", "msg", "กรุณากรอกข้อมูลให้ครบ"));
            }
            List<Map<String, String>> mine = store.filter("sales_tracking", "staff_id", staffId);
            for (Map<String, String> row : mine) {
                if (row.get("track_a").equals(a) && row.get("track_b").equals(b)) {
                    return Json.write(Json.obj("success", "FAIL", "msg", "ข้อมูลซ้ำ " + a + " / " + b));
                }
            }
            store.insert("sales_tracking", Map.of("staff_id", staffId, "track_a", a, "track_b", b, "date", now()));
            return Json.write(Json.obj("success", "COMPLETE", "msg", "", "total", String.valueOf(mine.size() + 1)));
        });
    }

    /**
     * One standing check-in a day, with its photo. A check-in rejected with new_check_in "Y" no
     * longer stands, so another may be sent. The photo is named after the table and the row.
     */
    private static String checkIn(Request req, Store store, String table) {
        Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
        if (staff == null || req.file("filepic") == null) return fail("a check-in needs a known staff_id and a photo");
        if (CheckIns.standingToday(store, table, staff.get("staff_id")) != null) return Json.write(Json.obj("success", "FAIL_1"));
        Map<String, String> shop = store.find("store", "store_id", req.param("store_id"));
        Map<String, String> row = new LinkedHashMap<>();
        row.put("staff_id", staff.get("staff_id"));
        row.put("group_id", staff.get("group_id"));
        row.put("store_id", shop == null ? "0" : shop.get("store_id"));
        row.put("store_name", shop == null ? "" : shop.get("store_name"));
        row.put("location", orEmpty(req.param("location")));
        row.put("work_plan", orEmpty(req.param("work_plan")));
        row.put("allowance", orEmpty(req.param("allowance")));
        row.put("check_hack", orEmpty(req.param("check_hack")));
        row.put("date_check", now());
        row.put("late_time", String.valueOf(Math.max(0, Duration.between(WORK_START, LocalTime.now()).toMinutes())));
        row.put("check_out", "");
        row.put("location_chkout", "");
        row.put("work_performance", "");
        row.put("status", "");
        Map<String, String> saved = store.insert(table, row);
        String folder = PIC + (table.equals("sales_check_in") ? "sales_new" : prefix(table)) + "/" + saved.get("date_check").substring(0, 10) + "/";
        store.update(table, "id", saved.get("id"), Map.of("filepic",
                store.keepFile(req.file("filepic"), folder, prefix(table) + "_" + saved.get("id") + ".jpg")));
        return Json.write(Json.obj("success", "COMPLETE"));
    }

    /** Closes today's standing check-in once, with a photo. */
    private static String checkOut(Request req, Store store, String table) {
        Map<String, String> open = CheckIns.standingToday(store, table, req.param("staff_id"));
        if (open == null || !open.get("check_out").isEmpty()) return fail("no open check-in today");
        if (req.file("filepic") == null) return fail("a check-out needs a photo");
        store.update(table, "id", open.get("id"), Map.of(
                "check_out", now(),
                "location_chkout", orEmpty(req.param("location_chkout")),
                "work_performance", orEmpty(req.param("work_performance")),
                "filepic_chkout", prefix(table) + "_out_" + open.get("id") + ".jpg"));
        return Json.write(Json.obj("success", "COMPLETE"));
    }

    private static String history(Request req, Store store, String table) {
        String day = orEmpty(req.param("date")) + " ";
        List<Object> out = new ArrayList<>();
        for (Map<String, String> row : store.filter(table, "staff_id", req.param("staff_id"))) {
            if (row.get("date_check").startsWith(day)) out.add(listRow(store, row, false));
        }
        return Json.write(out);
    }

    /** The check-in table of the staff member's group. */
    private static String table(Store store, String staffId) {
        Map<String, String> staff = store.find("staff", "staff_id", staffId);
        return ManagerEndpoints.tables(staff == null ? "" : staff.get("group_id"))[0];
    }

    /** "sales" for sales_check_in. */
    private static String prefix(String table) {
        return table.substring(0, table.length() - "_check_in".length());
    }

    /**
     * A check-in row with the keys the lists and SalesViewCheckInDetailFragment read; one's own
     * history leaves out who it is.
     */
    private static Map<String, Object> listRow(Store store, Map<String, String> row, boolean withStaff) {
        Map<String, String> staff = store.find("staff", "staff_id", row.get("staff_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chk_id", row.get("id"));
        for (String key : new String[]{"group_id", "store_name", "date_check", "check_out", "filepic", "location",
                "work_plan", "work_performance", "allowance", "late_time", "status", "new_check_in", "approve_by", "date_approve"}) {
            out.put(key, orEmpty(row.get(key)));
        }
        out.put("remark", orEmpty(row.get("reject_remark")));
        if (withStaff) {
            out.put("staff_code", staff.get("staff_code"));
            out.put("staff_name", staff.get("staff_name"));
            out.put("area_name", staff.get("area"));
            out.put("fcm_token", staff.getOrDefault("fcm_token", ""));
        }
        return out;
    }

    private static Map<String, String> leaveToday(Store store, String staffId) {
        String day = LocalDate.now().toString();
        for (Map<String, String> row : store.filter("sales_leave", "staff_id", staffId)) {
            if (row.get("from").compareTo(day) <= 0 && day.compareTo(row.get("to")) <= 0) return row;
        }
        return null;
    }

    /** The staff_ids below staffId through leader_id, at any depth. */
    private static Set<String> under(Store store, String staffId) {
        Set<String> found = new HashSet<>();
        List<String> level = new ArrayList<>();
        level.add(staffId);
        while (!level.isEmpty()) {
            List<String> next = new ArrayList<>();
            for (String leader : level) {
                for (Map<String, String> row : store.filter("staff", "leader_id", leader)) {
                    if (found.add(row.get("staff_id"))) next.add(row.get("staff_id"));
                }
            }
            level = next;
        }
        return found;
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

    private static String fail(String remark) {
        return Json.write(Json.obj("success", "FAIL", "remark", remark));
    }
}
