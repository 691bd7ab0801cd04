// Part of the backend stand-in that replaces the app's unreachable servers.
// BM (brand-shop manager) pages: selfie check-in (again after a rejection that asks for a redo) and
// check-out, today's status with lunch, break and forgotten check-outs, the day's history, leave,
// the check-in report of a period, the phone stock of the BM's stores, the accessory stock of a store
// (goods, stock in, reported sales and the month's stock-out report) and the PC active checklist
// questions.
package staffbackend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BmEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Utils.getPathImageBm's folder; a photo goes under the day of its date. */
    private static final String BM_PIC = "http://backend.staffapp.example/images/oppo_bm/";

    private BmEndpoints() {
    }

    public static void register(Routes routes) {
        // BmSendCheckInInteractor.sendData: one check-in a day, with its selfie.
        routes.add("/mobile/api-bm-send-check-in", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
            if (staff == null || req.file("filepic") == null) {
                return Json.write(Json.obj("status", 0, "success", "FAIL"));
            }
            if (today(store, staff.get("staff_id")) != null) {
                return Json.write(Json.obj("status", 2, "success", "FAIL"));
            }
            Map<String, String> shop = store.find("store", "store_id", req.param("store_id"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staff.get("staff_id"));
            row.put("store_id", shop == null ? "0" : shop.get("store_id"));
            row.put("store_name", shop == null ? "" : shop.get("store_name"));
            row.put("location", orEmpty(req.param("location")));
            row.put("work_plan", orEmpty(req.param("work_plan")));
            row.put("check_hack", orEmpty(req.param("check_hack")));
            row.put("date_check", now());
            row.put("check_out", "");
            row.put("work_performance", "");
            row.put("lunch", "");
            row.put("break", "");
            row.put("forget", "N");
            Map<String, String> saved = store.insert("bm_check_in", row);
            String file = store.keepFile(req.file("filepic"), BM_PIC + saved.get("date_check").substring(0, 10) + "/", "bm_" + saved.get("id") + ".jpg");
            store.update("bm_check_in", "id", saved.get("id"), Map.of("filepic", file));
            return Json.write(Json.obj(
                    "status", 1,
                    "success", "COMPLETE",
                    "date_check", saved.get("date_check"),
                    "filepic", file,
                    "store_name", saved.get("store_name"),
                    "staff_code", staff.get("staff_code"),
                    "staff_name", staff.get("staff_name")));
        });

        // BmSendCheckInInteractor.sendCheckOut (action 2, with a selfie) and the check-in page's
        // lunch (3) and break (4): each stamps today's open check-in once.
        routes.add("/mobile/api-bm-send-action", (req, store) -> {
            String refused = CheckIns.stampAction(store, req, "bm_check_in", "bm", today(store, req.param("staff_id")));
            return refused == null ? Json.write(Json.obj("success", "COMPLETE")) : fail(refused);
        });

        // BmCheckInPresenter.checkStatus: today's check-in, leave and any forgotten check-out (the
        // ABM's too, on its own path).
        Routes.Handler status = (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            Map<String, String> today = today(store, staffId);
            Map<String, String> leave = leaveToday(store, staffId);
            Map<String, String> forgotten = CheckIns.forgotten(store, "bm_check_in", staffId);
            return Json.write(Json.obj(
                    "success", "COMPLETE",
                    "status_check_in", yn(today != null),
                    "status_check_out", yn(today != null && !today.get("check_out").isEmpty()),
                    "status_lunch", yn(today != null && !today.get("lunch").isEmpty()),
                    "status_break", yn(today != null && !today.get("break").isEmpty()),
                    "store_name", today == null ? "" : today.get("store_name"),
                    "status_leave", yn(leave != null),
                    "action_id", leave == null ? "" : leave.get("action_id"),
                    "forget", yn(forgotten != null),
                    "chk_id", forgotten == null ? "" : forgotten.get("id")));
        };
        routes.add("/mobile/api-bm-status-check-in", status);
        routes.add("/mobile/api-abm-check-status", status);

        // BmCheckInPresenter.sendConfirmForget: the staff member confirms an unclosed earlier day.
        routes.add("/mobile/api-bm-confirm-forget", (req, store) -> {
            Map<String, String> row = store.find("bm_check_in", "id", req.param("chk_id"));
            if (row == null || !row.get("staff_id").equals(req.param("staff_id")) || !"Y".equals(req.param("status_forget"))) {
                return fail("no such check-in");
            }
            store.update("bm_check_in", "id", row.get("id"), Map.of("forget", "Y"));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // BmHistoryInteractor: the staff member's check-ins on one day, as a JSON array.
        routes.add("/mobile/api-bm-history", (req, store) -> {
            String date = orEmpty(req.param("date"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("bm_check_in", "staff_id", req.param("staff_id"))) {
                if (!row.get("date_check").startsWith(date + " ")) continue;
                out.add(Json.obj(
                        "store_name", row.get("store_name"),
                        "date_check", row.get("date_check"),
                        "check_out", row.get("check_out"),
                        "filepic", row.get("filepic"),
                        "work_plan", row.get("work_plan"),
                        "work_performance", row.get("work_performance")));
            }
            return Json.write(out);
        });

        // BmLeavePresenter.checkStatus: whether a leave or a check-in covers today.
        routes.add("/mobile/api-bm-status-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            Map<String, String> leave = leaveToday(store, staffId);
            return Json.write(Json.obj(
                    "success", "COMPLETE",
                    "status_leave", yn(leave != null),
                    "action_id", leave == null ? "" : leave.get("action_id"),
                    "status_check_in", yn(today(store, staffId) != null)));
        });

        // BmLeavePresenter.sendData: a leave of whole days from..to (yyyy-MM-dd) that overlaps no
        // other leave of the staff member.
        routes.add("/mobile/api-bm-send-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            String from = orEmpty(req.param("from"));
            String to = orEmpty(req.param("to"));
            String actionId = orEmpty(req.param("action_id"));
            if (store.find("staff", "staff_id", staffId) == null || actionId.isEmpty()
                    || !from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}") || from.compareTo(to) > 0) {
                return fail("bad leave request");
            }
            for (Map<String, String> other : store.filter("bm_leave", "staff_id", staffId)) {
                if (from.compareTo(other.get("to")) <= 0 && other.get("from").compareTo(to) <= 0) {
                    return fail("a leave already covers these days");
                }
            }
            store.insert("bm_leave", Map.of("staff_id", staffId, "action_id", actionId,
                    "remark", orEmpty(req.param("remark")), "from", from, "to", to));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // PersonalReportInteractor for a BM: one row per day from the 21st of the month before
        // month (yyyy-MM) to the 20th of month, for each day with a check-in or a leave.
        routes.add("/mobile/api-report-bm-check-in", (req, store) -> {
            String staffId = req.param("staff_id");
            String month = orEmpty(req.param("month"));
            if (store.find("staff", "staff_id", staffId) == null || !month.matches("\\d{4}-\\d{2}")) {
                return fail("bad report request");
            }
            LocalDate last = LocalDate.parse(month + "-20");
            List<Object> days = new ArrayList<>();
            for (LocalDate day = last.minusMonths(1).plusDays(1); !day.isAfter(last); day = day.plusDays(1)) {
                String date = day.toString();
                Map<String, String> checkIn = CheckIns.latestOn(store, "bm_check_in", staffId, date);
                Map<String, String> leave = null;
                for (Map<String, String> row : store.filter("bm_leave", "staff_id", staffId)) {
                    if (row.get("from").compareTo(date) <= 0 && date.compareTo(row.get("to")) <= 0) leave = row;
                }
                if (checkIn != null) {
                    days.add(Json.obj("date", date, "store_name", checkIn.get("store_name"),
                            "check_in", checkIn.get("date_check").substring(11), "check_out",
                            checkIn.get("check_out").isEmpty() ? "" : checkIn.get("check_out").substring(11), "action_id", ""));
                } else if (leave != null) {
                    days.add(Json.obj("date", date, "store_name", "", "check_in", "", "check_out", "",
                            "action_id", leave.get("action_id")));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "report_list", days));
        });

        // ShopStockInteractor: the phone stock of every store the staff member works at.
        routes.add("/mobile/api-sale-inventory-by-store", (req, store) -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, String> link : store.filter("staff_store", "staff_id", req.param("staff_id"))) {
                Map<String, String> shop = store.find("store", "store_id", link.get("store_id"));
                for (Map<String, String> row : store.filter("shop_stock", "store_id", link.get("store_id"))) {
                    Map<String, String> product = store.find("product", "product_id", row.get("product_id"));
                    data.add(Json.obj("store_name", shop.get("store_name"), "product_name", product.get("product_name"),
                            "qty", Integer.parseInt(row.get("qty"))));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", data));
        });

        // AccStockInteractor.getAccList(storeId, "acc/stock-list"): every accessory and colour.
        routes.add("/api/acc/stock-list", (req, store) -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, String> item : store.rows("acc_item")) {
                data.add(Json.obj("good_id", item.get("good_id"), "color_id", item.get("color_id"),
                        "good_name", item.get("good_name"), "color_name", item.get("color_name")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", data));
        });

        // AccStockInteractor.getAccList(storeId, "acc/stock-in-list"): the store's stock rows.
        routes.add("/api/acc/stock-in-list", (req, store) -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, String> row : store.filter("acc_stock", "store_id", req.param("store_id"))) {
                Map<String, String> item = accItem(store, row.get("good_id"), row.get("color_id"));
                data.add(Json.obj("acc_id", row.get("acc_id"), "good_id", row.get("good_id"),
                        "color_id", row.get("color_id"), "good_name", item.get("good_name"),
                        "color_name", item.get("color_name"), "stock", Integer.parseInt(row.get("stock"))));
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", data));
        });

        // AccStockInteractor.sendAddStock: raises (or opens) the store's row for that item.
        routes.add("/api/acc/stock-in", (req, store) -> {
            String storeId = req.param("store_id");
            int qty = quantity(req.param("qty"));
            if (store.find("store", "store_id", storeId) == null
                    || accItem(store, req.param("good_id"), req.param("color_id")) == null || qty < 1 || qty > 99999) {
                return fail("bad stock-in");
            }
            Map<String, String> row = stockRow(store, storeId, req.param("good_id"), req.param("color_id"));
            if (row == null) {
                row = store.insert("acc_stock", Map.of("acc_id", String.valueOf(nextId(store, "acc_stock", "acc_id")),
                        "store_id", storeId, "good_id", req.param("good_id"), "color_id", req.param("color_id"), "stock", "0"));
            }
            store.update("acc_stock", "acc_id", row.get("acc_id"),
                    Map.of("stock", String.valueOf(Integer.parseInt(row.get("stock")) + qty)));
            store.insert("acc_stock_in", Map.of("acc_id", row.get("acc_id"), "qty", String.valueOf(qty),
                    "staff_id", orEmpty(req.param("staff_id")), "date_in", now()));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // AccStockInteractor.sendStockOut: a reported sale lowers the stock row, never below 0.
        routes.add("/api/acc/stock-out", (req, store) -> {
            Map<String, String> row = store.find("acc_stock", "acc_id", req.param("acc_stock_id"));
            int qty = quantity(req.param("qty"));
            if (row == null || qty < 1) return fail("bad stock-out");
            int stock = Integer.parseInt(row.get("stock"));
            if (qty > stock) return fail("จำนวนสินค้าไม่พอ");
            store.update("acc_stock", "acc_id", row.get("acc_id"), Map.of("stock", String.valueOf(stock - qty)));
            Map<String, String> item = accItem(store, row.get("good_id"), row.get("color_id"));
            store.insert("acc_stock_out", Map.of("acc_id", row.get("acc_id"), "store_id", row.get("store_id"),
                    "good_name", item.get("good_name"), "color_name", item.get("color_name"),
                    "qty", String.valueOf(qty), "staff_id", orEmpty(req.param("staff_id")), "date_out", now()));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // AccStockInteractor.getAccOutList: the store's stock-outs in the month of date, newest
        // first, as a JSON array.
        routes.add("/api/acc/stock-out-list", (req, store) -> {
            String date = orEmpty(req.param("date"));
            String month = date.length() >= 7 ? date.substring(0, 7) : date;
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> row : store.filter("acc_stock_out", "store_id", req.param("store_id"))) {
                if (row.get("date_out").startsWith(month + "-")) rows.add(row);
            }
            rows.sort(Comparator.comparing((Map<String, String> r) -> r.get("date_out")).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : rows) {
                out.add(Json.obj("good_name", row.get("good_name"), "color_name", row.get("color_name"),
                        "qty", Integer.parseInt(row.get("qty")), "date_out", row.get("date_out")));
            }
            return Json.write(out);
        });

        // PcActiveInteractor.getQuestion: the checklist rows in seed order (type 0 = topic).
        routes.add("api.company.example/api/pc-active-questions", (req, store) -> {
            if (store.find("staff", "staff_id", req.param("staff_id")) == null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "no such staff"));
            }
            return Json.write(Json.obj("success", "COMPLETE", "msg", "", "data", pcActiveQuestions(store)));
        });
    }

    /** The PC Active checklist's rows in seed order (type 0 = topic). */
    static List<Object> pcActiveQuestions(Store store) {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> row : store.rows("pc_active_question")) {
            data.add(Json.obj("type", Integer.parseInt(row.get("type")), "title", row.get("title"),
                    "question", row.get("question")));
        }
        return data;
    }

    /** The staff member's standing check-in of today, or null. */
    private static Map<String, String> today(Store store, String staffId) {
        return CheckIns.standingToday(store, "bm_check_in", staffId);
    }


    private static Map<String, String> leaveToday(Store store, String staffId) {
        String day = LocalDate.now().toString();
        for (Map<String, String> row : store.filter("bm_leave", "staff_id", staffId)) {
            if (row.get("from").compareTo(day) <= 0 && day.compareTo(row.get("to")) <= 0) return row;
        }
        return null;
    }

    private static Map<String, String> accItem(Store store, String goodId, String colorId) {
        for (Map<String, String> item : store.filter("acc_item", "good_id", goodId)) {
            if (item.get("color_id").equals(colorId)) return item;
        }
        return null;
    }

    private static Map<String, String> stockRow(Store store, String storeId, String goodId, String colorId) {
        for (Map<String, String> row : store.filter("acc_stock", "store_id", storeId)) {
            if (row.get("good_id").equals(goodId) && row.get("color_id").equals(colorId)) return row;
        }
        return null;
    }

    private static long nextId(Store store, String table, String column) {
        long max = 0;
        for (Map<String, String> row : store.rows(table)) max = Math.max(max, Long.parseLong(row.get(column)));
        return max + 1;
    }

    /** The qty param as a number; -1 when it is missing or not a whole number. */
    private static int quantity(String qty) {
        try {
            return Integer.parseInt(orEmpty(qty).trim());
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

    private static String fail(String remark) {
        return Json.write(Json.obj("success", "FAIL", "remark", remark));
    }
}
