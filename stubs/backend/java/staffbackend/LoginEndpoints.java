// Part of the backend stand-in that replaces the app's unreachable servers.
// Login and its gates: the login reply (profile, role, stores, birthday and covid flags), the
// birthday/ID card update, the covid setting and answers, and the device token upload.
package staffbackend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class LoginEndpoints {

    private LoginEndpoints() {
    }

    public static void register(Routes routes) {
        // LoginPresenter: checks username/password against the staff table and answers the
        // LoginModel keys computed from that staff member's rows.
        routes.add("/mobile/api-login", (req, store) -> {
            Map<String, String> staff = store.find("staff", "username", req.param("username"));
            if (staff == null || !staff.get("password").equals(req.param("password"))) {
                return Json.write(Json.obj("success", "FAIL", "message", "wrong username or password"));
            }
            String staffId = staff.get("staff_id");
            Map<String, String> profile = store.find("staff_profile", "staff_id", staffId);
            String birthday = staff.getOrDefault("birthday", "");

            List<Object> stores = new ArrayList<>();
            int brandshops = 0;
            for (Map<String, String> link : store.filter("staff_store", "staff_id", staffId)) {
                Map<String, String> shop = store.find("store", "store_id", link.get("store_id"));
                if (shop == null) continue;
                stores.add(Json.obj("store_id", shop.get("store_id"), "store_name", shop.get("store_name")));
                if (store.find("brandshop", "store_id", shop.get("store_id")) != null) brandshops++;
            }

            Map<String, String> firstTest = first(store.rows("first_test"));

            return Json.write(Json.obj(
                    "success", "COMPLETE",
                    "staff_id", staffId,
                    "staff_code", staff.get("staff_code"),
                    "staff_name", staff.get("staff_name"),
                    "email", staff.get("email"),
                    "staff_level", profile == null ? "0" : profile.get("staff_level"),
                    "public_id", profile == null ? "" : profile.get("public_id"),
                    "user_created", profile == null ? "" : profile.get("user_created"),
                    "group_id", staff.get("group_id"),
                    "training", staff.get("training"),
                    // The birthday is on record once the staff row has one.
                    "is_update_bod", birthday.isEmpty() ? 0 : 1,
                    "isbirthday", !birthday.isEmpty() && birthday.substring(5).equals(LocalDate.now().toString().substring(5)),
                    "area", staff.get("area"),
                    "regional_market", staff.get("regional_market"),
                    "store_list", stores,
                    "covid_setting", covidSetting(store, staffId),
                    "iscount_brandshop", brandshops,
                    "first_test", firstTest == null ? "" : firstTest.get("first_test"),
                    "first_test_group", firstTest == null ? new ArrayList<>() : list(firstTest.get("first_test_group"))));
        });

        // LoginPresenter.sendBirthday (the form on first login): stores birthday, id_card and
        // gender on the staff row, so later logins answer is_update_bod 1.
        routes.add("/mobile/api-update-birthday", (req, store) -> {
            String birthday = req.param("birthday");
            if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return Json.write(Json.obj("success", "FAIL", "message", "birthday must be yyyy-MM-dd"));
            }
            int updated = store.update("staff", "staff_id", req.param("staff_id"), Map.of(
                    "birthday", birthday,
                    "id_card", orEmpty(req.param("id_card")),
                    "gender", orEmpty(req.param("gender"))));
            return Json.write(updated == 0
                    ? Json.obj("success", "FAIL", "message", "no such staff")
                    : Json.obj("success", "COMPLETE"));
        });

        // CovidPresenter.getSettingCovid (GET): the same setting the login reply carries.
        routes.add("api.staffportal.example/api/covid-get-setting", (req, store) ->
                Json.write(covidSetting(store, req.param("staff_id"))));

        // CovidPresenter.postCovid: one answer row; the staff member counts as checked today.
        routes.add("api.staffportal.example/api/covid-post", (req, store) -> {
            String staffId = req.param("staff_id");
            if (staffId == null || store.find("staff", "staff_id", staffId) == null) {
                return Json.write(Json.obj("success", "FAIL", "message", "no such staff"));
            }
            store.insert("covid_answer", Map.of(
                    "staff_id", staffId,
                    "group_id", orEmpty(req.param("group_id")),
                    "answer", orEmpty(req.param("id")),
                    "date", LocalDate.now().toString()));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // Device token upload: kept on the staff row as fcm_token (the push service and the
        // approval lists read it there), and taken off any other row: the phone's last user has it.
        routes.add("/mobile/api-set-fcm-token", (req, store) -> {
            String token = req.param("token");
            if (token == null || token.isEmpty()) {
                return Json.write(Json.obj("success", "FAIL", "message", "token is required"));
            }
            store.update("staff", "fcm_token", token, Map.of("fcm_token", ""));
            int updated = store.update("staff", "staff_id", req.param("staff_id"), Map.of("fcm_token", token));
            return Json.write(updated == 0
                    ? Json.obj("success", "FAIL", "message", "no such staff")
                    : Json.obj("success", "COMPLETE"));
        });
    }

    /** covid_result_seting and covid_result_group from the covid row; check 1 if answered today. */
    private static Map<String, Object> covidSetting(Store store, String staffId) {
        Map<String, String> covid = first(store.rows("covid"));
        boolean answeredToday = false;
        for (Map<String, String> answer : store.filter("covid_answer", "staff_id", staffId)) {
            if (LocalDate.now().toString().equals(answer.get("date"))) answeredToday = true;
        }
        List<Object> groups = new ArrayList<>();
        if (covid != null) {
            for (String group : list(covid.get("covid_result_group"))) groups.add(Integer.parseInt(group));
        }
        return Json.obj(
                "covid_result_seting", covid == null ? 0 : Integer.parseInt(covid.get("covid_result_seting")),
                "covid_result_check", answeredToday ? 1 : 0,
                "covid_result_group", groups);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Map<String, String> first(List<Map<String, String>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A comma-separated seed value as a list ("" gives an empty list). */
    private static List<String> list(String commaSeparated) {
        List<String> out = new ArrayList<>();
        if (commaSeparated == null) return out;
        for (String item : Arrays.asList(commaSeparated.split(","))) {
            if (!item.trim().isEmpty()) out.add(item.trim());
        }
        return out;
    }
}
