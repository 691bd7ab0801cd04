// Part of the backend stand-in that replaces the app's unreachable servers.
// Pages shared by several roles: the staff birthday lists, article view and visitor counts, the
// timing discount evidence upload and the user's store list (mvp.sales_store_list).
package staffbackend;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonPagesEndpoints {

    private CommonPagesEndpoints() {
    }

    public static void register(Routes routes) {
        // PCbirthdayInteractor: group 9 posts to -sales, every other group to -asm-rd; both list
        // the staff under staff_id (leader_id chain, any depth) born in month smonth (1-12).
        routes.add("api.company.example/api/birthday-list-sales", CommonPagesEndpoints::birthdayList);
        routes.add("api.company.example/api/birthday-list-asm-rd", CommonPagesEndpoints::birthdayList);

        // ViewArticleInteractor.addViewArticle: one more view of (article_id, mode_code).
        routes.add("/mobile/api-count-view-article", (req, store) -> {
            String articleId = required(req, "article_id");
            String modeCode = required(req, "mode_code");
            synchronized (store) {
                int count = viewCount(store, articleId, modeCode) + 1;
                Map<String, String> changes = new LinkedHashMap<>();
                changes.put("count", String.valueOf(count));
                if (count == 1) {
                    changes.put("key", key(articleId, modeCode));
                    changes.put("article_id", articleId);
                    changes.put("mode_code", modeCode);
                    store.insert("article_view", changes);
                } else {
                    store.update("article_view", "key", key(articleId, modeCode), changes);
                }
                return Json.write(Json.obj("success", "COMPLETE", "count", String.valueOf(count)));
            }
        });

        // ViewArticleInteractor.getViewVisitor: the view count of (article_id, mode_code), as text.
        routes.add("/mobile/api-count-view-visitor", (req, store) -> {
            String articleId = required(req, "article_id");
            String modeCode = required(req, "mode_code");
            return Json.write(Json.obj("success", "COMPLETE", "visitor", String.valueOf(viewCount(store, articleId, modeCode))));
        });

        // ScanImeiInteractor.sendDiscount (multipart): the discount claim of one sold phone with
        // the customer's and the staff member's photos.
        routes.add("api.staff-portal.example/api/timing-discount-ins", (req, store) -> {
            String imei = required(req, "imei");
            Request.FilePart imgPublic = req.file("img_public");
            Request.FilePart imgStaff = req.file("img_staff");
            if (imgPublic == null || imgStaff == null) {
                return Json.write(Json.obj("success", "FAIL", "message", "img_public and img_staff are required"));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", req.param("staff_id"));
            row.put("imei", imei);
            row.put("public_id", req.param("public_id"));
            row.put("phone", req.param("phone"));
            row.put("first_name", req.param("first_name"));
            row.put("last_name", req.param("last_name"));
            row.put("img_public", imgPublic.fileName);
            row.put("img_public_size", String.valueOf(imgPublic.bytes.length));
            row.put("img_staff", imgStaff.fileName);
            row.put("img_staff_size", String.valueOf(imgStaff.bytes.length));
            store.insert("timing_discount", row);
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // StoreListInteractor: a JSON array of the stores of staff_id (staff_store), with the
        // trade-in flag and organisation of each store (store_info).
        routes.add("/mobile/api-sale-store-list", (req, store) -> {
            String staffId = required(req, "staff_id");
            List<Object> list = new ArrayList<>();
            for (Map<String, String> link : store.filter("staff_store", "staff_id", staffId)) {
                Map<String, String> shop = store.find("store", "store_id", link.get("store_id"));
                if (shop == null) continue;
                Map<String, String> info = store.find("store_info", "store_id", shop.get("store_id"));
                list.add(Json.obj(
                        "store_id", shop.get("store_id"),
                        "store_name", shop.get("store_name"),
                        "trade_flag", number(info == null ? null : info.get("trade_flag")),
                        "org_id", number(info == null ? null : info.get("org_id"))));
            }
            return Json.write(list);
        });
    }

    private static String birthdayList(Request req, Store store) {
        String staffId = required(req, "staff_id");
        int month;
        try {
            month = Integer.parseInt(required(req, "smonth"));
        } catch (NumberFormatException e) {
            throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", "smonth must be 1-12")));
        }
        if (month < 1 || month > 12) {
            throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", "smonth must be 1-12")));
        }

        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : under(store, staffId)) {
            String birthday = row.get("birthday");
            if (birthday != null && birthday.length() >= 10 && Integer.parseInt(birthday.substring(5, 7)) == month) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((Map<String, String> r) -> r.get("birthday").substring(8, 10))
                .thenComparing(r -> r.get("staff_code")));
        List<Object> items = new ArrayList<>();
        for (Map<String, String> row : found) {
            items.add(Json.obj("staff_code", row.get("staff_code"), "staff_name", row.get("staff_name"),
                    "birthday", row.get("birthday")));
        }

        YearMonth range = YearMonth.of(LocalDate.now().getYear(), month);
        List<Object> dateStart = new ArrayList<>();
        dateStart.add(range.atDay(1).toString());
        List<Object> dateFinal = new ArrayList<>();
        dateFinal.add(range.atEndOfMonth().toString());
        return Json.write(Json.obj("success", "COMPLETE", "listBirthdayPC", items,
                "datestart", dateStart, "datefinal", dateFinal));
    }

    /** Every staff row below staffId through leader_id, at any depth. */
    private static List<Map<String, String>> under(Store store, String staffId) {
        List<Map<String, String>> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        seen.add(staffId);
        List<String> level = new ArrayList<>();
        level.add(staffId);
        while (!level.isEmpty()) {
            List<String> next = new ArrayList<>();
            for (String leader : level) {
                for (Map<String, String> row : store.filter("staff", "leader_id", leader)) {
                    if (seen.add(row.get("staff_id"))) {
                        result.add(row);
                        next.add(row.get("staff_id"));
                    }
                }
            }
            level = next;
        }
        return result;
    }

    private static int viewCount(Store store, String articleId, String modeCode) {
        for (Map<String, String> row : store.rows("article_view")) {
            if (articleId.equals(row.get("article_id")) && modeCode.equals(row.get("mode_code"))) {
                return Integer.parseInt(row.get("count"));
            }
        }
        return 0;
    }

    /** One column that names (article_id, mode_code), since Store.update matches on one column. */
    private static String key(String articleId, String modeCode) {
        return articleId + "|" + modeCode;
    }

    private static Object number(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String required(Request req, String name) {
        String value = req.param(name);
        if (value == null || value.isEmpty()) {
            throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "message", name + " is required")));
        }
        return value;
    }
}
