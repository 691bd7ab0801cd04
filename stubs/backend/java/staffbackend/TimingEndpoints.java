// Part of the backend stand-in that replaces the app's unreachable servers.
// Timing (phone sales reported by IMEI) with trade-ins priced from a price list, IoT sales by
// serial number with phone-IMEI discounts, and the staff member's payments with the start-up
// payment alert.
package staffbackend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TimingEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Where the app loads timing photos from (URLService.URL_PATH_TIMING). */
    private static final String PHOTO_URL = "http://content.staffapp.example/photo/timing_sales_new/";
    /** The roles whose check-ins and leaves the stand-in keeps: <role>_check_in and <role>_leave. */
    private static final String[] ROLES = {"bm", "pc", "sales"};
    private static final String STAFF_PORTAL_API = "api.staff-portal.example/api/";
    /** Where PaymentViewActivity loads a payment's photo and signature from. */
    private static final String PAYMENT_PIC = "http://api.payments.example/images/";

    private TimingEndpoints() {
    }

    public static void register(Routes routes) {
        // ScanImeiInteractor.getCheckInStatus: whether the staff member checked in or is on leave
        // today (either role table), and the trade-in agreement the form shows.
        routes.add("/mobile/api-timing-status-checkin", (req, store) -> {
            String staffId = required(req, "staff_id");
            String today = LocalDate.now().toString();
            boolean checkedIn = false;
            Map<String, String> leave = null;
            for (String role : ROLES) {
                for (Map<String, String> row : store.filter(role + "_check_in", "staff_id", staffId)) {
                    checkedIn |= row.get("date_check").startsWith(today);
                }
                for (Map<String, String> row : store.filter(role + "_leave", "staff_id", staffId)) {
                    if (day(row.get("from")).compareTo(today) <= 0 && today.compareTo(day(row.get("to"))) <= 0) leave = row;
                }
            }
            return Json.write(Json.obj("success", "COMPLETE",
                    "status_check_in", checkedIn ? "Y" : "N",
                    "status_leave", leave != null ? "Y" : "N",
                    "action_id", leave == null ? "" : leave.get("action_id"),
                    "trade_in_agreement", first(store, "timing_agreement").get("html")));
        });

        // ScanImeiInteractor.getImeiDetail: a phone in stock (timing_imei) with its product's
        // timing flags (timing_product); hero_product lists the products that take a VIP card.
        routes.add("/mobile/api-check-imei", (req, store) -> {
            Map<String, String> phone = store.find("timing_imei", "imei", req.param("imei_sn"));
            if (phone == null) return Json.write(Json.obj("success", "FAIL", "msg", "ไม่พบ IMEI นี้ในระบบ"));
            Map<String, String> flags = store.find("timing_product", "gid", phone.get("gid"));
            List<Object> heroes = new ArrayList<>();
            for (Map<String, String> p : store.filter("timing_product", "hero", "Y")) heroes.add(p.get("gid"));
            String name = store.find("product", "product_id", phone.get("gid")).get("product_name");
            return Json.write(Json.obj("success", "COMPLETE", "imei_sn", phone.get("imei"),
                    "gid", phone.get("gid"), "gname", name, "model_name", name,
                    "gc_id", phone.get("gc_id"), "gcname", phone.get("gcname"),
                    "mms_id", number(flags.get("mms_id")), "is_trade_in", number(flags.get("is_trade_in")),
                    "pre_order_status", flags.get("pre_order_status"), "discount_status", flags.get("discount_status"),
                    "discount_product", number(flags.get("discount_product")), "hero_product", heroes, "msg", ""));
        });

        // ScanImeiInteractor.sendTiming: one report per phone in stock, by the staff member at one
        // of their stores. A phone reported before answers with the issue the user may report.
        routes.add("content.staffapp.example/timing/api-save-timing", (req, store) -> {
            String staffId = required(req, "staff_id");
            String imei = required(req, "imei");
            String storeId = required(req, "store_id");
            if (store.find("timing_imei", "imei", imei) == null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "ไม่พบ IMEI " + imei + " ในสต็อก"));
            }
            if (!worksAt(store, staffId, storeId)) {
                return Json.write(Json.obj("success", "FAIL", "msg", "ร้านค้านี้ไม่อยู่ในความดูแลของคุณ"));
            }
            Map<String, String> earlier = store.find("timing", "imei", imei);
            if (earlier != null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "IMEI " + imei + " ถูกรายงานยอดไปแล้ว",
                        "issue", Json.obj("issue_type", 1, "staff_id", staffId, "imei", imei, "store", storeId,
                                "timing_date", earlier.get("trade_date"))));
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (String key : new String[]{"staff_id", "store_id", "imei", "product", "model", "customer_name", "phone_number",
                    "email", "address", "note", "pre_order_status", "warrant_no"}) {
                row.put(key, orEmpty(req.param(key)));
            }
            Request.FilePart photo = req.file("photo");
            row.put("photo", photo == null ? "" : photo.fileName);
            row.put("trade_date", LocalDateTime.now().format(DATE_TIME));
            store.insert("timing", row);
            return Json.write(Json.obj("success", "COMPLETE", "msg", "รายงานยอด IMEI " + imei + " เรียบร้อย"));
        });

        // ScanImeiInteractor.sendTimingIssue: a problem report about a refused timing.
        routes.add("content.staffapp.example/timing/api-save-timing-issue", (req, store) -> {
            Map<String, String> row = new LinkedHashMap<>();
            for (String key : new String[]{"issue_type", "staff_id", "imei", "store", "timing_date"}) {
                row.put(key, required(req, key));
            }
            store.insert("timing_issue", row);
            return Json.write(Json.obj("success", "COMPLETE", "msg", "แจ้งปัญหาเรียบร้อย"));
        });

        // CalculateMobileInteractor: the trade-in price list (brands with models and ROMs) with the
        // company's support for the phone being sold (mms_id) at the store's organisation, and
        // the conditions, ways of buying, faults and accessories.
        routes.add(STAFF_PORTAL_API + "mobile-calculate-mobile-brand", (req, store) -> {
            Map<String, String> support = null;
            for (Map<String, String> s : store.filter("tradein_support", "org_id", req.param("org_id"))) {
                if (s.get("mms_id").equals(req.param("mms_id"))) support = s;
            }
            Object oppoSupport = number(support == null ? null : support.get("oppo_support"));
            List<Object> brands = new ArrayList<>();
            for (Map<String, String> brand : store.rows("brand")) {
                List<Object> models = new ArrayList<>();
                for (Map<String, String> m : store.filter("tradein_model", "brand_id", brand.get("brand_id"))) {
                    models.add(Json.obj("model_id", number(m.get("model_id")), "model_name", m.get("model_name"),
                            "rom_id", number(m.get("rom_id")), "rom_name", m.get("rom_name"),
                            "price", number(m.get("price")), "oppo_support", oppoSupport));
                }
                if (!models.isEmpty()) {
                    brands.add(Json.obj("id", number(brand.get("brand_id")), "name", brand.get("brand_name"), "list_models", models));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "list_brand", brands,
                    "list_condition", store.rows("tradein_condition"), "list_buy", store.rows("tradein_buy"),
                    "list_problem", store.rows("tradein_problem"), "list_accessory", store.rows("tradein_accessory")));
        });

        // ScanImeiInteractor.sendToCalculateMobile: the trade-in of a reported phone, with its four
        // photos (front, back, ID card, signature).
        routes.add(STAFF_PORTAL_API + "mobile-calculate-mobile-ins", (req, store) -> {
            String imei = required(req, "imei");
            if (store.find("timing", "imei", imei) == null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "ยังไม่ได้รายงานยอด IMEI " + imei));
            }
            Map<String, String> model = null;
            for (Map<String, String> m : store.filter("tradein_model", "model_id", req.param("model_id"))) {
                if (m.get("rom_id").equals(req.param("rom_id"))) model = m;
            }
            if (model == null) return Json.write(Json.obj("success", "FAIL", "msg", "ไม่พบรุ่นที่เทิร์น"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("imei", imei);
            row.put("brand_name", store.find("brand", "brand_id", model.get("brand_id")).get("brand_name"));
            row.put("model_name", model.get("model_name"));
            row.put("rom_name", model.get("rom_name"));
            for (String key : new String[]{"imei_old", "store_id", "staff_id", "public_id", "turnon_id", "logout_id",
                    "condition_id", "grade", "scratch_number", "scratch_size", "buy_id", "value", "oppo_support",
                    "po_support", "total", "accessory_id", "problem_id"}) {
                row.put(key, orEmpty(req.param(key)));
            }
            for (String photo : new String[]{"img_front", "img_back", "img_public_id", "img_signature"}) {
                Request.FilePart file = req.file(photo);
                if (file == null) return Json.write(Json.obj("success", "FAIL", "msg", photo + " is required"));
                row.put(photo, store.keepFile(file, PHOTO_URL, "trade_" + imei + "_" + photo + ".jpg"));
            }
            store.insert("trade_in", row);
            return Json.write(Json.obj("success", "COMPLETE", "msg", "บันทึก Trade-in เรียบร้อย ยอดรวม " + row.get("total")));
        });

        // TimingListInteractor: the staff member's reported phones of the month of date that
        // came with a trade-in, newest first.
        routes.add("/mobile/api-timing-list", (req, store) -> {
            YearMonth month = month(required(req, "date"));
            List<Map<String, String>> sales = store.filter("timing", "staff_id", required(req, "staff_id"));
            sales.sort((a, b) -> b.get("trade_date").compareTo(a.get("trade_date")));
            List<Object> timing = new ArrayList<>();
            for (Map<String, String> sale : sales) {
                Map<String, String> trade = store.find("trade_in", "imei", sale.get("imei"));
                if (trade == null || !sale.get("trade_date").startsWith(month.toString())) continue;
                timing.add(Json.obj("brand_name", trade.get("brand_name"), "model_name", trade.get("model_name"),
                        "capasity_name", trade.get("rom_name"), "grade", trade.get("grade"),
                        "value", number(trade.get("value")), "oppo_support", number(trade.get("oppo_support")),
                        "po_support", number(trade.get("po_support")), "total", number(trade.get("total")),
                        "trade_date", sale.get("trade_date"),
                        "img_front", PHOTO_URL + trade.get("img_front"), "img_back", PHOTO_URL + trade.get("img_back"),
                        "img_signature", PHOTO_URL + trade.get("img_signature"),
                        "img_public_id", PHOTO_URL + trade.get("img_public_id")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "timing", timing));
        });

        // ScanSerialInteractor.getSerialDetail: an IoT product (iot_serial) not sold yet.
        routes.add(STAFF_PORTAL_API + "tining/check-serial", (req, store) -> {
            Map<String, String> item = store.find("iot_serial", "serial", req.param("serial_sn"));
            if (item == null || store.find("iot_sale", "serial_no", item.get("serial")) != null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "serial not found"));
            }
            return Json.write(Json.obj("success", "COMPLETE", "gid", item.get("gid"), "gname", item.get("gname"),
                    "model_name", item.get("gname"), "gc_id", item.get("gc_id"), "gcname", item.get("gcname"),
                    "status_discount", item.get("status_discount"), "pre_order_status", "N", "discount_status", "N",
                    "is_trade_in", 0, "mms_id", 0, "hero_product", new ArrayList<>(), "msg", ""));
        });

        // ScanSerialInteractor.getDiscountDetail: status 1 when the phone IMEI gives a discount not
        // used yet, 2 when an IoT sale already used it, 0 when it gives none.
        routes.add(STAFF_PORTAL_API + "timing-iot-check-discount", (req, store) -> {
            Map<String, String> discount = store.find("iot_discount", "imei", req.param("imei"));
            int status = discount == null ? 0 : store.find("iot_sale", "serial_no_discount", discount.get("imei")) != null ? 2 : 1;
            return Json.write(Json.obj("status", status, "status_discount", status == 1 ? "Y" : "N",
                    "result_iot_list", status == 1
                            ? Json.obj("imei", discount.get("imei"), "discount", number(discount.get("discount"))) : null));
        });

        // ScanSerialInteractor.sendTiming: an IoT sale of an unsold serial (sent as serial_no),
        // with a phone-IMEI discount when serial_no_discount is sent; status "0" when stored.
        routes.add(STAFF_PORTAL_API + "tining/tining-iot-create", (req, store) -> {
            String serial = required(req, "serial_no");
            Map<String, String> item = store.find("iot_serial", "serial", serial);
            if (item == null || store.find("iot_sale", "serial_no", serial) != null) {
                return Json.write(Json.obj("status", "1", "msg", "หมายเลข serial no นี้ไม่มีอยู่ในระบบ หรือรายงานยอดไปแล้ว"));
            }
            String discountImei = req.param("serial_no_discount");
            if (discountImei != null) {
                Map<String, String> discount = store.find("iot_discount", "imei", discountImei);
                if (discount == null || store.find("iot_sale", "serial_no_discount", discountImei) != null) {
                    return Json.write(Json.obj("status", "1", "msg", "IMEI ส่วนลดนี้ใช้ไม่ได้"));
                }
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (String key : new String[]{"staff_id", "staff_code", "store_id", "serial_no", "product_id", "model",
                    "customer_name", "phone_number", "note", "bundle_status", "serial_no_discount", "discount", "created_by"}) {
                row.put(key, orEmpty(req.param(key)));
            }
            row.put("gname", item.get("gname"));
            row.put("gcname", item.get("gcname"));
            row.put("created_at", LocalDateTime.now().format(DATE_TIME));
            store.insert("iot_sale", row);
            return Json.write(Json.obj("status", "0", "msg", "รายงานยอด IoT " + serial + " เรียบร้อย"));
        });

        // TimingIotListInteractor: the staff member's IoT sales of the month of date.
        routes.add(STAFF_PORTAL_API + "tining/timing-iot-list", (req, store) -> {
            YearMonth month = month(required(req, "date"));
            List<Object> list = new ArrayList<>();
            for (Map<String, String> sale : store.filter("iot_sale", "staff_id", required(req, "staff_id"))) {
                if (!sale.get("created_at").startsWith(month.toString())) continue;
                Map<String, String> shop = store.find("store", "store_id", sale.get("store_id"));
                list.add(Json.obj("id", number(sale.get("id")), "store_id", number(sale.get("store_id")),
                        "store_name", shop == null ? "" : shop.get("store_name"), "serial_no", Long.parseLong(sale.get("serial_no")),
                        "product_id", number(sale.get("product_id")), "model", sale.get("model"),
                        "gname", sale.get("gname"), "gcname", sale.get("gcname"),
                        "customer_name", sale.get("customer_name"), "phone_number", sale.get("phone_number"),
                        "note", sale.get("note"), "staff_id", number(sale.get("staff_id")),
                        "created_at", sale.get("created_at"), "created_play", sale.get("created_at"),
                        "updated_at", sale.get("created_at"), "updated_play", sale.get("created_at")));
            }
            return Json.write(Json.obj("timing_iot_list", list));
        });

        // PaymentInteractor.getPayment (GET): the staff member's payments with their rejections.
        routes.add("hr.staffapp.example/api/payment/get_data", (req, store) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, String> p : store.filter("payment", "staff_code", required(req, "staff_code"))) {
                List<Object> rejects = new ArrayList<>();
                for (Map<String, String> r : store.filter("payment_reject", "payment_id", p.get("id"))) {
                    rejects.add(Json.obj("payment_id", number(p.get("id")), "reject_remark", r.get("reject_remark")));
                }
                Map<String, Object> item = payment(p);
                item.put("result_reject", rejects);
                list.add(item);
            }
            return Json.write(list);
        });

        // PaymentInteractor.getViewPayment (GET): one payment and the agreement to accept it.
        routes.add("api.staffapp.example/api/payment-view", (req, store) -> {
            Map<String, String> p = store.find("payment", "id", required(req, "id"));
            if (p == null) throw new Routes.Status(404, Json.write(Json.obj("success", "FAIL", "message", "no such payment")));
            return Json.write(Json.obj("result_view_payment", payment(p), "result_content", first(store, "payment_content").get("html")));
        });

        // PaymentInteractor.postPayment: the staff member accepts a waiting payment with a
        // signature (and a photo for type 1); it is then approved.
        routes.add("api.staffapp.example/api/payment-post", (req, store) -> {
            Map<String, String> p = store.find("payment", "id", required(req, "payment_id"));
            Request.FilePart img = req.file("img");
            Request.FilePart sig = req.file("img_sig");
            if (p == null || !p.get("staff_code").equals(req.param("staff_code")) || !"2".equals(p.get("status"))
                    || sig == null || ("1".equals(p.get("payment_type")) && img == null)) {
                return Json.write(Json.obj("payment_status", 0));
            }
            Map<String, String> changes = new LinkedHashMap<>();
            changes.put("status", "3");
            changes.put("img_payment", store.keepFile(img, PAYMENT_PIC, "pay_" + p.get("id") + ".jpg"));
            changes.put("img_signature", store.keepFile(sig, PAYMENT_PIC, "sig_" + p.get("id") + ".jpg"));
            changes.put("staff_accept_date", LocalDateTime.now().format(DATE_TIME));
            store.update("payment", "id", p.get("id"), changes);
            return Json.write(Json.obj("payment_status", 1));
        });

        // PaymentCheckInteractor (GET, at start-up): how many payments wait for the staff member.
        routes.add("api.company.example/api/payment-list", (req, store) -> {
            List<String> waiting = new ArrayList<>();
            for (Map<String, String> p : store.filter("payment", "staff_code", required(req, "staff_code"))) {
                if ("2".equals(p.get("status"))) waiting.add(p.get("payment_name"));
            }
            return Json.write(Json.obj("result_payment_count", waiting.size(), "result_payment_content",
                    "คุณมีรายการรอรับเงิน " + waiting.size() + " รายการ: " + String.join(", ", waiting)));
        });
    }

    private static Map<String, Object> payment(Map<String, String> p) {
        return Json.obj("id", number(p.get("id")), "payment_name", p.get("payment_name"),
                "payment_type", number(p.get("payment_type")), "payment_type_name", p.get("payment_type_name"),
                "payment", number(p.get("payment")), "payment_date", p.get("payment_date"),
                "status", number(p.get("status")), "remark", p.get("remark"), "img_payment", p.get("img_payment"),
                "img_signature", p.get("img_signature"), "staff_accept_date", p.get("staff_accept_date"));
    }

    private static boolean worksAt(Store store, String staffId, String storeId) {
        for (Map<String, String> link : store.filter("staff_store", "staff_id", staffId)) {
            if (link.get("store_id").equals(storeId)) return true;
        }
        return false;
    }

    /** The month of "yyyy-MM-dd" or "yyyy-M-dd". */
    private static YearMonth month(String date) {
        String[] parts = date.split("-");
        try {
            return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (RuntimeException e) {
            throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", "date must be yyyy-MM-dd")));
        }
    }

    /** The day part of "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss". */
    private static String day(String date) {
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static Map<String, String> first(Store store, String table) {
        List<Map<String, String>> rows = store.rows(table);
        return rows.isEmpty() ? new LinkedHashMap<>() : rows.get(0);
    }

    private static Object number(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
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
}
