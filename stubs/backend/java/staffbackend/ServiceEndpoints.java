// Part of the backend stand-in that replaces the app's unreachable servers.
// Service staff pages: photo check-in and check-out, the leave form with its approval, the
// history of a day (one's own or the approver's team) and time attendance; OT entries with their
// approval list and edits; HR leave types, filing and history; e-learning courses, lessons and
// unlock codes (also as "sales learning"), and the learning test and shop check reports.
// Approvers answer service and driver check-ins and OT entries; the OT page asks its status.
package staffbackend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class ServiceEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** HR leave times come unpadded ("9:5:00"). */
    private static final DateTimeFormatter LOOSE_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd H:m:s");
    private static final String OT_PIC = "http://backend.staffapp.example/images/oppo_ot/";
    /**
     * Utils.getPathStaffCheckIn's folder for group SERVICE (a check-in photo goes under the day of
     * its date); DetailLeaveActivity opens a leave's certificate from it.
     */
    private static final String SERVICE_PIC = "http://backend.staffapp.example/images/oppo_service/";
    /** Where HrLeaveViewActivity loads a leave's file from. */
    private static final String LEAVE_FILE = "http://api.leave-portal.example/images/";
    private static final Random RANDOM = new Random();

    private ServiceEndpoints() {
    }

    public static void register(Routes routes) {
        registerService(routes);
        registerOt(routes);
        registerHr(routes);
        registerLearning(routes);
    }

    private static void registerService(Routes routes) {
        // SalesSendCheckInInteractor.sendData for group SERVICE: one check-in a day, with a photo.
        routes.add("/mobile/api-service-send-check-in", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
            if (staff == null || req.file("filepic") == null) return fail("a check-in needs a known staff_id and a photo");
            if (checkInOn(store, staff.get("staff_id"), LocalDate.now().toString()) != null) {
                return Json.write(Json.obj("success", "FAIL_1"));
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staff.get("staff_id"));
            row.put("store_id", orEmpty(req.param("store_id")));
            row.put("location", orEmpty(req.param("location")));
            row.put("work_plan", orEmpty(req.param("work_plan")));
            row.put("check_hack", orEmpty(req.param("check_hack")));
            row.put("date_check", now());
            row.put("check_out", "");
            row.put("location_chkout", "");
            row.put("work_performance", "");
            row.put("status", "W");
            row.put("reject_reason", "");
            Map<String, String> saved = store.insert("service_check_in", row);
            store.update("service_check_in", "id", saved.get("id"), Map.of("filepic", store.keepFile(req.file("filepic"),
                    SERVICE_PIC + saved.get("date_check").substring(0, 10) + "/", "service_" + saved.get("id") + ".jpg")));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // SalesSendCheckInInteractor.checkOut for group SERVICE: closes today's check-in once.
        routes.add("/mobile/api-service-check-out", (req, store) -> {
            Map<String, String> open = checkInOn(store, req.param("staff_id"), LocalDate.now().toString());
            if (open == null || !open.get("check_out").isEmpty() || req.file("filepic") == null) {
                return fail("no open check-in today, or no photo");
            }
            store.update("service_check_in", "id", open.get("id"), Map.of(
                    "check_out", now(),
                    "location_chkout", orEmpty(req.param("location_chkout")),
                    "work_performance", orEmpty(req.param("work_performance")),
                    "filepic_chkout", "service_out_" + open.get("id") + ".jpg"));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // ServiceCheckInFragment: today's check-in and leave.
        routes.add("/mobile/api-service-check-status", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            Map<String, String> in = checkInOn(store, staffId, LocalDate.now().toString());
            Map<String, String> leave = standingLeaveOn(store, staffId, LocalDate.now());
            return Json.write(Json.obj(
                    "success", "COMPLETE",
                    "status_check_in", yn(in != null),
                    "status_check_out", yn(in != null && !in.get("check_out").isEmpty()),
                    "status_leave", yn(leave != null),
                    "action_id", leave == null ? "" : leave.get("action_id")));
        });

        // ServiceLeavePresenter.checkStatus: every key ServiceLeaveFragment reads. A leave or
        // check-in of today that was rejected asks for a new one; vacation is "Y" while annual
        // leave days are left. The stand-in has no filing window (phase) and no switch to leave.
        routes.add("/mobile/api-service-status-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            LocalDate today = LocalDate.now();
            Map<String, String> in = checkInOn(store, staffId, today.toString());
            Map<String, String> leave = standingLeaveOn(store, staffId, today);
            Map<String, String> rejectedLeave = null;
            for (Map<String, String> row : store.filter("service_leave", "staff_id", staffId)) {
                if (row.get("status").equals("2") && covers(row, today)) rejectedLeave = row;
            }
            boolean newLeave = leave == null && rejectedLeave != null;
            boolean newCheckIn = in != null && in.get("status").equals("N");
            String remark = newLeave ? rejectedLeave.get("reject_reason") : newCheckIn ? in.get("reject_reason") : "";
            return Json.write(Json.obj(
                    "success", "COMPLETE",
                    "new_check_in", yn(newCheckIn),
                    "new_leave", yn(newLeave),
                    "phase", "N",
                    "status_leave", yn(leave != null),
                    "status_check_in", yn(in != null && !newCheckIn),
                    "switch_to_leave", "N",
                    "vacation", yn(annualLeft(store, staffId, today.getYear()) > 0),
                    "remark", remark,
                    "action_id", leave == null ? "" : leave.get("action_id")));
        });

        // ServiceLeavePresenter.sendData: from < to, a known type, a switch date for type 8,
        // annual days left for type 1, and no overlap with another standing leave.
        routes.add("/mobile/api-service-send-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            Map<String, String> type = store.find("service_leave_type", "action_id", req.param("action_id"));
            LocalDateTime from = dateTime(req.param("from"), DATE_TIME);
            LocalDateTime to = dateTime(req.param("to"), DATE_TIME);
            if (store.find("staff", "staff_id", staffId) == null || type == null || from == null || to == null || !from.isBefore(to)) {
                return fail("bad leave request");
            }
            String dateSwitch = orEmpty(req.param("date_switch"));
            if (type.get("action_id").equals("8") && !dateSwitch.matches("\\d{4}-\\d{2}-\\d{2}")) return fail("no switch date");
            if (type.get("action_id").equals("1") && annualLeft(store, staffId, from.getYear()) <= 0) return fail("no annual leave left");
            for (Map<String, String> other : store.filter("service_leave", "staff_id", staffId)) {
                if (standing(other) && from.isBefore(dateTime(other.get("to"), DATE_TIME))
                        && dateTime(other.get("from"), DATE_TIME).isBefore(to)) {
                    return fail("a leave already covers this time");
                }
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staffId);
            row.put("action_id", type.get("action_id"));
            row.put("from", from.format(DATE_TIME));
            row.put("to", to.format(DATE_TIME));
            row.put("date_switch", type.get("action_id").equals("8") ? dateSwitch : "");
            row.put("remark", orEmpty(req.param("remark")));
            row.put("status", "0");
            row.put("reject_reason", "");
            row.put("approve_by", "");
            row.put("date_approve", "");
            row.put("created_at", now());
            Map<String, String> saved = store.insert("service_leave", row);
            String file = store.keepFile(req.file("filepic"), SERVICE_PIC, "service_leave_" + saved.get("id") + ".jpg");
            store.update("service_leave", "id", saved.get("id"), Map.of("certificate_file", file));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // DetailLeaveActivity: the approver over the staff member answers a waiting leave.
        routes.add("/mobile/api-approve-leave-service", (req, store) -> {
            Map<String, String> row = store.find("service_leave", "id", req.param("chk_id"));
            Map<String, String> approver = store.find("staff", "staff_id", req.param("staff_id"));
            String status = orEmpty(req.param("status"));
            if (row == null || approver == null || !row.get("status").equals("0") || !(status.equals("Y") || status.equals("N"))
                    || !team(store, approver.get("staff_id")).contains(row.get("staff_id"))) {
                return fail("cannot answer this leave");
            }
            store.update("service_leave", "id", row.get("id"), Map.of(
                    "status", status.equals("Y") ? "1" : "2",
                    "reject_reason", status.equals("Y") ? "" : orEmpty(req.param("remark")),
                    "approve_by", approver.get("staff_name"),
                    "date_approve", now()));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // ServiceHistoryFragment: the staff member's own check-ins and leaves of a day.
        routes.add("/mobile/api-service-check-in-history", (req, store) ->
                Json.write(history(store, "service_check_in", Set.of(orEmpty(req.param("staff_id"))), orEmpty(req.param("date")))));

        // ApproveHistoryFragment: the same for everyone the approver is leader of, and the driver
        // check-ins (SalesCheckInEndpoints) for the driver approver.
        routes.add("/mobile/api-all-service-history", (req, store) ->
                Json.write(history(store, "service_check_in", team(store, req.param("staff_id")), orEmpty(req.param("date")))));
        routes.add("/mobile/api-all-driver-history", (req, store) ->
                Json.write(history(store, "driver_check_in", team(store, req.param("staff_id")), orEmpty(req.param("date")))));

        // ApproveHistoryFragment and OtHistoryFragment: the approver's answer to a check-in or an
        // OT entry.
        routes.add("/mobile/api-approve-checkin-service", (req, store) -> decide(req, store, "service_check_in", "reject_reason"));
        routes.add("/mobile/api-approve-checkin-driver", (req, store) -> decide(req, store, "driver_check_in", "reject_remark"));
        routes.add("/mobile/api-approve-checkin-ot", (req, store) -> decide(req, store, "ot", "reject_reason"));

        // TabTimeFragment: the day's rows with minutes late after the shift start and minutes
        // left early before its end, and the leave taken in the day's year.
        routes.add("/mobile/api-service-time-attendance", (req, store) -> {
            String staffId = req.param("staff_id");
            LocalDate day = date(req.param("date"));
            if (store.find("staff", "staff_id", staffId) == null || day == null) return fail("bad request");
            Map<String, String> shift = store.rows("service_shift").get(0);
            LocalTime start = LocalTime.parse(shift.get("start"));
            LocalTime end = LocalTime.parse(shift.get("end"));
            List<Object> rows = new ArrayList<>();
            Map<String, String> in = checkInOn(store, staffId, day.toString());
            if (in != null) {
                LocalTime inTime = dateTime(in.get("date_check"), DATE_TIME).toLocalTime();
                String out = in.get("check_out");
                rows.add(Json.obj("list_type", "check_in", "check_in", in.get("date_check"), "check_out", out,
                        "time_late", String.valueOf(Math.max(0, Duration.between(start, inTime).toMinutes())),
                        "before_time", out.isEmpty() ? "" : String.valueOf(Math.max(0, Duration.between(dateTime(out, DATE_TIME).toLocalTime(), end).toMinutes())),
                        "status", in.get("status"), "reject_reason", in.get("reject_reason")));
            }
            for (Map<String, String> leave : store.filter("service_leave", "staff_id", staffId)) {
                if (!covers(leave, day)) continue;
                rows.add(Json.obj("list_type", "leave", "leave_type", leaveName(store, leave), "leave_type_id", leave.get("action_id"),
                        "remark_leave", leave.get("remark"), "from", leave.get("from"), "to", leave.get("to"),
                        "status", leave.get("status"), "reject_reason", leave.get("reject_reason")));
            }
            return Json.write(Json.obj("success", "COMPLETE",
                    "data", List.of(Json.obj("date", day.toString(), "check_in", rows)),
                    "leave_info", leaveInfo(store, staffId, day.getYear())));
        });
    }

    private static void registerOt(Routes routes) {
        // CheckInOverTimeFragment: an OT entry from..to with a remark and optional photos.
        routes.add("/mobile/api-ot-send-check-in", (req, store) -> {
            LocalDateTime from = dateTime(req.param("check_in"), DATE_TIME);
            LocalDateTime to = dateTime(req.param("check_out"), DATE_TIME);
            if (store.find("staff", "staff_id", req.param("staff_id")) == null || from == null || to == null || !from.isBefore(to)) {
                return fail("bad OT entry");
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", req.param("staff_id"));
            row.put("check_in", from.format(DATE_TIME));
            row.put("check_out", to.format(DATE_TIME));
            row.put("work_performance", orEmpty(req.param("work_performance")));
            row.put("status", "W");
            row.put("created_at", now());
            Map<String, String> saved = store.insert("ot", row);
            store.update("ot", "id", saved.get("id"), photos(store, req, saved.get("id"), Map.of("filepic", "", "filepic_chkout", "")));
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // CheckInOtInteractor.getCheckStatus: the staff member's latest OT entry starting today,
        // whether it has its check-out photo, and whether it was rejected (with the reason).
        routes.add("/mobile/api-ot-check-status", (req, store) -> {
            String staffId = req.param("staff_id");
            if (store.find("staff", "staff_id", staffId) == null) return fail("no such staff");
            Map<String, String> latest = null;
            for (Map<String, String> row : store.filter("ot", "staff_id", staffId)) {
                if (row.get("check_in").startsWith(LocalDate.now() + " ")) latest = row;
            }
            boolean rejected = latest != null && latest.get("status").equals("N");
            return Json.write(Json.obj("success", "COMPLETE", "status_check_in", yn(latest != null),
                    "status_check_out", yn(latest != null && !latest.get("filepic_chkout").isEmpty()),
                    "new_check_in", yn(rejected), "remark", rejected ? latest.get("reject_reason") : ""));
        });

        // OtFormActivity: one entry, for its owner or the owner's approver.
        routes.add("api.staff.example/mobile/api-get-ot-detail", (req, store) -> {
            Map<String, String> row = store.find("ot", "id", req.param("id"));
            String viewer = orEmpty(req.param("staff_id"));
            if (row == null || !(row.get("staff_id").equals(viewer) || team(store, viewer).contains(row.get("staff_id")))) {
                return fail("no such OT entry");
            }
            return Json.write(Json.obj("success", "COMPLETE", "check_in", row.get("check_in"), "check_out", row.get("check_out"),
                    "filepic", row.get("filepic").isEmpty() ? "" : OT_PIC + row.get("filepic"),
                    "filepic_chkout", row.get("filepic_chkout").isEmpty() ? "" : OT_PIC + row.get("filepic_chkout"),
                    "work_performance", row.get("work_performance"), "staff_id", row.get("staff_id")));
        });

        // OtFormActivity: new times and remark (and photos when sent) of the owner's entry.
        routes.add("api.staff.example/mobile/api-ot-send-update", (req, store) -> {
            Map<String, String> row = store.find("ot", "id", req.param("chk_id"));
            LocalDateTime from = dateTime(req.param("check_in"), DATE_TIME);
            LocalDateTime to = dateTime(req.param("check_out"), DATE_TIME);
            if (row == null || !row.get("staff_id").equals(req.param("staff_id")) || from == null || to == null || !from.isBefore(to)) {
                return fail("bad OT update");
            }
            Map<String, String> changes = photos(store, req, row.get("id"), Map.of());
            changes.put("check_in", from.format(DATE_TIME));
            changes.put("check_out", to.format(DATE_TIME));
            changes.put("work_performance", orEmpty(req.param("work_performance")));
            store.update("ot", "id", row.get("id"), changes);
            return Json.write(Json.obj("success", "COMPLETE"));
        });

        // OtHistoryFragment: the day's entries of the approver's team, counted by status; "check
        // out" counts the entries with a check-out photo.
        routes.add("/mobile/api-all-ot-history", (req, store) -> {
            Set<String> team = team(store, req.param("staff_id"));
            String day = orEmpty(req.param("date")) + " ";
            List<Object> data = new ArrayList<>();
            int checkOut = 0, wait = 0, approve = 0, reject = 0;
            for (Map<String, String> row : store.rows("ot")) {
                if (!team.contains(row.get("staff_id")) || !row.get("check_in").startsWith(day)) continue;
                Map<String, String> staff = store.find("staff", "staff_id", row.get("staff_id"));
                data.add(Json.obj("id", row.get("id"), "staff_code", staff.get("staff_code"), "staff_name", staff.get("staff_name"),
                        "check_in", row.get("check_in"), "check_out", row.get("check_out"), "status", row.get("status")));
                if (!row.get("filepic_chkout").isEmpty()) checkOut++;
                if (row.get("status").equals("W")) wait++;
                if (row.get("status").equals("Y")) approve++;
                if (row.get("status").equals("N")) reject++;
            }
            return Json.write(Json.obj("success", "COMPLETE", "count_check_out", String.valueOf(checkOut),
                    "count_wait", String.valueOf(wait), "count_approve", String.valueOf(approve),
                    "count_reject", String.valueOf(reject), "total", String.valueOf(data.size()), "data", data));
        });
    }

    private static void registerHr(Routes routes) {
        // HrLeavePresenter.getLeaveType.
        routes.add("api.staffapp.example/api/hr/get-leave-type", (req, store) -> {
            List<Object> out = new ArrayList<>();
            if (store.find("staff", "staff_id", req.param("staff_id")) == null) return Json.write(out);
            for (Map<String, String> type : store.rows("hr_leave_type")) {
                out.add(Json.obj("id", Integer.parseInt(type.get("id")), "leave_name", type.get("leave_name"), "color_code", type.get("color_code")));
            }
            return Json.write(out);
        });

        // HrLeavePresenter.postLeave: dates and times (times unpadded) of a known type, from before
        // to, overlapping no waiting or approved leave of the staff member.
        routes.add("api.staffapp.example/api/hr/post-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            Map<String, String> type = store.find("hr_leave_type", "id", req.param("leave_type"));
            LocalDateTime from = dateTime(req.param("dates") + " " + req.param("times"), LOOSE_DATE_TIME);
            LocalDateTime to = dateTime(req.param("datee") + " " + req.param("timee"), LOOSE_DATE_TIME);
            if (store.find("staff", "staff_id", staffId) == null || type == null) return Json.write(Json.obj("status", "unknown staff or leave type"));
            if (from == null || to == null || !from.isBefore(to)) return Json.write(Json.obj("status", "the leave must end after it starts"));
            for (Map<String, String> other : store.filter("hr_leave", "staff_id", staffId)) {
                if ((other.get("status").equals("0") || other.get("status").equals("1"))
                        && from.isBefore(dateTime(other.get("to"), DATE_TIME)) && dateTime(other.get("from"), DATE_TIME).isBefore(to)) {
                    return Json.write(Json.obj("status", "a leave already covers this time"));
                }
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staffId);
            row.put("leave_type", type.get("id"));
            row.put("from", from.format(DATE_TIME));
            row.put("to", to.format(DATE_TIME));
            row.put("remark", orEmpty(req.param("remark")));
            row.put("status", "0");
            row.put("create_date", now());
            Map<String, String> saved = store.insert("hr_leave", row);
            store.update("hr_leave", "id", saved.get("id"), Map.of("leave_file", store.keepFile(req.file("files"), LEAVE_FILE, "hr_leave_" + saved.get("id") + ".jpg")));
            return Json.write(Json.obj("status", "success"));
        });

        // HrLeavePresenter.postAction: the leave's status becomes the action (1 approve, 2 reject,
        // 3 cancel).
        routes.add("api.staffapp.example/api/hr/post-action-type", (req, store) -> {
            String action = orEmpty(req.param("action"));
            if (store.find("hr_leave", "id", req.param("id")) == null || !List.of("1", "2", "3").contains(action)) {
                return Json.write(Json.obj("status", "unknown leave or action"));
            }
            store.update("hr_leave", "id", req.param("id"), Map.of("status", action));
            return Json.write(Json.obj("status", "success"));
        });

        // HrLeavePresenter.getLeaveHistory: the leaves of the staff member and of those they
        // approve for, that cover the date or were filed on it.
        routes.add("api.staffapp.example/api/hr/get-leave-history", (req, store) -> {
            String viewer = orEmpty(req.param("staff_id"));
            Set<String> who = team(store, viewer);
            who.add(viewer);
            LocalDate day = date(req.param("date"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.rows("hr_leave")) {
                if (!who.contains(row.get("staff_id")) || day == null
                        || !(covers(row, day) || row.get("create_date").startsWith(day.toString()))) continue;
                Map<String, String> staff = store.find("staff", "staff_id", row.get("staff_id"));
                out.add(Json.obj("id", Integer.parseInt(row.get("id")), "staff_id", Integer.parseInt(row.get("staff_id")),
                        "status", Integer.parseInt(row.get("status")), "leave_type", Integer.parseInt(row.get("leave_type")), "type_create", 1,
                        "leave_type_name", store.find("hr_leave_type", "id", row.get("leave_type")).get("leave_name"),
                        "from", row.get("from"), "to", row.get("to"), "remark_leave", row.get("remark"),
                        "create_date", row.get("create_date"), "leave_file", row.get("leave_file"),
                        "staff_code", staff.get("staff_code"), "staff_name", staff.get("staff_name")));
            }
            return Json.write(out);
        });
    }

    private static void registerLearning(Routes routes) {
        // AllLearningInteractor.getLearning: the lessons of a course and its sub-courses.
        routes.add("portal.example/api/all-learning-get", (req, store) -> {
            String staffId = orEmpty(req.param("staff_id"));
            String group = orEmpty(req.param("learning_group"));
            List<Object> lessons = new ArrayList<>();
            for (Map<String, String> lesson : store.filter("learning", "learning_group", group)) {
                Map<String, Object> row = lessonRow(store, staffId, lesson);
                for (String key : List.of("id", "learning_group", "order_by", "learning_enable", "learning_second_enable", "lc_id", "lc_status", "lc_old_id")) {
                    row.put(key, Integer.parseInt(String.valueOf(row.get(key))));
                }
                lessons.add(row);
            }
            List<Object> menus = new ArrayList<>();
            for (Map<String, String> menu : store.filter("learning_menu", "sub_id", group)) {
                menus.add(Json.obj("id", Integer.parseInt(menu.get("id")), "name", menu.get("name"), "sub_id", Integer.parseInt(menu.get("sub_id")),
                        "order_by", Integer.parseInt(menu.get("order_by")), "section", 1, "learning_permission", 1, "status", 1));
            }
            return Json.write(Json.obj("learning_list", lessons, "learning_menu", menus));
        });

        // Unlocking a lesson (status 1) takes the code made for this staff member and lesson.
        routes.add("portal.example/api/all-learning-unlock-code", (req, store) ->
                Json.write(Json.obj("status", unlock(store, req.param("staff_id"), req.param("learning_id"), req.param("code_gen")) ? 1 : 0)));

        // KnowledgeBaseDetailActivity: one view of a lesson.
        routes.add("portal.example/api/all-learning-post-view", (req, store) -> {
            if (store.find("learning", "id", req.param("learning_id")) == null) return Json.write(Json.obj("status", 0));
            store.insert("learning_view", Map.of("staff_id", orEmpty(req.param("staff_id")), "learning_id", req.param("learning_id"), "date", now()));
            return Json.write(Json.obj("status", 1));
        });

        // KnowledgeBaseDetailActivity: reading a lesson makes the code of the next one.
        routes.add("portal.example/api/all-learning-gen-code", (req, store) ->
                Json.write(Json.obj("status", lessonDone(store, req.param("staff_id"), req.param("learning_id_old")) ? 1 : 0)));

        // Sales learning (SalesLearningPresenter): the same courses and codes.
        routes.add("api.learning.example/api/sale-learning-main-type", (req, store) -> groups(store, "sub_id", "0"));
        routes.add("api.learning.example/api/sale-learning-group", (req, store) -> groups(store, "learning_type", req.param("learning_type")));
        routes.add("api.learning.example/api/sale-learning-group-sub", (req, store) -> groups(store, "sub_id", req.param("learning_id")));
        routes.add("api.learning.example/api/sale-learning-list", (req, store) -> {
            Map<String, String> menu = store.find("learning_menu", "id", req.param("group_id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> lesson : store.filter("learning", "learning_group", orEmpty(req.param("group_id")))) {
                Map<String, Object> row = lessonRow(store, orEmpty(req.param("staff_id")), lesson);
                row.put("id", Integer.parseInt(lesson.get("id")));
                row.put("order_by", Integer.parseInt(lesson.get("order_by")));
                row.put("lg_name", menu.get("name"));
                out.add(row);
            }
            return Json.write(Json.obj("success", "COMPLETE", "result_learning_list", out));
        });
        routes.add("api.learning.example/api/sale-learning-create", (req, store) ->
                lessonDone(store, req.param("staff_id"), req.param("knowledge_id_old"))
                        ? Json.write(Json.obj("success", "COMPLETE", "message", "สร้างรหัสสำเร็จ"))
                        : Json.write(Json.obj("success", "FAIL", "message", "ไม่พบบทเรียน")));
        routes.add("api.learning.example/api/sale-learning-check", (req, store) ->
                unlock(store, req.param("staff_id"), req.param("knowledge_id"), req.param("code_gen"))
                        ? Json.write(Json.obj("success", "COMPLETE", "message", "ปลดล็อกสำเร็จ"))
                        : Json.write(Json.obj("success", "FAIL", "message", "รหัสไม่ถูกต้อง")));

        // LearningReportFragment / ShopCheckReportActivity: the areas to filter by.
        routes.add("api.staff-portal.example/api/all-learning-get-area", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> area : store.rows("learning_area")) {
                out.add(Json.obj("id", Integer.parseInt(area.get("id")), "area_name", area.get("area_name")));
            }
            return Json.write(out);
        });

        // The e-test result of the staff in the chosen areas ("[1, 3]"; "[]" is the viewer's area).
        routes.add("api.staff-portal.example/api/all-learning-report-e-test", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> staff : staffInAreas(store, req)) {
                Map<String, String> test = store.find("learning_test", "staff_id", staff.get("staff_id"));
                if (test == null) continue;
                out.add(Json.obj("staff_id", Integer.parseInt(staff.get("staff_id")), "staff_code", staff.get("staff_code"),
                        "staff_name", staff.get("staff_name"), "group_name", groupName(store, staff),
                        "result_ans", Integer.parseInt(test.get("result_ans"))));
            }
            return Json.write(out);
        });

        // The shop checks (up to three topics, a to c) done by the staff in the chosen areas.
        routes.add("api.staff-portal.example/api/get-shop-check-report", (req, store) -> {
            List<Map<String, String>> topics = store.rows("shop_check_topic");
            List<Object> list = new ArrayList<>();
            for (Map<String, String> staff : staffInAreas(store, req)) {
                Map<String, String> check = store.find("shop_check", "staff_id", staff.get("staff_id"));
                if (check == null) continue;
                list.add(Json.obj("staff_id", Integer.parseInt(staff.get("staff_id")), "staff_code", staff.get("staff_code"),
                        "staff_name", staff.get("staff_name"), "group_name", groupName(store, staff),
                        "count_a", Integer.parseInt(check.get("a")), "count_b", Integer.parseInt(check.get("b")), "count_c", Integer.parseInt(check.get("c"))));
            }
            Map<String, Object> out = Json.obj("result_count", topics.size(), "result_list", list);
            for (int i = 0; i < topics.size(); i++) out.put("result_name_" + "abc".charAt(i), topics.get(i).get("name"));
            return Json.write(out);
        });
    }

    // ---- service rows ----

    private static Map<String, String> checkInOn(Store store, String staffId, String day) {
        for (Map<String, String> row : store.filter("service_check_in", "staff_id", staffId)) {
            if (row.get("date_check").startsWith(day + " ")) return row;
        }
        return null;
    }

    /**
     * The approver over the staff member answers a waiting entry of the table ("W", or "" in a
     * sales table): Y, or N with the reason put in reasonColumn.
     */
    private static String decide(Request req, Store store, String table, String reasonColumn) {
        Map<String, String> row = store.find(table, "id", req.param("chk_id"));
        Map<String, String> approver = store.find("staff", "staff_id", req.param("staff_id"));
        String status = orEmpty(req.param("status"));
        String remark = orEmpty(req.param("remark")).trim();
        if (row == null || approver == null || !(row.get("status").isEmpty() || row.get("status").equals("W"))
                || !(status.equals("Y") || status.equals("N") && !remark.isEmpty())
                || !team(store, approver.get("staff_id")).contains(row.get("staff_id"))) {
            return fail("cannot answer this entry");
        }
        store.update(table, "id", row.get("id"), Map.of("status", status, reasonColumn, status.equals("N") ? remark : "",
                "approve_by", approver.get("staff_name"), "date_approve", now()));
        return Json.write(Json.obj("success", "COMPLETE"));
    }

    /** Waiting or approved. */
    private static boolean standing(Map<String, String> leave) {
        return leave.get("status").equals("0") || leave.get("status").equals("1");
    }

    private static Map<String, String> standingLeaveOn(Store store, String staffId, LocalDate day) {
        for (Map<String, String> row : store.filter("service_leave", "staff_id", staffId)) {
            if (standing(row) && covers(row, day)) return row;
        }
        return null;
    }

    /** Whether the days of a leave's from..to take in day. */
    private static boolean covers(Map<String, String> leave, LocalDate day) {
        String d = day.toString();
        return leave.get("from").substring(0, 10).compareTo(d) <= 0 && d.compareTo(leave.get("to").substring(0, 10)) <= 0;
    }

    private static String leaveName(Store store, Map<String, String> leave) {
        return store.find("service_leave_type", "action_id", leave.get("action_id")).get("name");
    }

    /**
     * Check-ins (of the table) and leaves of the staff on a day, with the keys the history rows and
     * their detail screens read. A check-in waiting with the sales tables' empty status reads "W".
     */
    private static List<Object> history(Store store, String table, Set<String> staffIds, String day) {
        List<Object> out = new ArrayList<>();
        LocalDate date = date(day);
        for (String staffId : staffIds) {
            Map<String, String> staff = store.find("staff", "staff_id", staffId);
            if (staff == null || date == null) continue;
            for (Map<String, String> in : store.filter(table, "staff_id", staffId)) {
                if (!in.get("date_check").startsWith(day + " ")) continue;
                out.add(Json.obj("list_type", "check_in", "chk_id", in.get("id"), "staff_code", staff.get("staff_code"),
                        "staff_name", staff.get("staff_name"), "date_check", in.get("date_check"), "check_out", in.get("check_out"),
                        "location", in.get("location"), "location_chkout", in.get("location_chkout"),
                        "status", in.get("status").isEmpty() ? "W" : in.get("status")));
            }
            for (Map<String, String> leave : store.filter("service_leave", "staff_id", staffId)) {
                if (!covers(leave, date)) continue;
                out.add(Json.obj("list_type", "leave", "chk_id", leave.get("id"), "staff_code", staff.get("staff_code"),
                        "staff_name", staff.get("staff_name"), "store_name", "", "action_id", leave.get("action_id"),
                        "leave_type", leaveName(store, leave), "from", leave.get("from"), "to", leave.get("to"),
                        "remark_leave", leave.get("remark"), "status", leave.get("status"), "reject_reason", leave.get("reject_reason"),
                        "approve_by", leave.get("approve_by"), "date_approve", leave.get("date_approve"),
                        "certificate_file", leave.get("certificate_file")));
            }
        }
        return out;
    }

    /** Days and hours of waiting and approved leave per quota column in a year; 8 hours make a day. */
    private static Map<String, int[]> leaveTaken(Store store, String staffId, int year) {
        Map<String, int[]> taken = new LinkedHashMap<>();
        for (Map<String, String> leave : store.filter("service_leave", "staff_id", staffId)) {
            LocalDateTime from = dateTime(leave.get("from"), DATE_TIME);
            LocalDateTime to = dateTime(leave.get("to"), DATE_TIME);
            String column = store.find("service_leave_type", "action_id", leave.get("action_id")).get("quota");
            if (!standing(leave) || column.isEmpty() || from.getYear() != year) continue;
            int[] dayHour = taken.computeIfAbsent(column, c -> new int[2]);
            long days = ChronoUnit.DAYS.between(from.toLocalDate(), to.toLocalDate());
            long hours = Duration.between(from, to).toHours();
            if (days == 0 && hours < 8) {
                dayHour[1] += (int) hours;
            } else {
                dayHour[0] += (int) days + 1;
            }
            dayHour[0] += dayHour[1] / 8;
            dayHour[1] %= 8;
        }
        return taken;
    }

    private static int annualLeft(Store store, String staffId, int year) {
        Map<String, String> quota = store.find("service_quota", "staff_id", staffId);
        int[] taken = leaveTaken(store, staffId, year).getOrDefault("anual", new int[2]);
        return (quota == null ? 0 : Integer.parseInt(quota.get("anual_day"))) - taken[0] - (taken[1] > 0 ? 1 : 0);
    }

    /** TabLeaveInfoFragment's keys: "<type>_day" and "<type>_hour" taken ("-" when none), and the annual quota. */
    private static Map<String, Object> leaveInfo(Store store, String staffId, int year) {
        Map<String, int[]> taken = leaveTaken(store, staffId, year);
        Map<String, Object> info = new LinkedHashMap<>();
        for (String type : List.of("anual", "sick", "business", "maternity", "ordination", "sterile", "married", "military", "burial", "training")) {
            int[] dayHour = taken.get(type);
            info.put(type + "_day", dayHour == null ? "-" : String.valueOf(dayHour[0]));
            info.put(type + "_hour", dayHour == null ? "-" : String.valueOf(dayHour[1]));
        }
        Map<String, String> quota = store.find("service_quota", "staff_id", staffId);
        info.put("anual_day_leave", quota == null ? "0" : quota.get("anual_day"));
        info.put("anual_hour_leave", "-");
        return info;
    }

    /** Photo names for the OT photos sent (filepic, filepic_chkout), kept under OT_PIC, on top of base. */
    private static Map<String, String> photos(Store store, Request req, String id, Map<String, String> base) {
        Map<String, String> out = new LinkedHashMap<>(base);
        if (req.file("filepic") != null) out.put("filepic", store.keepFile(req.file("filepic"), OT_PIC, "ot_" + id + ".jpg"));
        if (req.file("filepic_chkout") != null) out.put("filepic_chkout", store.keepFile(req.file("filepic_chkout"), OT_PIC, "ot_out_" + id + ".jpg"));
        return out;
    }

    // ---- learning ----

    /**
     * A lesson with the staff member's code for it (lc_id, code_gen, lc_status 0 locked / 1
     * unlocked) and the code its reading made (lc_old_id, lc_old_date_create), as strings.
     */
    private static Map<String, Object> lessonRow(Store store, String staffId, Map<String, String> lesson) {
        Map<String, String> code = null, done = null;
        for (Map<String, String> row : store.filter("learning_code", "staff_id", staffId)) {
            if (row.get("learning_id").equals(lesson.get("id"))) code = row;
            if (row.get("learning_id_old").equals(lesson.get("id"))) done = row;
        }
        Map<String, Object> out = new LinkedHashMap<>(lesson);
        out.put("lc_id", code == null ? "0" : code.get("id"));
        out.put("code_gen", code == null ? "" : code.get("code_gen"));
        out.put("lc_status", code == null ? "0" : code.get("status"));
        out.put("lc_old_id", done == null ? "0" : done.get("id"));
        out.put("lc_old_date_create", done == null ? "" : done.get("date_create"));
        return out;
    }

    /** Records that the staff member read a lesson, with a new code for the next lesson of its course (learning_id 0 when none). */
    private static boolean lessonDone(Store store, String staffId, String lessonId) {
        Map<String, String> lesson = store.find("learning", "id", lessonId);
        if (lesson == null || store.find("staff", "staff_id", staffId) == null) return false;
        for (Map<String, String> row : store.filter("learning_code", "staff_id", staffId)) {
            if (row.get("learning_id_old").equals(lessonId)) return true;
        }
        Map<String, String> next = null;
        for (Map<String, String> other : store.filter("learning", "learning_group", lesson.get("learning_group"))) {
            int order = Integer.parseInt(other.get("order_by"));
            if (order > Integer.parseInt(lesson.get("order_by")) && (next == null || order < Integer.parseInt(next.get("order_by")))) next = other;
        }
        store.insert("learning_code", Map.of("staff_id", staffId, "learning_id", next == null ? "0" : next.get("id"),
                "code_gen", String.valueOf(100000 + RANDOM.nextInt(900000)), "status", "0", "learning_id_old", lessonId, "date_create", now()));
        return true;
    }

    /** Unlocks the staff member's lesson when the code is the one made for it. */
    private static boolean unlock(Store store, String staffId, String lessonId, String code) {
        for (Map<String, String> row : store.filter("learning_code", "staff_id", staffId)) {
            if (row.get("learning_id").equals(lessonId) && row.get("code_gen").equals(code)) {
                store.update("learning_code", "id", row.get("id"), Map.of("status", "1"));
                return true;
            }
        }
        return false;
    }

    /** LearningGroupModel of the menus whose column equals value, each with its sub-menus. */
    private static String groups(Store store, String column, String value) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> menu : store.filter("learning_menu", column, value)) {
            List<Object> subs = new ArrayList<>();
            for (Map<String, String> sub : store.filter("learning_menu", "sub_id", menu.get("id"))) subs.add(group(sub));
            Map<String, Object> row = group(menu);
            row.put("result_sub", subs);
            out.add(row);
        }
        return Json.write(Json.obj("success", "COMPLETE", "result_learning_group", out));
    }

    private static Map<String, Object> group(Map<String, String> menu) {
        return Json.obj("id", Integer.parseInt(menu.get("id")), "learning_permission", 1, "learning_type", Integer.parseInt(menu.get("learning_type")),
                "name", menu.get("name"), "status", 1, "sub_id", menu.get("sub_id"));
    }

    /** Staff in the areas whose ids area_id lists ("[1, 3]"), or in the viewer's area when it lists none. */
    private static List<Map<String, String>> staffInAreas(Store store, Request req) {
        Set<String> names = new HashSet<>();
        for (String id : orEmpty(req.param("area_id")).replaceAll("[\\[\\] ]", "").split(",")) {
            Map<String, String> area = store.find("learning_area", "id", id);
            if (area != null) names.add(area.get("area_name"));
        }
        Map<String, String> viewer = store.find("staff", "staff_id", req.param("staff_id"));
        if (viewer == null) return new ArrayList<>();
        if (names.isEmpty()) names.add(viewer.get("area"));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> staff : store.rows("staff")) {
            if (names.contains(staff.get("area"))) out.add(staff);
        }
        return out;
    }

    private static String groupName(Store store, Map<String, String> staff) {
        Map<String, String> group = store.find("staff_group", "group_id", staff.get("group_id"));
        return group == null ? staff.get("group_id") : group.get("group_name");
    }

    // ---- common ----

    /** Everyone whose leader the staff member is. */
    private static Set<String> team(Store store, String leaderId) {
        Set<String> out = new HashSet<>();
        if (leaderId == null || leaderId.isEmpty()) return out;
        for (Map<String, String> row : store.filter("staff", "leader_id", leaderId)) out.add(row.get("staff_id"));
        return out;
    }

    private static LocalDateTime dateTime(String value, DateTimeFormatter format) {
        try {
            return value == null ? null : LocalDateTime.parse(value, format);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static LocalDate date(String value) {
        try {
            return value == null ? null : LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            return null;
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

    private static String fail(String message) {
        return Json.write(Json.obj("success", "FAIL", "message", message));
    }
}
