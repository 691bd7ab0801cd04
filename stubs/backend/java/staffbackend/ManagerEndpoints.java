// Part of the backend stand-in that replaces the app's unreachable servers.
// Manager pages (ASM, RM, board, back office): the check-ins and leaves the staff pages stored,
// listed for the managers who oversee their groups and approved or rejected there; the drawer
// counters; the board's PC overviews; the RM's sell-out and competitor reports.
package staffbackend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ManagerEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CHECK_LIST_HOST = "api.staff.example";
    private static final String VISIT_HOST = "api.visit-service.example";

    /** The groups each approver group oversees, as the ASM and RM drawers list them. */
    private static final Map<String, List<String>> OVERSEES = Map.of(
            "5", List.of("33", "34", "9", "31", "17", "37"),
            "16", List.of("33", "34", "9", "31", "17", "37"),
            "28", List.of("5", "16", "33", "34", "9", "31", "12", "17", "36", "37", "38", "40"),
            "35", List.of("5", "16", "33", "34", "9", "31", "12", "17", "36", "37", "38", "40"));
    /** ASM and RM may not decide PCM (17) records. */
    private static final List<String> RM_ASM = List.of("5", "16", "28", "35");
    /** The check-in tables of the groups whose check-ins SalesCheckInEndpoints stores apart from the sales ones. */
    private static final Map<String, String> CHECK_IN_TABLES = Map.of("37", "tms_check_in", "38", "tms_check_in",
            "12", "admin_check_in", "27", "am_check_in", "40", "driver_sellout_check_in", "DRIVER", "driver_check_in");

    private ManagerEndpoints() {
    }

    public static void register(Routes routes) {
        registerBoard(routes);
        // AbmListApprovePresenter: the records of the listed groups (date "" = every day),
        // filtered by status ("" all, "W" waiting, "Y" approved, "N" rejected).
        routes.add("/mobile/api-view-all-history", (req, store) -> list(req, store, true, true, false));
        routes.add("/mobile/api-view-all-waiting", (req, store) -> list(req, store, true, true, true));
        routes.add("/mobile/api-view-check-in", (req, store) -> list(req, store, true, false, false));
        routes.add("/mobile/api-view-leave", (req, store) -> list(req, store, false, true, false));
        // The board's PC (group 4) check-ins and leaves, by area.
        routes.add("/mobile/api-board-pc-action-current-area", (req, store) -> list(req, store, true, false, false));
        routes.add("/mobile/api-board-pc-leave-action", (req, store) -> list(req, store, false, true, false));

        // AbmListApprovePresenter.getArea: the areas (table area).
        routes.add("/mobile/api-board-area", (req, store) -> {
            List<Object> areas = new ArrayList<>();
            for (Map<String, String> area : store.rows("area")) {
                areas.add(Json.obj("area_id", area.get("area_id"), "area_name", area.get("area_name")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "list_area", areas));
        });

        // AsmApprovePresenter: the approver (staff_id) answers Y or N to one record (chk_id) of a
        // group; the URL names the kind, the group the staff page's table.
        for (String path : List.of("/mobile/api-asm-approve", "/mobile/api-asm-approve-pcm",
                "/mobile/api-asm-approve-tms", "/mobile/api-asm-approve-admin")) {
            routes.add(path, (req, store) -> approve(req, store, false));
        }
        for (String path : List.of("/mobile/api-asm-approve-leave", "/mobile/api-asm-approve-pcm-leave",
                "/mobile/api-asm-approve-tms-leave", "/mobile/api-asm-approve-admin-leave")) {
            routes.add(path, (req, store) -> approve(req, store, true));
        }

        // CountSalesCheckInPresenter: the viewer's PC check-ins of the date and PC leaves covering
        // it that still wait.
        routes.add("/mobile/api-count-pc-check-in", (req, store) -> {
            Map<String, String> viewer = store.find("staff", "staff_id", req.param("staff_id"));
            if (viewer == null) return fail("no such staff");
            String date = orEmpty(req.param("date"));
            int checkIns = 0;
            int leaves = 0;
            for (Map<String, Object> r : records(store, viewer, List.of("4"), date, true, true)) {
                if (!"".equals(r.get("status"))) continue;
                if ("LEAVE".equals(r.get("type"))) leaves++;
                else checkIns++;
            }
            return Json.write(Json.obj("success", "COMPLETE", "pc_check_in", String.valueOf(checkIns),
                    "pc_leave", String.valueOf(leaves)));
        });

        // RmReportPresenter: this month's (yyyy-MM) units of the RM's regional market, as JSON
        // arrays of {name, qty}.
        routes.add("/mobile/api-report-by-area", (req, store) -> sellout(req, store, true));
        routes.add("/mobile/api-report-by-model", (req, store) -> sellout(req, store, false));
        routes.add("/mobile/api-rm-report-vivo", (req, store) -> {
            Map<String, Integer> units = new TreeMap<>();
            for (Map<String, String> row : store.rows("competitor_record")) {
                Map<String, String> shop = store.find("store", "store_id", row.get("store_id"));
                if (inMonth(row.get("date"), req) && inRegion(store, shop, req)) {
                    units.merge(row.get("brand_name"), number(row.get("unit")), Integer::sum);
                }
            }
            return rows(units);
        });
    }

    /** The board's check-list report and shop-visit history. */
    private static void registerBoard(Routes routes) {
        // CheckListPresenter.getShopCheckHistory: one topic's answers (table check_list_answer,
        // scored 2, 1 or 0) of params[date] counted per area of params[area_id], made by checkers
        // (pcm_id) of the groups in params[group_id]; "[]" filters nothing.
        routes.add(CHECK_LIST_HOST + "/api/check-list-history", (req, store) -> {
            List<String> areas = split(req.param("params[area_id]"));
            List<String> groups = split(req.param("params[group_id]"));
            String date = orEmpty(req.param("params[date]"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> area : store.rows("area")) {
                if (!areas.isEmpty() && !areas.contains(area.get("area_id"))) continue;
                int[] counts = new int[3];
                for (Map<String, String> answer : store.filter("check_list_answer", "topic_id", req.param("topic_id"))) {
                    Map<String, String> checker = store.find("staff", "staff_id", answer.get("pcm_id"));
                    if (answer.get("area_id").equals(area.get("area_id")) && answer.get("date").startsWith(date)
                            && (groups.isEmpty() || checker != null && groups.contains(checker.get("group_id")))) {
                        counts[number(answer.get("score"))]++;
                    }
                }
                out.add(Json.obj("area", area.get("area_name"), "cnt", counts[0] + counts[1] + counts[2],
                        "cnt_two", counts[2], "cnt_one", counts[1], "cnt_zero", counts[0]));
            }
            return Json.write(Json.obj("success", "COMPLETE", "area", out));
        });

        // ShopVisitHistoryPresenter (board): the areas and store types, the stores of some, and
        // their visits (table shop_visit) between two days with some statuses.
        routes.add(VISIT_HOST + "/api/shop-history-board-area-org-list", (req, store) -> {
            List<Object> areas = new ArrayList<>();
            for (Map<String, String> area : store.rows("area")) {
                areas.add(Json.obj("id", number(area.get("area_id")), "area_name", area.get("area_name")));
            }
            List<Object> orgs = new ArrayList<>();
            for (Map<String, String> org : store.rows("store_org")) {
                orgs.add(Json.obj("org_id", number(org.get("org_id")), "org_name", org.get("org_name")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultListArea", areas, "resultListOrg", orgs));
        });
        routes.add(VISIT_HOST + "/api/shop-history-board-store-list", (req, store) -> {
            List<String> areas = split(req.param("areaid"));
            List<String> orgs = split(req.param("org"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> shop : store.rows("store")) {
                Map<String, String> info = store.find("store_info", "store_id", shop.get("store_id"));
                String orgId = info == null ? "" : info.get("org_id");
                if ((areas.isEmpty() || areas.contains(areaId(store, shop.get("area")))) && (orgs.isEmpty() || orgs.contains(orgId))) {
                    out.add(Json.obj("store_id", number(shop.get("store_id")), "store_name", shop.get("store_name"), "org_id", number(orgId)));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultListStore", out));
        });
        routes.add(VISIT_HOST + "/api/shop-history-visit-list-board", (req, store) -> {
            List<String> stores = split(req.param("store_id"));
            List<String> statuses = split(req.param("sv_status_id"));
            String from = orEmpty(req.param("dates"));
            String to = orEmpty(req.param("datee"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> visit : store.rows("shop_visit")) {
                String date = first(visit, "sv_date_create", "date_create", "date");
                String status = first(visit, "sv_status").isEmpty() ? "1" : visit.get("sv_status");
                if (day(date).compareTo(from) < 0 || day(date).compareTo(to) > 0 || !stores.isEmpty() && !stores.contains(visit.get("store_id"))
                        || !statuses.isEmpty() && !statuses.contains(status)) continue;
                Map<String, String> shop = store.find("store", "store_id", visit.get("store_id"));
                Map<String, String> staff = store.find("staff", "staff_id", visit.get("staff_id"));
                String[] name = staff == null ? new String[]{""} : staff.get("staff_name").split(" ", 2);
                out.add(Json.obj("sv_id", number(first(visit, "sv_id", "id")), "area_name", shop == null ? "" : shop.get("area"),
                        "store_name", shop == null ? "" : shop.get("store_name"), "sv_date_create", date,
                        "staff_code", staff == null ? "" : staff.get("staff_code"), "firstname", name[0],
                        "lastname", name.length > 1 ? name[1] : "", "sv_status", number(status),
                        "sv_status_tmk", number(first(visit, "sv_status_tmk"))));
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultStore", out));
        });
    }

    private static String list(Request req, Store store, boolean checkIns, boolean leaves, boolean waitingOnly) {
        Map<String, String> viewer = store.find("staff", "staff_id", req.param("staff_id"));
        if (viewer == null) return fail("no such staff");
        boolean board = req.path.startsWith("/mobile/api-board-");
        List<String> groups = board ? List.of("4") : split(req.param("group_list"));
        if (groups.isEmpty()) groups = OVERSEES.getOrDefault(viewer.get("group_id"), List.of());
        List<String> areas = split(req.param("area_id"));
        String status = waitingOnly ? "W" : orEmpty(req.param("status"));

        List<Object> out = new ArrayList<>();
        int all = 0, wait = 0, approve = 0, reject = 0, leave = 0;
        for (Map<String, Object> r : records(store, viewer, groups, orEmpty(req.param("date")), checkIns, leaves)) {
            if (!areas.isEmpty() && !areas.contains(areaId(store, (String) r.get("area_name")))) continue;
            String s = (String) r.get("status");
            all++;
            if (s.isEmpty()) wait++;
            if (s.equals("Y")) approve++;
            if (s.equals("N")) reject++;
            if ("LEAVE".equals(r.get("type"))) leave++;
            if (status.isEmpty() || status.equals(s.isEmpty() ? "W" : s)) out.add(r);
        }
        return Json.write(Json.obj("success", "COMPLETE", "count_all", String.valueOf(all), "count_wait", String.valueOf(wait),
                "count_approve", String.valueOf(approve), "count_reject", String.valueOf(reject),
                "count_leave", String.valueOf(leave), "check_in", out));
    }

    /**
     * The check-ins (of date) and leaves (covering date) of staff in groups whom the viewer sees
     * (PcmEndpoints.sees, the rule of the PCM lists): a PCM their own PCs, an ASM those of the same
     * area, an RM those of the same regional market, anyone else all.
     */
    private static List<Map<String, Object>> records(Store store, Map<String, String> viewer, List<String> groups,
                                                     String date, boolean checkIns, boolean leaves) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> staff : store.rows("staff")) {
            if (!groups.contains(staff.get("group_id")) || !PcmEndpoints.sees(viewer, staff)) continue;
            String[] tables = tables(staff.get("group_id"));
            if (checkIns) {
                for (Map<String, String> row : store.filter(tables[0], "staff_id", staff.get("staff_id"))) {
                    String day = day(first(row, "date_check", "date"));
                    if (date.isEmpty() || date.equals(day)) out.add(record(row, staff, false));
                }
            }
            if (leaves) {
                for (Map<String, String> row : store.filter(tables[1], "staff_id", staff.get("staff_id"))) {
                    String from = day(first(row, "from", "from_date", "date_from"));
                    String to = day(first(row, "to", "to_date", "date_to"));
                    if (date.isEmpty() || (from.compareTo(date) <= 0 && date.compareTo(to) <= 0)) out.add(record(row, staff, true));
                }
            }
        }
        out.sort((a, b) -> ((String) b.get("date_check")).compareTo((String) a.get("date_check")));
        return out;
    }

    /** The keys SalesLeaveActivity and the list rows read. */
    private static Map<String, Object> record(Map<String, String> row, Map<String, String> staff, boolean leave) {
        String from = day(first(row, "from", "from_date", "date_from"));
        String to = day(first(row, "to", "to_date", "date_to"));
        String dateCheck = leave ? (from.equals(to) ? from : from + " - " + to) : first(row, "date_check", "date");
        String createdAt = first(row, "created_at", "date_create");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", leave ? "LEAVE" : "CHECKIN");
        r.put("chk_id", row.get("id"));
        r.put("staff_id", staff.get("staff_id"));
        r.put("group_id", staff.get("group_id"));
        r.put("staff_code", staff.get("staff_code"));
        r.put("staff_name", staff.get("staff_name"));
        r.put("area_name", staff.get("area"));
        r.put("fcm_token", orEmpty(staff.get("fcm_token")));
        r.put("action_id", leave ? orEmpty(row.get("action_id")) : "");
        r.put("store_name", orEmpty(row.get("store_name")));
        r.put("date_check", dateCheck);
        r.put("created_at", leave ? (createdAt.isEmpty() ? from : createdAt) : day(dateCheck));
        r.put("to_date", leave ? to : day(dateCheck));
        r.put("leave_remark", leave ? orEmpty(row.get("remark")) : "");
        r.put("certificate_file", orEmpty(row.get("certificate_file")));
        r.put("certificate_at", orEmpty(row.get("certificate_at")));
        r.put("status", orEmpty(row.get("status")));
        r.put("date_approve", orEmpty(row.get("date_approve")));
        r.put("approve_by", orEmpty(row.get("approve_by")));
        r.put("remark", orEmpty(row.get("reject_remark")));
        r.put("new_check_in", orEmpty(row.get("new_check_in")));
        r.put("filepic", orEmpty(row.get("filepic")));
        r.put("location", orEmpty(row.get("location")));
        r.put("work_plan", orEmpty(row.get("work_plan")));
        r.put("work_performance", orEmpty(row.get("work_performance")));
        r.put("late_time", orEmpty(row.get("late_time")).isEmpty() ? "0" : row.get("late_time"));
        return r;
    }

    private static String approve(Request req, Store store, boolean leave) {
        Map<String, String> approver = store.find("staff", "staff_id", req.param("staff_id"));
        String status = orEmpty(req.param("status"));
        if (approver == null || !(status.equals("Y") || status.equals("N"))) return fail("bad approval");
        String table = tables(orEmpty(req.param("group_id")))[leave ? 1 : 0];
        Map<String, String> row = store.find(table, "id", req.param("chk_id"));
        Map<String, String> staff = row == null ? null : store.find("staff", "staff_id", row.get("staff_id"));
        if (staff == null) return fail("no such record");
        if (!mayDecide(approver, staff)) return fail("ไม่มีสิทธิ์อนุมัติรายการนี้");
        if (status.equals("N") && orEmpty(req.param("remark")).trim().isEmpty()) return fail("a rejection needs a remark");
        Map<String, String> changes = new LinkedHashMap<>();
        changes.put("status", status);
        changes.put("reject_remark", status.equals("N") ? req.param("remark") : "");
        changes.put("date_approve", LocalDateTime.now().format(DATE_TIME));
        changes.put("approve_by", approver.get("staff_name"));
        changes.put("new_check_in", orEmpty(leave ? req.param("date_tomorrow") : req.param("new_check_in")));
        store.update(table, "id", row.get("id"), changes);
        return Json.write(Json.obj("success", "COMPLETE"));
    }

    /**
     * Who may approve which group: an ASM or RM the groups its drawer lists, within its area or
     * regional market, never PCM (17) records; anyone else (back office) every group but its own.
     */
    private static boolean mayDecide(Map<String, String> approver, Map<String, String> staff) {
        String group = staff.get("group_id");
        List<String> oversees = OVERSEES.get(approver.get("group_id"));
        if (oversees == null) return !group.equals(approver.get("group_id"));
        return oversees.contains(group) && PcmEndpoints.sees(approver, staff) && !(group.equals("17") && RM_ASM.contains(approver.get("group_id")));
    }

    /**
     * The check-in and leave tables the staff pages of a group store into; the groups that share
     * the sales check-in page have their own check-in table and the sales leave table.
     */
    static String[] tables(String groupId) {
        if (groupId.equals("4")) return new String[]{"pc_check_in", "pc_leave"};
        if (List.of("17", "25", "36").contains(groupId)) return new String[]{"pcm_check_in", "pcm_leave"};
        if (List.of("30", "32").contains(groupId)) return new String[]{"bm_check_in", "bm_leave"};
        return new String[]{CHECK_IN_TABLES.getOrDefault(groupId, "sales_check_in"), "sales_leave"};
    }

    /**
     * Phones sold in the month (reported by timing, or sent as an IMEI sell-out; each IMEI once),
     * counted by the store's area (byArea) or by product.
     */
    private static String sellout(Request req, Store store, boolean byArea) {
        Map<String, String[]> sales = new LinkedHashMap<>();
        for (Map<String, String> row : store.rows("timing")) sales.put(row.get("imei"), new String[]{row.get("store_id"), row.get("trade_date")});
        for (Map<String, String> row : store.rows("sale_imei")) sales.putIfAbsent(row.get("imei"), new String[]{row.get("store_id"), row.get("scan_date")});
        Map<String, Integer> units = new TreeMap<>();
        sales.forEach((imei, sale) -> {
            Map<String, String> shop = store.find("store", "store_id", sale[0]);
            Map<String, String> phone = store.find("timing_imei", "imei", imei);
            Map<String, String> product = phone == null ? null : store.find("product", "product_id", phone.get("gid"));
            if (shop != null && product != null && inMonth(sale[1], req) && inRegion(store, shop, req)) {
                units.merge(byArea ? shop.get("area") : product.get("product_name"), 1, Integer::sum);
            }
        });
        return rows(units);
    }

    /** Whether a store's area lies in the regional market sent (else in the staff_id's own). */
    private static boolean inRegion(Store store, Map<String, String> shop, Request req) {
        String region = orEmpty(req.param("regional_market"));
        if (region.isEmpty()) {
            Map<String, String> viewer = store.find("staff", "staff_id", req.param("staff_id"));
            region = viewer == null ? "" : viewer.get("regional_market");
        }
        Map<String, String> area = shop == null ? null : store.find("area", "area_name", shop.get("area"));
        return area != null && region.equals(area.get("regional_market"));
    }

    private static String areaId(Store store, String areaName) {
        Map<String, String> area = store.find("area", "area_name", areaName);
        return area == null ? "" : area.get("area_id");
    }

    private static boolean inMonth(String date, Request req) {
        String month = orEmpty(req.param("month"));
        return date != null && date.startsWith(month.isEmpty() ? LocalDate.now().toString().substring(0, 7) : month);
    }

    private static String rows(Map<String, Integer> units) {
        List<Object> out = new ArrayList<>();
        units.forEach((name, qty) -> out.add(Json.obj("name", name, "qty", qty)));
        return Json.write(out);
    }

    /** "[1, 2]" or "1,2" as a list; "[]", "" and null as an empty one. */
    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String s : orEmpty(list).replace("[", "").replace("]", "").split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    private static String first(Map<String, String> row, String... keys) {
        for (String key : keys) {
            if (row.get(key) != null && !row.get(key).isEmpty()) return row.get(key);
        }
        return "";
    }

    private static String day(String dateTime) {
        return dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(orEmpty(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String fail(String remark) {
        return Json.write(Json.obj("success", "FAIL", "remark", remark));
    }
}
