// Part of the backend stand-in that replaces the app's unreachable servers.
// Announcements (the daily popup), the push-message history, and the push service itself:
// a push sent to a device token is stored for the staff member who owns that token.
package staffbackend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private NotificationEndpoints() {
    }

    public static void register(Routes routes) {
        // NotificationPresenter: a JSON array of the active announcements whose group_ids
        // (comma-separated) contain the user's group_id.
        routes.add("/index/mobile-notification-json", (req, store) -> {
            String groupId = req.param("group_id");
            List<Object> list = new ArrayList<>();
            for (Map<String, String> row : store.filter("announcement", "active", "Y")) {
                if (groupId != null && Arrays.asList(row.getOrDefault("group_ids", "").split(",")).contains(groupId)) {
                    list.add(Json.obj("id", row.get("id"), "title", row.get("title"), "detail", row.get("detail")));
                }
            }
            return Json.write(list);
        });

        // PushNotificationPresenter: the messages sent to this staff_id plus those sent to the
        // topic "news", newest first.
        routes.add("/trainer/list-push-notification-json", (req, store) -> {
            String staffId = req.param("staff_id");
            if (staffId == null || staffId.isEmpty()) {
                return Json.write(Json.obj("success", "FAIL", "message", "staff_id is required"));
            }
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> row : store.rows("push_message")) {
                if (staffId.equals(row.get("staff_id")) || "news".equals(row.get("topic"))) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((Map<String, String> r) -> r.getOrDefault("date", ""))
                    .thenComparing(r -> Long.parseLong(r.get("id")))
                    .reversed());
            List<Object> msg = new ArrayList<>();
            for (Map<String, String> row : rows) {
                msg.add(Json.obj("title", row.get("title"), "message", row.get("message"), "date", row.get("date")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "msg", msg));
        });

        // SentFirebaseMessageing: plays the push service. The message is stored for the staff
        // member whose device token matches, or under the token when nobody has it.
        routes.add("/mobile/api-push-send", (req, store) -> {
            String token = req.param("token");
            if (token == null || token.isEmpty()) {
                return Json.write(Json.obj("success", "FAIL", "message", "token is required"));
            }
            Map<String, String> row = new LinkedHashMap<>();
            String staffId = staffIdForToken(store, token);
            if (staffId != null) {
                row.put("staff_id", staffId);
            } else {
                row.put("token", token);
            }
            row.put("title", req.param("title"));
            row.put("message", req.param("body"));
            row.put("date", LocalDateTime.now().format(DATE_TIME));
            store.insert("push_message", row);
            return Json.write(Json.obj("success", "COMPLETE"));
        });
    }

    /** The staff_id whose device token (fcm_token on the staff row, see LoginEndpoints) is this one. */
    private static String staffIdForToken(Store store, String token) {
        Map<String, String> staff = store.find("staff", "fcm_token", token);
        return staff == null ? null : staff.get("staff_id");
    }
}
