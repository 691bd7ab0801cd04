// Part of the backend stand-in that replaces the app's unreachable servers.
// PC pages, part B: the 11-star programme (api.staffhub.example), the product info, news and PC
// level lists, the PC questions, the resignation request and the customer surveys.
package staffbackend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PcInfoEndpoints {

    private static final String STAFFHUB_API = "api.staffhub.example/api/";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PcInfoEndpoints() {
    }

    public static void register(Routes routes) {
        // ElevenStarPresenter.getElevenStarProduct: the programme's products, each with its topics
        // (topic 0, the dashboard, is a PC menu entry only).
        routes.add(STAFFHUB_API + "get-eleven-star-product", (req, store) -> {
            staff(store, required(req, "staff_id"));
            List<Object> data = new ArrayList<>();
            for (Map<String, String> product : store.rows("eleven_star_product")) {
                List<Object> topics = new ArrayList<>();
                for (Map<String, String> topic : topics(store, product.get("product_id"))) {
                    topics.add(Json.obj("topic_id", number(topic.get("topic_id")), "topic_name", topic.get("topic_name")));
                }
                data.add(Json.obj("id", number(product.get("product_id")), "name", productName(store, product.get("product_id")),
                        "topic", topics));
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", data));
        });

        // getElevenStarMenuPc: a JSON array of the product's topics, the dashboard (0) first.
        routes.add(STAFFHUB_API + "get-eleven-star-menu-pc", (req, store) -> {
            staff(store, required(req, "staff_id"));
            String productId = required(req, "product_id");
            List<Object> list = new ArrayList<>();
            for (Map<String, String> topic : store.filter("eleven_star_topic", "product_id", productId)) {
                list.add(Json.obj("topic_id", number(topic.get("topic_id")), "topic_name", topic.get("topic_name"),
                        "promoter", number(topic.get("promoter")), "attach", number(topic.get("attach")),
                        "star", number(topic.get("star")), "product_name", productName(store, productId)));
            }
            return Json.write(list);
        });

        // getDashboard: the PC, the first store, the stars earned for the product and the flag of
        // each star slot (a topic's slot is earned once the PC sent a promoter or attachment to it).
        routes.add(STAFFHUB_API + "get-eleven-star-dashboard", (req, store) -> {
            Map<String, String> staff = staff(store, required(req, "staff_id"));
            String productId = required(req, "product_id");
            Map<String, List<Object>> slots = new LinkedHashMap<>();
            slots.put("tc", new ArrayList<>(Arrays.asList(0, 0, 0)));
            slots.put("sc", new ArrayList<>(Arrays.asList(0, 0, 0)));
            slots.put("pt", new ArrayList<>(Arrays.asList(0, 0, 0, 0)));
            for (Map<String, String> topic : topics(store, productId)) {
                String slot = topic.getOrDefault("slot", "");
                if (slot.length() == 3 && slots.containsKey(slot.substring(0, 2)) && earned(store, staff.get("staff_id"), topic.get("topic_id"))) {
                    slots.get(slot.substring(0, 2)).set(slot.charAt(2) - '1', 1);
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "name", staff.get("staff_name"),
                    "store", storeName(store, staff.get("staff_id")),
                    "count", String.valueOf(stars(store, staff.get("staff_id"), productId)),
                    "tc", slots.get("tc"), "sc", slots.get("sc"), "pt", slots.get("pt")));
        });

        // getElevenStarStaff: the staff directly under staff_id with their stars for the product.
        routes.add(STAFFHUB_API + "get-eleven-star-staff", (req, store) -> {
            String leaderId = required(req, "staff_id");
            String productId = required(req, "product_id");
            required(req, "group_id");
            List<Object> list = new ArrayList<>();
            for (Map<String, String> staff : store.filter("staff", "leader_id", leaderId)) {
                list.add(Json.obj("staff_name", staff.get("staff_name"), "store_name", storeName(store, staff.get("staff_id")),
                        "star", stars(store, staff.get("staff_id"), productId)));
            }
            return Json.write(Json.obj("success", "COMPLETE", "staff", list));
        });

        // getPromoter: a JSON array of the promoters staff_id added to topic_id.
        routes.add(STAFFHUB_API + "get-eleven-star-promoter", (req, store) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, String> row : entries(store, "eleven_star_promoter", required(req, "staff_id"), required(req, "topic_id"))) {
                list.add(Json.obj("promoter_name", row.get("promoter_name"), "store_name", row.get("store_name")));
            }
            return Json.write(list);
        });

        // getPromoterInfo: the staff member with staff_code, with their first store.
        routes.add(STAFFHUB_API + "get-eleven-star-check-staff", (req, store) -> {
            required(req, "group_id");
            Map<String, String> staff = store.find("staff", "staff_code", required(req, "staff_code"));
            if (staff == null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "ไม่พบรหัสพนักงานนี้"));
            }
            return Json.write(Json.obj("success", "COMPLETE", "staff_name", staff.get("staff_name"),
                    "store_name", storeName(store, staff.get("staff_id"))));
        });

        // sendPromoter (multipart with the photo): one more promoter of staff_id on topic_id.
        routes.add(STAFFHUB_API + "send-eleven-star-promoter", (req, store) -> {
            Request.FilePart photo = req.file("filepic");
            if (photo == null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "filepic is required"));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staff(store, required(req, "staff_id")).get("staff_id"));
            row.put("topic_id", required(req, "topic_id"));
            row.put("promoter_name", required(req, "promoter_name"));
            row.put("building", req.param("building"));
            row.put("store_name", required(req, "store_name"));
            row.put("filepic", photo.fileName);
            store.insert("eleven_star_promoter", row);
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // getAttachList / getAttachViewList: every attachment staff_id sent to topic_id.
        routes.add(STAFFHUB_API + "get-eleven-star-attach-list", (req, store) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, String> row : entries(store, "eleven_star_attach", required(req, "staff_id"), required(req, "topic_id"))) {
                list.add(Json.obj("attach", row.get("attach")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultFacebookList", list));
        });

        // getAttach: the latest attachment staff_id sent to topic_id ("" when none).
        routes.add(STAFFHUB_API + "get-eleven-star-attach", (req, store) -> {
            List<Map<String, String>> rows = entries(store, "eleven_star_attach", required(req, "staff_id"), required(req, "topic_id"));
            return Json.write(Json.obj("success", "COMPLETE", "attach", rows.isEmpty() ? "" : rows.get(rows.size() - 1).get("attach")));
        });

        // sendAttach: one more attachment of staff_id on topic_id.
        routes.add(STAFFHUB_API + "send-eleven-star-attach", (req, store) -> {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staff(store, required(req, "staff_id")).get("staff_id"));
            row.put("topic_id", required(req, "topic_id"));
            row.put("attach", required(req, "attach"));
            row.put("created_at", LocalDateTime.now().format(DATE_TIME));
            store.insert("eleven_star_attach", row);
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // PcProductInfoFragment / NewsInfoFragment: the articles of one kind.
        routes.add("/trainer/list-product-info-json", (req, store) -> articles(req, store, "product"));
        routes.add("/trainer/list-news-info-json", (req, store) -> articles(req, store, "news"));

        // PcLevelFragment: every PC level with what it asks for.
        routes.add("/mobile/api-list-pc-level", (req, store) -> {
            staff(store, required(req, "staff_id"));
            List<Object> data = new ArrayList<>();
            for (Map<String, String> row : store.rows("pc_level")) {
                data.add(Json.obj("title", row.get("title"), "content", row.get("content")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", data));
        });

        // QuestionsFragment: the topics (type 0) and questions, in order.
        routes.add("/mobile/api-load-questions", (req, store) -> {
            staff(store, required(req, "staff_id"));
            List<Object> data = new ArrayList<>();
            for (Map<String, String> row : store.rows("pc_question")) {
                data.add(Json.obj("type", number(row.get("type")), "title", row.get("title"), "question", row.get("question")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", data));
        });

        // QuestionsFragment: one choice (100, 50 or 0) per question, comma-separated, in order;
        // stored with the score.
        routes.add("/mobile/api-pc-send-answer", (req, store) -> {
            String staffId = staff(store, required(req, "staff_id")).get("staff_id");
            String[] choices = required(req, "answer").split(",");
            int questions = store.rows("pc_question").size() - store.filter("pc_question", "type", "0").size();
            boolean valid = choices.length == questions;
            int score = 0;
            for (String choice : choices) {
                valid &= Arrays.asList("100", "50", "0").contains(choice);
                if (valid) score += Integer.parseInt(choice);
            }
            if (!valid) {
                return Json.write(Json.obj("success", "FAIL", "msg", "ต้องตอบ " + questions + " ข้อ ด้วย 100, 50 หรือ 0"));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staffId);
            row.put("answer", req.param("answer"));
            row.put("score", String.valueOf(score));
            row.put("created_at", LocalDateTime.now().format(DATE_TIME));
            store.insert("pc_answer", row);
            return Json.write(Json.obj("success", "COMPLETE", "msg", "คะแนน " + score + " / " + questions * 100));
        });

        // PcResingnationFragment: N (no request), W (waiting for approval) or Y (approved).
        routes.add("/mobile/api-resingnation-status", (req, store) -> {
            Map<String, String> request = resignation(store, staff(store, required(req, "staff_id")).get("staff_id"));
            String status = request == null ? "N" : request.get("status");
            String msg = status.equals("N") ? "ยังไม่ได้ส่งเรื่องลาออก"
                    : status.equals("W") ? "ส่งเรื่องลาออกแล้ว รอการอนุมัติ" : "อนุมัติการลาออกแล้ว";
            return Json.write(Json.obj("success", "COMPLETE", "status", status, "msg", msg));
        });

        // PcResingnationFragment: a new request, unless one is already open.
        routes.add("/mobile/api-send-resingnation", (req, store) -> {
            String staffId = staff(store, required(req, "staff_id")).get("staff_id");
            String remark = required(req, "remark");
            if (resignation(store, staffId) != null) {
                return Json.write(Json.obj("success", "FAIL", "msg", "ส่งเรื่องลาออกไปแล้ว"));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staffId);
            row.put("remark", remark);
            row.put("status", "W");
            row.put("created_at", LocalDateTime.now().format(DATE_TIME));
            store.insert("resignation", row);
            return Json.write(Json.obj("success", "COMPLETE", "msg", "ส่งเรื่องลาออกเรียบร้อย"));
        });

        // CustomerSurveyInteractor: the surveys for the staff member's group.
        routes.add("/mobile/api-customer-survey", (req, store) -> {
            String groupId = staff(store, required(req, "staff_id")).get("group_id");
            List<Object> data = new ArrayList<>();
            for (Map<String, String> row : store.rows("customer_survey")) {
                if (Arrays.asList(row.getOrDefault("group_ids", "").split(",")).contains(groupId)) {
                    data.add(Json.obj("topic", row.get("topic"), "url", row.get("url")));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "data", data));
        });
    }

    private static String articles(Request req, Store store, String kind) {
        staff(store, required(req, "staff_id"));
        List<Object> data = new ArrayList<>();
        for (Map<String, String> row : store.filter("info_article", "kind", kind)) {
            data.add(Json.obj("id", row.get("id"), "title", row.get("title"), "file", row.get("file")));
        }
        return Json.write(Json.obj("success", "COMPLETE", "data", data));
    }

    /** The product's topics other than the dashboard (topic 0). */
    private static List<Map<String, String>> topics(Store store, String productId) {
        List<Map<String, String>> result = store.filter("eleven_star_topic", "product_id", productId);
        result.removeIf(topic -> "0".equals(topic.get("topic_id")));
        return result;
    }

    /** The rows of a table that staff_id sent to topic_id, oldest first. */
    private static List<Map<String, String>> entries(Store store, String table, String staffId, String topicId) {
        List<Map<String, String>> result = store.filter(table, "staff_id", staffId);
        result.removeIf(row -> !topicId.equals(row.get("topic_id")));
        return result;
    }

    private static boolean earned(Store store, String staffId, String topicId) {
        return !entries(store, "eleven_star_promoter", staffId, topicId).isEmpty()
                || !entries(store, "eleven_star_attach", staffId, topicId).isEmpty();
    }

    /** How many of the product's topics the staff member has earned a star in. */
    private static int stars(Store store, String staffId, String productId) {
        int count = 0;
        for (Map<String, String> topic : topics(store, productId)) {
            if (earned(store, staffId, topic.get("topic_id"))) count++;
        }
        return count;
    }

    private static String productName(Store store, String productId) {
        Map<String, String> product = store.find("product", "product_id", productId);
        return product == null ? null : product.get("product_name");
    }

    private static String storeName(Store store, String staffId) {
        Map<String, String> link = store.find("staff_store", "staff_id", staffId);
        Map<String, String> shop = link == null ? null : store.find("store", "store_id", link.get("store_id"));
        return shop == null ? "" : shop.get("store_name");
    }

    /** The open (W) or approved (Y) resignation of the staff member, or null. */
    private static Map<String, String> resignation(Store store, String staffId) {
        Map<String, String> found = null;
        for (Map<String, String> row : store.filter("resignation", "staff_id", staffId)) {
            if (!"N".equals(row.get("status"))) found = row;
        }
        return found;
    }

    private static Map<String, String> staff(Store store, String staffId) {
        Map<String, String> staff = store.find("staff", "staff_id", staffId);
        if (staff == null) {
            throw new Routes.Status(404, Json.write(Json.obj("success", "FAIL", "msg", "no staff " + staffId)));
        }
        return staff;
    }

    private static Object number(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String required(Request req, String name) {
        String value = req.param(name);
        if (value == null || value.isEmpty()) {
            throw new Routes.Status(400, Json.write(Json.obj("success", "FAIL", "msg", name + " is required")));
        }
        return value;
    }
}
