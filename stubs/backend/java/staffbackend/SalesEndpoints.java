// Part of the backend stand-in that replaces the app's unreachable servers.
// Sales pages (part B): pre-sale orders, store orders, the IMEI sell-out batch and its history, the
// low-stock list, competitor counts, shop visits with their approval chain and get-store
// requests, and sales expenses sent from one staff member to another.
package staffbackend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SalesEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String VISIT_API = "api.visit-service.example/api/";
    private static final String MARKETING_VISIT_API = "marketing.visit-service.example/api/";
    private static final String SAMPLE_STAFF_API = "api.sample-staff.example/api/";
    /** Where the shop-visit and sales-expense photos are loaded from. */
    private static final String VISIT_PIC = "http://api.visit-service.example/images/";
    private static final String EXPENSE_PIC = "https://api.sample-staff.example/images/";
    /** Groups that approve a shop visit first (TMK), and those that approve it last (RM, ASM and others). */
    private static final Set<String> TMK = Set.of("37", "38");
    private static final Set<String> LAST_APPROVERS = Set.of("5", "16", "28", "33", "35");
    /** A store's product is low when fewer than this many are in stock. */
    private static final int LOW_STOCK = 5;
    private static final String[] BRANDS = {"b", "h", "s", "o", "r"};

    private SalesEndpoints() {
    }

    public static void register(Routes routes) {
        preSale(routes);
        orders(routes);
        sellOut(routes);
        competitor(routes);
        shopVisit(routes);
        salesExpense(routes);
    }

    // ---- pre-sale orders (PreSalePresenter, PreSaleHistoryPresenter) ----

    private static void preSale(Routes routes) {
        routes.add("/api/api-distributors-list", (req, store) -> Json.write(store.rows("distributor")));
        routes.add("/api/api-order-type-list", (req, store) -> Json.write(store.rows("order_type")));
        routes.add("/api/api-shipping-address-list", (req, store) ->
                Json.write(store.filter("shipping_address", "distributor_id", req.param("distributor_id"))));

        // The staff member's orders made between start_date and end_date (by creation day),
        // narrowed by the SO and pre-sale numbers (contained), distributor and status ("0" = all).
        routes.add("/api/api-list-pre-sales-order", (req, store) -> {
            String status = orEmpty(req.param("status"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("pre_sale", "staff_id", req.param("staff_id"))) {
                String day = row.get("created_at").substring(0, 10);
                if (!row.get("sales_order_no").contains(orEmpty(req.param("sales_order_no")))
                        || !row.get("presales_no").contains(orEmpty(req.param("presales_no")))
                        || !matchesIfSet(row.get("distributor_id"), req.param("distributor_id"))
                        || !(status.isEmpty() || status.equals("0") || status.equals(row.get("status")))
                        || day.compareTo(orEmpty(req.param("start_date"))) < 0 || day.compareTo(orEmpty(req.param("end_date"))) > 0) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>(row);
                Map<String, String> distributor = store.find("distributor", "distributor_id", row.get("distributor_id"));
                Map<String, String> address = store.find("shipping_address", "shipping_id", row.get("shipping_id"));
                item.put("distributor_name", distributor == null ? "" : distributor.get("distributor_name"));
                item.put("delivery_address", address == null ? "" : address.get("address"));
                out.add(item);
            }
            Collections.reverse(out);
            return Json.write(out);
        });

        // A new order (presales_no empty) or a change to one of the staff member's pending orders.
        routes.add("/api/api-save-pre-sales-order", (req, store) -> {
            String staffId = required(req, "staff_id");
            Map<String, String> fields = new LinkedHashMap<>();
            for (String name : List.of("request_date", "order_type", "warehouse_id", "distributor_id", "shipping_id")) {
                fields.put(name, required(req, name));
            }
            fields.put("use_cn", "1".equals(req.param("use_cn")) ? "1" : "0");
            fields.put("sell_remark", orEmpty(req.param("sell_remark")));
            String presalesNo = orEmpty(req.param("presales_no"));
            synchronized (store) {
                if (presalesNo.isEmpty()) {
                    presalesNo = String.format("PS%05d", store.rows("pre_sale").size() + 1);
                    fields.put("presales_no", presalesNo);
                    fields.put("staff_id", staffId);
                    fields.put("sales_order_no", "");
                    fields.put("admin_remark", "");
                    fields.put("status", "1");
                    fields.put("created_at", now());
                    store.insert("pre_sale", fields);
                } else {
                    Map<String, String> old = store.find("pre_sale", "presales_no", presalesNo);
                    if (old == null || !old.get("staff_id").equals(staffId) || !old.get("status").equals("1")) {
                        return Json.write(Json.obj("success", "FAIL", "message", "only one's own pending order can change"));
                    }
                    store.update("pre_sale", "presales_no", presalesNo, fields);
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "presales_no", presalesNo));
        });
    }

    // ---- store orders (OrderStoreInteractor) ----

    private static void orders(Routes routes) {
        routes.add("orders-backend.staffapp.example/order/get-order-store", (req, store) ->
                Json.write(store.filter("store_order", "store_id", required(req, "store_id"))));
        routes.add("orders-backend.staffapp.example/order/delete-order", (req, store) ->
                Json.write(Json.obj("status", store.delete("store_order", "sn", required(req, "sn")) > 0 ? 1 : 0)));
    }

    // ---- IMEI sell-out batch, its history and the low-stock list ----

    private static void sellOut(Routes routes) {
        // ListImeiInteractor: data = [{staff_id, store_id, imei, scan_date, send_date}]. An IMEI
        // already sold, or not of 15 digits, is left out; total counts the IMEIs kept.
        routes.add("/mobile/api-sale-send-imei", (req, store) -> {
            List<?> rows = (List<?>) new JsonReader(required(req, "data")).read();
            int kept = 0;
            synchronized (store) {
                for (Object o : rows) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> scan = (Map<String, Object>) o;
                    String imei = String.valueOf(scan.get("imei"));
                    if (!imei.matches("\\d{15}") || store.find("sale_imei", "imei", imei) != null) continue;
                    Map<String, String> row = new LinkedHashMap<>();
                    for (String key : List.of("staff_id", "store_id", "imei", "scan_date", "send_date")) {
                        row.put(key, String.valueOf(scan.get(key)));
                    }
                    store.insert("sale_imei", row);
                    kept++;
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "msg", "Saved " + kept + " of " + rows.size() + " IMEI",
                    "total", String.valueOf(kept)));
        });

        // HistoryInteractor: the staff member's sold IMEIs, newest first.
        routes.add("/mobile/api-sale-history", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("sale_imei", "staff_id", required(req, "staff_id"))) {
                out.add(0, Json.obj("imei", row.get("imei"), "store_name", storeName(store, row.get("store_id")),
                        "scan_date", row.get("scan_date"), "send_date", row.get("send_date")));
            }
            return Json.write(out);
        });

        // StockLowInteractor: products below LOW_STOCK in the staff member's stores.
        routes.add("/mobile/api-sale-inventory-low", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> link : store.filter("staff_store", "staff_id", required(req, "staff_id"))) {
                for (Map<String, String> row : store.filter("shop_stock", "store_id", link.get("store_id"))) {
                    if (Integer.parseInt(row.get("qty")) >= LOW_STOCK) continue;
                    Map<String, String> product = store.find("product", "product_id", row.get("product_id"));
                    out.add(Json.obj("store_name", storeName(store, row.get("store_id")),
                            "product_name", product.get("product_name"), "qty", Integer.parseInt(row.get("qty"))));
                }
            }
            return Json.write(out);
        });
    }

    // ---- competitor counts (SalesCompetitorInteractor) ----

    private static void competitor(Routes routes) {
        // The staff member's stores with their last counts. date_check is the day of the staff
        // member's latest check-in at the store (the sales and PC pages both show this list),
        // "" when never checked in there.
        routes.add("/mobile/api-sales-competitor-store", (req, store) -> {
            String staffId = required(req, "staff_id");
            List<Object> out = new ArrayList<>();
            for (Map<String, String> link : store.filter("staff_store", "staff_id", staffId)) {
                String storeId = link.get("store_id");
                Map<String, String> info = store.find("store_info", "store_id", storeId);
                Map<String, String> org = info == null ? null : store.find("store_org", "org_id", info.get("org_id"));
                Map<String, String> counts = store.find("competitor", "store_id", storeId);
                String dateCheck = "";
                for (String table : List.of("sales_check_in", "pc_check_in")) {
                    for (Map<String, String> checkIn : store.filter(table, "staff_id", staffId)) {
                        if (storeId.equals(checkIn.get("store_id")) && checkIn.get("date_check").compareTo(dateCheck) > 0) {
                            dateCheck = checkIn.get("date_check");
                        }
                    }
                }
                Map<String, Object> item = Json.obj("store_id", Integer.parseInt(storeId), "store_name", storeName(store, storeId),
                        "org_name", org == null ? "" : org.get("org_name"), "competitorstatus", counts == null ? 0 : 1,
                        "competitor_date_update", counts == null ? "" : counts.get("date_update"),
                        "date_check", dateCheck.isEmpty() ? "" : dateCheck.substring(0, 10));
                for (String brand : BRANDS) {
                    for (String kind : List.of("_unit", "_pc")) {
                        String key = "competitor_" + brand + kind;
                        item.put(key, counts == null ? 0 : Integer.parseInt(counts.get(key)));
                    }
                }
                out.add(item);
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultStore", out));
        });

        // The store's counts replace its earlier ones.
        routes.add("/mobile/api-sales-competitor-save", (req, store) -> {
            String storeId = required(req, "store_id");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("store_id", storeId);
            row.put("staff_id", required(req, "staff_id"));
            for (String brand : BRANDS) {
                for (String kind : List.of("_unit", "_pc")) {
                    String key = "competitor_" + brand + kind;
                    String value = required(req, key);
                    if (!value.matches("\\d+")) return Json.write(Json.obj("success", "FAIL", "message", key + " must be a count"));
                    row.put(key, value);
                }
            }
            row.put("date_update", now());
            synchronized (store) {
                store.delete("competitor", "store_id", storeId);
                store.insert("competitor", row);
            }
            return Json.write(Json.obj("success", "COMPLETE"));
        });
    }

    // ---- shop visits (ShopVisitInteractor, SalesVisitHistoryInteractor, ShopVisitHistoryInteractor) ----
    // Table shop_visit is shared with PcmEndpoints and ManagerEndpoints: key sv_id, day sv_date_create;
    // seeded rows may lack the photo, item and approval columns.

    private static void shopVisit(Routes routes) {
        // The stores to visit, by group; every group gets the staff member's own stores.
        for (String path : List.of(VISIT_API + "visitshop-store-asm", VISIT_API + "visitshop-store-sales", VISIT_API + "visitshop-store-sales-leader",
                VISIT_API + "visitshop-store-rd-assistant", "/mobile/api-pc-store-list")) {
            routes.add(path, (req, store) -> Json.write(visitStores(store, required(req, "staff_id"))));
        }

        // The products to count, each with its colours.
        routes.add("/api/api-product-list", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> product : store.rows("product")) {
                Map<String, Object> item = Json.obj("product_id", Integer.parseInt(product.get("product_id")),
                        "product_code", product.get("product_code"), "product_name", product.get("product_name"),
                        "category_id", 1, "colors", store.filter("product_color", "product_id", product.get("product_id")));
                out.add(item);
            }
            return Json.write(out);
        });

        // A visit with its five required photos (three more optional), remark and stock counts
        // (shopVisitItem, see SalesShopVisitActivity.itemsJson). Answers with the stores to visit.
        routes.add(VISIT_API + "shop-visit-item-ins", (req, store) -> {
            String staffId = required(req, "staff_id");
            String storeId = required(req, "store_id");
            String items = orEmpty(req.param("shopVisitItem"));
            new JsonReader(items.isEmpty() ? "[]" : items).read();
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staffId);
            row.put("store_id", storeId);
            row.put("sv_remark", orEmpty(req.param("remark")));
            row.put("items", items.isEmpty() ? "[]" : items);
            row.put("keep_location", orEmpty(req.param("keepLocation")));
            row.put("sv_status", "1");
            row.put("sv_status_tmk", "0");
            row.put("get_store", "Y");
            row.put("type_get_store", "");
            row.put("sv_date_create", now());
            for (String field : List.of("img_left", "img_mid", "img_right", "img_table1", "img_table2", "img_table3",
                    "img_table4", "img_table5", "img_table6")) {
                boolean optional = field.compareTo("img_table3") >= 0;
                if (req.file(field) == null && !optional) {
                    throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", field + " is required")));
                }
                row.put(field, req.file(field) == null ? "" : field);
            }
            synchronized (store) {
                long max = 0;
                for (Map<String, String> visit : store.rows("shop_visit")) max = Math.max(max, Long.parseLong(visit.get("sv_id")));
                String svId = String.valueOf(max + 1);
                row.put("sv_id", svId);
                store.insert("shop_visit", row);
                Map<String, String> urls = new LinkedHashMap<>();
                for (String field : List.of("img_left", "img_mid", "img_right", "img_table1", "img_table2", "img_table3",
                        "img_table4", "img_table5", "img_table6")) {
                    if (!row.get(field).isEmpty()) {
                        urls.put(field, VISIT_PIC + store.keepFile(req.file(field), VISIT_PIC, "sv_" + svId + "_" + field + ".jpg"));
                    }
                }
                store.update("shop_visit", "sv_id", svId, urls);
            }
            return Json.write(visitStores(store, staffId));
        });

        routes.add(VISIT_API + "shop-history-sales-store-list", (req, store) -> {
            List<Object> stores = new ArrayList<>();
            for (Map<String, String> link : store.filter("staff_store", "staff_id", required(req, "staff_id"))) {
                Map<String, String> info = store.find("store_info", "store_id", link.get("store_id"));
                stores.add(Json.obj("store_id", Integer.parseInt(link.get("store_id")), "store_name", storeName(store, link.get("store_id")),
                        "org_id", info == null ? 0 : Integer.parseInt(info.get("org_id")),
                        "trade_flag", info == null ? 0 : Integer.parseInt(info.get("trade_flag")), "active_status", "Y"));
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultListStore", stores));
        });

        // Visits created between dates and datee at the stores of store_id ("[501, 502]") whose
        // status is in sv_status_id ("[2, 1, 3]"), newest first.
        routes.add(VISIT_API + "shop-visit-history-sales", (req, store) -> {
            List<String> storeIds = bracketList(req.param("store_id"));
            List<String> statuses = bracketList(req.param("sv_status_id"));
            String from = orEmpty(req.param("dates"));
            String to = orEmpty(req.param("datee"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> visit : store.rows("shop_visit")) {
                String day = visit.get("sv_date_create").substring(0, 10);
                if (!storeIds.contains(visit.get("store_id")) || !statuses.contains(visit.get("sv_status"))
                        || day.compareTo(from) < 0 || day.compareTo(to) > 0) {
                    continue;
                }
                Map<String, String> staff = store.find("staff", "staff_id", visit.get("staff_id"));
                Map<String, String> shop = store.find("store", "store_id", visit.get("store_id"));
                String[] name = staff.get("staff_name").split(" ", 2);
                out.add(0, Json.obj("sv_id", Integer.parseInt(visit.get("sv_id")), "store_name", shop.get("store_name"),
                        "area_name", shop.get("area"), "sv_date_create", visit.get("sv_date_create"), "staff_code", staff.get("staff_code"),
                        "firstname", name[0], "lastname", name.length > 1 ? name[1] : "",
                        "sv_status", Integer.parseInt(visit.get("sv_status")), "sv_status_tmk", Integer.parseInt(visit.get("sv_status_tmk"))));
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultStore", out));
        });

        routes.add(VISIT_API + "shop-visit-history-product-list", (req, store) -> {
            Map<String, String> visit = visit(store, req);
            Map<String, String> staff = store.find("staff", "staff_id", visit.get("staff_id"));
            Map<String, String> info = store.find("store_info", "store_id", visit.get("store_id"));
            List<Object> products = new ArrayList<>();
            for (Object o : (List<?>) new JsonReader(visit.getOrDefault("items", "[]")).read()) {
                Map<?, ?> item = (Map<?, ?>) o;
                List<Object> colors = new ArrayList<>();
                for (Object c : (List<?>) item.get("colors")) {
                    Map<?, ?> color = (Map<?, ?>) c;
                    colors.add(Json.obj("color_name", color.get("color_name"), "count_normal", Integer.parseInt(String.valueOf(color.get("count")))));
                }
                products.add(Json.obj("product_name", item.get("good_name"), "count_apk", Integer.parseInt(String.valueOf(item.get("apk"))),
                        "count_demo", Integer.parseInt(String.valueOf(item.get("demo"))), "resultColor", colors));
            }
            Map<String, Object> out = Json.obj("success", "COMPLETE", "sv_id", Integer.parseInt(visit.get("sv_id")),
                    "store_id", Integer.parseInt(visit.get("store_id")),
                    "store_type_id", info == null ? 0 : Integer.parseInt(info.get("org_id")), "org_dealer", 0,
                    "staff_name", staff.get("staff_name"), "date_create", visit.get("sv_date_create"),
                    "sv_status", Integer.parseInt(visit.get("sv_status")), "sv_status_tmk", Integer.parseInt(visit.get("sv_status_tmk")),
                    "get_store", visit.getOrDefault("get_store", "Y"), "type_get_store", visit.getOrDefault("type_get_store", ""),
                    "sv_remark", visit.getOrDefault("sv_remark", ""), "resultProduct", products);
            for (String key : List.of("img_left", "img_mid", "img_right", "img_table1", "img_table2", "img_table3", "img_table4",
                    "img_table5", "img_table6", "staff_name_tmk", "date_approve_tmk", "staff_name_asm", "date_approve",
                    "staff_name_reject", "date_reject", "sv_remark_reject")) {
                out.put(key, visit.getOrDefault(key, ""));
            }
            return Json.write(out);
        });

        // TMK approves a visit waiting for TMK; the last approvers then approve a visit TMK approved.
        routes.add(VISIT_API + "shop-visit-history-approve", (req, store) -> {
            synchronized (store) {
                Map<String, String> visit = visit(store, req);
                String group = orEmpty(req.param("group_id"));
                String name = actorName(store, req);
                if (TMK.contains(group) && waitingFor(visit, "0")) {
                    store.update("shop_visit", "sv_id", visit.get("sv_id"), Map.of("sv_status_tmk", "1", "staff_name_tmk", name,
                            "date_approve_tmk", now(), "get_store_approved", orEmpty(req.param("get_store"))));
                } else if (LAST_APPROVERS.contains(group) && waitingFor(visit, "1")) {
                    store.update("shop_visit", "sv_id", visit.get("sv_id"), Map.of("sv_status", "2", "staff_name_asm", name, "date_approve", now()));
                } else {
                    throw notNow();
                }
            }
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // The approver whose turn it is may reject the visit instead.
        routes.add(VISIT_API + "shop-visit-history-reject", (req, store) -> {
            synchronized (store) {
                Map<String, String> visit = visit(store, req);
                String group = orEmpty(req.param("group_id"));
                if (!(TMK.contains(group) && waitingFor(visit, "0")) && !(LAST_APPROVERS.contains(group) && waitingFor(visit, "1"))) {
                    throw notNow();
                }
                store.update("shop_visit", "sv_id", visit.get("sv_id"), Map.of("sv_status", "3", "staff_name_reject", actorName(store, req),
                        "date_reject", now(), "sv_remark_reject", orEmpty(req.param("remark"))));
            }
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // Only a visit nobody has approved yet can be deleted.
        routes.add(VISIT_API + "shop-visit-history-delete", (req, store) -> {
            synchronized (store) {
                Map<String, String> visit = visit(store, req);
                if (!waitingFor(visit, "0")) throw notNow();
                store.delete("shop_visit", "sv_id", visit.get("sv_id"));
            }
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // A get-store request for the visit's store, with its photos; marks the visit type "1".
        routes.add(MARKETING_VISIT_API + "save-get-store-api", (req, store) -> {
            String svId = required(req, "sv_id");
            if (store.find("shop_visit", "sv_id", svId) == null) return Json.write(Json.obj("status", "fail", "mess", "No such visit"));
            Map<String, String> row = new LinkedHashMap<>();
            for (String key : List.of("sv_id", "store_id", "store_type", "path_image", "created_by", "created_date")) {
                row.put(key, orEmpty(req.param(key)));
            }
            row.put("status", "open");
            store.insert("get_store", row);
            store.update("shop_visit", "sv_id", svId, Map.of("type_get_store", "1"));
            return Json.write(Json.obj("status", "success", "mess", "Get store saved"));
        });

        routes.add(MARKETING_VISIT_API + "update-get-store-reject-api", (req, store) -> {
            store.update("get_store", "sv_id", required(req, "sv_id"), Map.of("status", "rejected", "remark", orEmpty(req.param("remark"))));
            return Json.write(Json.obj("status", "success", "mess", "Get store rejected"));
        });
    }

    private static List<Object> visitStores(Store store, String staffId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> link : store.filter("staff_store", "staff_id", staffId)) {
            out.add(Json.obj("store_id", link.get("store_id"), "store_name", storeName(store, link.get("store_id"))));
        }
        return out;
    }

    private static Map<String, String> visit(Store store, Request req) {
        Map<String, String> visit = store.find("shop_visit", "sv_id", required(req, "sv_id"));
        if (visit == null) throw new Routes.Status(404, Json.write(Json.obj("success", "FAIL", "message", "no such visit")));
        return visit;
    }

    /** Still waiting (sv_status 1) with the TMK step at tmk ("0" not yet approved, "1" approved). */
    private static boolean waitingFor(Map<String, String> visit, String tmk) {
        return visit.get("sv_status").equals("1") && visit.get("sv_status_tmk").equals(tmk);
    }

    private static Routes.Status notNow() {
        return new Routes.Status(409, Json.write(Json.obj("success", "FAIL", "message", "not this group's turn on this visit")));
    }

    private static String actorName(Store store, Request req) {
        Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
        return staff == null ? "" : staff.get("staff_name");
    }

    // ---- sales expenses (SalesExpenseInteractor) ----

    private static void salesExpense(Routes routes) {
        routes.add(SAMPLE_STAFF_API + "sales-expense-verifyUser", (req, store) -> {
            Map<String, String> role = store.find("expense_user", "staff_code", req.param("staff_code"));
            return Json.write(Json.obj("sales_expense_verifyuser", Json.obj(
                    "gift", role != null && role.get("gift").equals("Y"), "receive", role != null && role.get("receive").equals("Y"))));
        });
        routes.add(SAMPLE_STAFF_API + "sales-expense-receive", (req, store) -> expenses(store, "receive_staff_code", "send_staff_code", req));
        routes.add(SAMPLE_STAFF_API + "sales-expense-send", (req, store) -> expenses(store, "send_staff_code", "receive_staff_code", req));
        routes.add(SAMPLE_STAFF_API + "sales-expense-allowance", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.rows("expense_allowance")) {
                out.add(Json.obj("id", Integer.parseInt(row.get("id")), "name", row.get("name")));
            }
            return Json.write(Json.obj("sales_expense_allowance_list", out));
        });

        routes.add(SAMPLE_STAFF_API + "sales-expense-getstaff", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_code", req.param("staff_code"));
            if (staff == null) throw new Routes.Status(404, Json.write(Json.obj("message", "no such staff")));
            return Json.write(Json.obj("sales_expense_getstaff", Json.obj("staff_code", staff.get("staff_code"),
                    "staff_name", staff.get("staff_name"), "area_name", staff.get("area"), "staff_group", staff.get("group_id"))));
        });

        // An allowance (cost_type 1, with allowance_id) or incentive (2) from a staff member who
        // may send expenses to another known staff member; it waits for the receiver (status 1).
        routes.add(SAMPLE_STAFF_API + "sales-expense-created", (req, store) -> {
            String costType = required(req, "cost_type");
            String sender = required(req, "send_staff_code");
            String receiver = required(req, "receive_staff_code");
            Map<String, String> role = store.find("expense_user", "staff_code", sender);
            if (!(costType.equals("1") && store.find("expense_allowance", "id", req.param("allowance_id")) != null || costType.equals("2"))
                    || role == null || !role.get("gift").equals("Y") || store.find("staff", "staff_code", receiver) == null
                    || receiver.equals(sender) || !required(req, "payment").matches("\\d+(\\.\\d+)?")) {
                throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", "not a valid expense")));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("cost_type", costType);
            row.put("allowance_id", costType.equals("1") ? req.param("allowance_id") : "0");
            row.put("incentive", orEmpty(req.param("incentive")));
            row.put("send_staff_code", sender);
            row.put("receive_staff_code", receiver);
            row.put("payment", req.param("payment"));
            row.put("remark", orEmpty(req.param("remark")));
            row.put("status", "1");
            row.put("created_at", now());
            row.put("receive_at", "");
            row.put("image", "");
            row.put("signature", "");
            store.insert("sales_expense", row);
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // The receiver's photo and signature mark a waiting expense received (status 2).
        routes.add(SAMPLE_STAFF_API + "sales-expense-updated", (req, store) -> {
            synchronized (store) {
                Map<String, String> row = store.find("sales_expense", "id", required(req, "id"));
                if (row == null || !row.get("status").equals("1") || !"2".equals(req.param("status"))
                        || req.file("image") == null || req.file("signature") == null) {
                    throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", "needs a waiting expense, a photo and a signature")));
                }
                String base = "expense_" + row.get("id");
                store.update("sales_expense", "id", row.get("id"), Map.of("status", "2", "receive_at", now(),
                        "image", EXPENSE_PIC + store.keepFile(req.file("image"), EXPENSE_PIC, base + "_image.jpg"),
                        "signature", EXPENSE_PIC + store.keepFile(req.file("signature"), EXPENSE_PIC, base + "_signature.png")));
            }
            return Json.write(Json.obj("success", "COMPLETE"));
        });
    }

    /** The expenses whose mine column is staff_code; fullname names the other side. */
    private static String expenses(Store store, String mine, String other, Request req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> row : store.filter("sales_expense", mine, required(req, "staff_code"))) {
            Map<String, String> staff = store.find("staff", "staff_code", row.get(other));
            Map<String, String> allowance = store.find("expense_allowance", "id", row.get("allowance_id"));
            Map<String, Object> item = new LinkedHashMap<>(row);
            for (String key : List.of("id", "cost_type", "allowance_id", "status")) item.put(key, Integer.parseInt(row.get(key)));
            item.put("topic", row.get("cost_type").equals("1") ? "Allowance : " + (allowance == null ? "" : allowance.get("name"))
                    : "Incentive : " + row.get("incentive"));
            item.put("fullname", staff == null ? "" : staff.get("staff_name"));
            item.put("name", staff == null ? "" : staff.get("staff_name"));
            item.put("status_name", row.get("status").equals("1") ? "Waiting" : "Received");
            out.add(0, item);
        }
        return Json.write(Json.obj("sales_expense_list", out));
    }

    // ---- helpers ----

    private static String storeName(Store store, String storeId) {
        Map<String, String> shop = store.find("store", "store_id", storeId);
        return shop == null ? "" : shop.get("store_name");
    }

    /** "[501, 502]" as ["501", "502"]. */
    private static List<String> bracketList(String text) {
        List<String> out = new ArrayList<>();
        for (String part : orEmpty(text).replace("[", "").replace("]", "").split(",")) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    private static boolean matchesIfSet(String value, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String required(Request req, String name) {
        String value = req.param(name);
        if (value == null || value.isEmpty()) {
            throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", name + " is required")));
        }
        return value;
    }

    /** Reads the JSON the app sends (objects, arrays, strings, numbers and literals as text). */
    private static final class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) {
            this.s = s;
        }

        Object read() {
            Object value = value();
            space();
            if (i != s.length()) throw bad();
            return value;
        }

        private Object value() {
            space();
            if (i >= s.length()) throw bad();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (peek('}')) return map;
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (peek(']')) return list;
                do {
                    list.add(value());
                    space();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') return string();
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            if (start == i) throw bad();
            return s.substring(start, i);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            expect('"');
            return out.toString();
        }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw bad();
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Routes.Status bad() {
            return new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", "bad JSON at " + i)));
        }
    }
}
