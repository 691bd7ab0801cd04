// Part of the backend stand-in that replaces the app's unreachable servers.
// PC-manager (PCM) pages: the PCs' check-ins and leaves (tables pc_check_in and pc_leave, which the
// PC pages store) listed with filters and counts, and approved or rejected by the roles that may;
// PC day-offs set by a PCM; new PCs registered for training;
// the PCM's own check-in, leave and history; the check-lists sent for PCs and their report; the PCM/ASM shop-visit history.
// List filters come as a list's text, "[1, 3]"; "[]" (or nothing) filters nothing.
package staffbackend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PcmEndpoints {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String VISIT_HOST = "api.staff-app.example";
    private static final String CHECK_LIST_HOST = "api.staff.example";
    private static final List<String> PCM = List.of("17", "25");
    /** Utils.getPathStaffCheckIn's folder for PCMs; a photo goes under the day of its date. */
    private static final String PCM_PIC = "http://backend.staffapp.example/images/oppo_pcm/";

    private PcmEndpoints() {
    }

    public static void register(Routes routes) {
        // PcmHistortyInteractor: the filter lists, then the check-ins of the PCs the viewer sees.
        routes.add("/mobile/api-all-pc-area", (req, store) -> {
            Map<String, String> viewer = viewer(req, store);
            List<Object> areas = new ArrayList<>();
            for (Map<String, String> area : store.rows("area")) {
                for (Map<String, String> pc : pcsOf(store, viewer)) {
                    if (area.get("area_name").equals(pc.get("area"))) {
                        areas.add(Json.obj("area_id", area.get("area_id"), "area_name", area.get("area_name")));
                        break;
                    }
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "list_area", areas));
        });
        routes.add("/mobile/api-pcm-building-type", (req, store) -> {
            List<Object> types = new ArrayList<>();
            for (Map<String, String> type : store.rows("market_type")) {
                types.add(Json.obj("building_type_id", type.get("market_type_id"), "building_type_name", type.get("market_type_name")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "building_type", types));
        });
        routes.add("/mobile/api-pcm-building", (req, store) -> {
            List<String> areas = list(req.param("area_id"));
            List<String> types = list(req.param("building_type_id"));
            List<Object> buildings = new ArrayList<>();
            for (Map<String, String> market : store.rows("market")) {
                if (in(areas, market.get("area_id")) && in(types, market.get("market_type_id"))) {
                    buildings.add(Json.obj("building_id", market.get("market_id"), "building_name", market.get("market_name")));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "building", buildings));
        });
        routes.add("/mobile/api-pcm-store", (req, store) -> {
            List<String> areas = list(req.param("area_id"));
            List<String> buildings = list(req.param("building_id"));
            List<Object> stores = new ArrayList<>();
            for (Map<String, String> shop : store.rows("store")) {
                Map<String, String> market = market(store, shop.get("store_id"));
                if (in(areas, areaId(store, shop.get("area"))) && in(buildings, market.get("market_id"))) {
                    stores.add(Json.obj("store_id", shop.get("store_id"), "store_name", shop.get("store_name")));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "store_list", stores));
        });
        for (String path : List.of("/mobile/api-all-pc-checkin", "/mobile/api-area-list-pc", "/mobile/api-all-pc-market-type",
                "/mobile/api-all-pc-action-current", "/mobile/api-pcm-list-pc", "/mobile/api-all-pc-market-name")) {
            routes.add(path, PcmEndpoints::checkIns);
        }

        // PcmApproveInteractor: the day's check-ins the viewer may decide, the PC leaves covering a
        // day (of some leave types), and the decisions.
        routes.add("/mobile/api-pcm-load-todate", (req, store) -> {
            Map<String, String> viewer = viewer(req, store);
            String date = orEmpty(req.param("date"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, String> staff : store.rows("staff")) {
                if (!mayApprove(viewer, staff)) continue;
                for (Map<String, String> row : store.filter(checkInTable(staff), "staff_id", staff.get("staff_id"))) {
                    if (day(dateCheck(row)).equals(date)) rows.add(record(store, row, staff, false));
                }
            }
            return answer(rows, rows.size());
        });
        routes.add("/mobile/api-all-pc-all-leave", PcmEndpoints::leaves);
        routes.add("/mobile/api-all-pc-leave-action", PcmEndpoints::leaves);
        routes.add("/mobile/api-pcm-approve", (req, store) -> decide(req, store, false));
        routes.add("/mobile/api-pcm-leave-approve", (req, store) -> decide(req, store, true));

        // SetPcOffDateInteractor: a PCM sets a coming day off for one of their PCs, stored as the
        // PC's day-off leave (type 4), approved at once, so the PC's status and report show it.
        routes.add("/mobile/api-set-off-date", (req, store) -> {
            Map<String, String> pcm = store.find("staff", "staff_id", req.param("pcm_id"));
            Map<String, String> pc = store.find("staff", "staff_id", req.param("staff_id"));
            String date = orEmpty(req.param("date"));
            if (pcm == null || pc == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) return fail("bad request");
            if (!mayApprove(pcm, pc)) return fail("ไม่มีสิทธิ์กำหนดวันหยุดของ PC นี้");
            if (date.compareTo(LocalDate.now().toString()) < 0) return fail("ไม่สามารถกำหนดวันหยุดย้อนหลังได้");
            for (Map<String, String> leave : store.filter("pc_leave", "staff_id", pc.get("staff_id"))) {
                if (!"N".equals(leave.get("status")) && covers(leave, date)) return fail("PC มีวันลา/วันหยุดในวันนี้แล้ว");
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", pc.get("staff_id"));
            row.put("action_id", "4");
            row.put("remark", "");
            row.put("from", date + " 00:00:00");
            row.put("to", date + " 23:59:59");
            row.put("date_switch", "");
            row.put("created_at", now());
            row.put("status", "Y");
            row.put("reject_remark", "");
            row.put("new_check_in", "");
            row.put("certificate_file", "");
            row.put("date_approve", now());
            row.put("approve_by", pcm.get("staff_name"));
            store.insert("pc_leave", row);
            return Json.write(Json.obj("success", "COMPLETE", "msg", ""));
        });

        // PcListInteractor: the viewer's PCs with their buildings and stores (a JSON array).
        routes.add("/mobile/api-list-pc", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> pc : pcsOf(store, viewer(req, store))) {
                List<Object> markets = new ArrayList<>();
                List<Object> stores = new ArrayList<>();
                for (Map<String, String> link : store.filter("staff_store", "staff_id", pc.get("staff_id"))) {
                    Map<String, String> shop = store.find("store", "store_id", link.get("store_id"));
                    stores.add(Json.obj("store_id", shop.get("store_id"), "store_name", shop.get("store_name")));
                    markets.add(Json.obj("market_name", market(store, shop.get("store_id")).get("market_name")));
                }
                out.add(Json.obj("staff_id", pc.get("staff_id"), "staff_code", pc.get("staff_code"), "staff_name", pc.get("staff_name"),
                        "area_name", pc.get("area"), "market_name", markets, "store_staff", stores));
            }
            return Json.write(out);
        });

        registerTraining(routes);
        registerOwnDay(routes);
        registerCheckList(routes);
        registerVisits(routes);
    }

    /** PcTrainingInteractor: the form's lists, a registration, and a PCM's registrations of a day. */
    private static void registerTraining(Routes routes) {
        routes.add("/mobile/api-training-form-data", (req, store) -> {
            String table = "prefix".equals(req.param("type")) ? "pcm_prefix" : "pcm_marital_status";
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.rows(table)) out.add(Json.obj("id", row.get("id"), "name", row.get("name")));
            return Json.write(out);
        });
        routes.add("/mobile/api-pc-training-sso-province", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.rows("sso_province")) out.add(Json.obj("id", row.get("id"), "name", row.get("name")));
            return Json.write(out);
        });
        routes.add("/mobile/api-pc-training-sso-hospital", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("sso_hospital", "province_id", req.param("province_id"))) {
                out.add(Json.obj("id", row.get("id"), "name", row.get("name")));
            }
            return Json.write(out);
        });
        routes.add("/mobile/api-pc-training-area-list", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.rows("area")) out.add(Json.obj("id", row.get("area_id"), "area_name", row.get("area_name")));
            return Json.write(out);
        });
        routes.add("/mobile/api-pc-training-province-list", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("province", "area_id", req.param("area_id"))) {
                out.add(Json.obj("province_id", row.get("province_id"), "province_name", row.get("province_name")));
            }
            return Json.write(out);
        });
        routes.add("/mobile/api-pc-training-save-staff", (req, store) -> {
            Map<String, String> pcm = store.find("staff", "staff_id", req.param("staff_id"));
            Map<String, String> area = store.find("area", "area_id", req.param("area_id"));
            String idCard = orEmpty(req.param("id_card"));
            if (pcm == null || area == null || orEmpty(req.param("first_name")).trim().isEmpty()
                    || orEmpty(req.param("last_name")).trim().isEmpty() || !idCard.matches("\\d{13}")) {
                return fail("กรุณากรอกข้อมูลให้ครบ");
            }
            if (store.find("pc_training", "id_card", idCard) != null) return fail("เลขบัตรประชาชนนี้ลงทะเบียนแล้ว");
            Map<String, String> prefix = store.find("pcm_prefix", "id", req.param("prefix_id"));
            Map<String, String> row = new LinkedHashMap<>();
            row.put("created_by", pcm.get("staff_id"));
            row.put("staff_name", (prefix == null ? "" : prefix.get("name")) + req.param("first_name").trim() + " " + req.param("last_name").trim());
            for (String key : List.of("id_card", "phone", "marital_status_id", "province_id", "hospital_1", "hospital_2", "hospital_3")) {
                row.put(key, orEmpty(req.param(key)));
            }
            row.put("area_name", area.get("area_name"));
            row.put("created_at", now());
            store.insert("pc_training", row);
            return Json.write(Json.obj("success", "COMPLETE", "msg", ""));
        });
        routes.add("/mobile/api-pc-training-history", (req, store) -> {
            String date = orEmpty(req.param("date"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("pc_training", "created_by", req.param("staff_id"))) {
                if (day(row.get("created_at")).equals(date)) {
                    out.add(Json.obj("staff_name", row.get("staff_name"), "id_card", row.get("id_card"), "phone", row.get("phone"),
                            "area_name", row.get("area_name"), "created_at", row.get("created_at")));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "list_history", out));
        });
    }

    /** PcmCheckInInteractor (and SalesSendCheckInInteractor for PCM groups): the PCM's own day. */
    private static void registerOwnDay(Routes routes) {
        routes.add("/mobile/api-pcm-check-status", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
            if (staff == null) return fail("no such staff");
            Map<String, String> today = ownToday(store, staff.get("staff_id"));
            Map<String, String> leave = ownLeaveToday(store, staff.get("staff_id"));
            return Json.write(Json.obj("success", "COMPLETE",
                    "status_check_in", yn(today != null), "status_check_out", yn(today != null && !orEmpty(today.get("check_out")).isEmpty()),
                    "store_name", today == null ? "" : today.get("store_name"), "chk_id", today == null ? "" : today.get("id"),
                    "status_leave", yn(leave != null), "action_id", leave == null ? "" : leave.get("action_id")));
        });
        routes.add("/mobile/api-pcm-status-leave", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
            if (staff == null) return fail("no such staff");
            Map<String, String> leave = ownLeaveToday(store, staff.get("staff_id"));
            return Json.write(Json.obj("success", "COMPLETE", "status_leave", yn(leave != null),
                    "action_id", leave == null ? "" : leave.get("action_id"), "status_check_in", yn(ownToday(store, staff.get("staff_id")) != null)));
        });
        routes.add("/mobile/api-pcm-send-check-in", (req, store) -> {
            Map<String, String> staff = store.find("staff", "staff_id", req.param("staff_id"));
            Map<String, String> shop = store.find("store", "store_id", req.param("store_id"));
            if (staff == null || shop == null) return fail("ไม่ได้เลือกร้านค้า");
            if (ownToday(store, staff.get("staff_id")) != null) return fail("คุณได้ทำการเช็คอินไปแล้ว");
            if (ownLeaveToday(store, staff.get("staff_id")) != null) return fail("วันนี้เป็นวันลา");
            Map<String, String> row = new LinkedHashMap<>();
            row.put("staff_id", staff.get("staff_id"));
            row.put("store_id", shop.get("store_id"));
            row.put("store_name", shop.get("store_name"));
            row.put("date_check", now());
            row.put("check_out", "");
            row.put("location", orEmpty(req.param("location")));
            row.put("work_plan", orEmpty(req.param("work_plan")));
            row.put("filepic", store.keepFile(req.file("filepic"), PCM_PIC + LocalDate.now() + "/", "pcm_" + staff.get("staff_id") + "_" + LocalDate.now() + ".jpg"));
            row.put("status", "");
            Map<String, String> saved = store.insert("pcm_check_in", row);
            return Json.write(Json.obj("success", "COMPLETE", "status", 1, "date_check", saved.get("date_check"),
                    "store_name", shop.get("store_name"), "staff_code", staff.get("staff_code"), "staff_name", staff.get("staff_name"),
                    "filepic", saved.get("filepic")));
        });
        routes.add("/mobile/api-pcm-check-out", (req, store) -> {
            Map<String, String> today = ownToday(store, req.param("staff_id"));
            if (today == null || !orEmpty(today.get("check_out")).isEmpty()) return fail("ยังไม่ได้เช็คอิน");
            store.update("pcm_check_in", "id", today.get("id"), Map.of("check_out", now(),
                    "work_performance", orEmpty(req.param("work_performance"))));
            return Json.write(Json.obj("success", "COMPLETE"));
        });
        routes.add("/mobile/api-pcm-send-leave", (req, store) -> {
            String staffId = req.param("staff_id");
            String from = orEmpty(req.param("from"));
            String to = orEmpty(req.param("to"));
            String actionId = orEmpty(req.param("action_id"));
            if (store.find("staff", "staff_id", staffId) == null || actionId.isEmpty() || from.length() < 10 || to.length() < 10
                    || from.compareTo(to) > 0) {
                return fail("กรุณาตรวจสอบวันที่");
            }
            for (Map<String, String> other : store.filter("pcm_leave", "staff_id", staffId)) {
                if (!"N".equals(other.get("status")) && day(from).compareTo(day(other.get("to"))) <= 0 && day(other.get("from")).compareTo(day(to)) <= 0) {
                    return fail("มีการลาในช่วงวันที่นี้แล้ว");
                }
            }
            store.insert("pcm_leave", Map.of("staff_id", staffId, "action_id", actionId, "from", from, "to", to,
                    "date_switch", orEmpty(req.param("date_switch")), "remark", "", "status", "", "created_at", now()));
            return Json.write(Json.obj("success", "COMPLETE"));
        });
        routes.add("/mobile/api-pcm-check-in-history", (req, store) -> {
            String date = orEmpty(req.param("date"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> row : store.filter("pcm_check_in", "staff_id", req.param("staff_id"))) {
                if (day(row.get("date_check")).equals(date)) {
                    out.add(Json.obj("store_name", row.get("store_name"), "date_check", row.get("date_check"), "check_out", row.get("check_out"),
                            "filepic", row.get("filepic"), "work_plan", row.get("work_plan"), "work_performance", orEmpty(row.get("work_performance"))));
                }
            }
            return Json.write(out);
        });
    }

    /** CheckListInteractor: areas, topics, PCs, the answers sent (scored 2, 1 or 0) and their counts per area. */
    private static void registerCheckList(Routes routes) {
        routes.add("/mobile/api-board-all-area", (req, store) -> {
            List<Object> areas = new ArrayList<>();
            for (Map<String, String> area : store.rows("area")) {
                areas.add(Json.obj("area_id", area.get("area_id"), "area_name", area.get("area_name")));
            }
            return Json.write(Json.obj("success", "COMPLETE", "list_area", areas));
        });
        routes.add(CHECK_LIST_HOST + "/api/get-topic-spinner", (req, store) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> topic : store.rows("check_list_topic")) {
                out.add(Json.obj("topic_id", topic.get("topic_id"), "topic_name", topic.get("topic_name")));
            }
            return Json.write(out);
        });
        for (String path : List.of("/api/check-list-history-report", "/api/pc-active-report")) {
            routes.add(CHECK_LIST_HOST + path, (req, store) -> {
                String areaId = orEmpty(req.param("area_id"));
                String month = orEmpty(req.param("date"));
                List<Object> out = new ArrayList<>();
                for (Map<String, String> area : store.rows("area")) {
                    if (!areaId.isEmpty() && !areaId.equals("0") && !areaId.equals(area.get("area_id"))) continue;
                    int[] counts = new int[3];
                    for (Map<String, String> answer : store.filter("check_list_answer", "topic_id", req.param("topic_id"))) {
                        if (answer.get("area_id").equals(area.get("area_id")) && answer.get("date").startsWith(month)) {
                            counts[Integer.parseInt(answer.get("score"))]++;
                        }
                    }
                    out.add(Json.obj("area", area.get("area_name"), "cnt", counts[0] + counts[1] + counts[2],
                            "cnt_two", counts[2], "cnt_one", counts[1], "cnt_zero", counts[0]));
                }
                return Json.write(Json.obj("success", "COMPLETE", "area", out));
            });
        }

        // The PCs a check-list is made for: those the viewer sees; pcm-pc-list only those working
        // in the area, building (market_name_id) and store sent.
        for (String path : List.of("/api/pc-active-list", "/api/pc-active-list-pc-index", "/api/pcm-pc-list")) {
            routes.add(CHECK_LIST_HOST + path, (req, store) -> {
                List<Object> pcs = new ArrayList<>();
                for (Map<String, String> pc : pcsOf(store, viewer(req, store))) {
                    if (worksIn(store, pc, req)) {
                        pcs.add(Json.obj("staff_id", pc.get("staff_id"), "staff_code", pc.get("staff_code"), "staff_name", pc.get("staff_name")));
                    }
                }
                return Json.write(Json.obj("success", "COMPLETE", "pc_list", pcs));
            });
        }
        // One topic with its rows for a PC; only PC Active's (topic 0) rows are seeded.
        routes.add(CHECK_LIST_HOST + "/api/check-list-topic", (req, store) -> {
            Map<String, String> topic = store.find("check_list_topic", "topic_id", req.param("topic_id"));
            List<Object> out = new ArrayList<>();
            if (topic != null && store.find("staff", "staff_id", req.param("pc_id")) != null) {
                out.add(Json.obj("success", "COMPLETE", "msg", "", "topic_id", topic.get("topic_id"), "topic_name", topic.get("topic_name"),
                        "data", topic.get("topic_id").equals("0") ? BmEndpoints.pcActiveQuestions(store) : List.of()));
            }
            return Json.write(out);
        });
        // A check-list a PCM sent for a PC, with its photo. PC Active's choices (params[row]: 100,
        // 50 or 0) score 2 when all are full, 1 from half, else 0; another topic's answer is its score.
        for (String path : List.of("/api/pc-active-send", "/api/send-check-list")) {
            routes.add(CHECK_LIST_HOST + path, (req, store) -> {
                Map<String, String> pc = store.find("staff", "staff_id", req.param("pc_id"));
                Map<String, String> topic = store.find("check_list_topic", "topic_id", req.param("topic_id"));
                if (pc == null || topic == null || store.find("staff", "staff_id", req.param("pcm_id")) == null) return fail("ไม่พบข้อมูล");
                List<String> answers = new ArrayList<>();
                int sum = 0;
                for (Map.Entry<String, List<String>> param : req.params.entrySet()) {
                    if (param.getKey().startsWith("params[")) {
                        answers.add(param.getKey().substring(7, param.getKey().length() - 1) + "=" + param.getValue().get(0));
                        sum += Integer.parseInt(param.getValue().get(0));
                    }
                }
                String score = answers.isEmpty() ? orEmpty(req.param("answer")) : String.valueOf(sum * 2 / (answers.size() * 100));
                if (!List.of("0", "1", "2").contains(score)) return fail("กรุณาตอบคำถามให้ครบทุกข้อ");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("topic_id", topic.get("topic_id"));
                row.put("pc_id", pc.get("staff_id"));
                row.put("pcm_id", req.param("pcm_id"));
                row.put("area_id", areaId(store, pc.get("area")));
                row.put("score", score);
                row.put("date", LocalDate.now().toString());
                row.put("answer", orEmpty(req.param("answer")));
                row.put("answers", String.join(",", answers));
                row.put("filepic", req.file("filepic") == null ? ""
                        : "check_list_" + topic.get("topic_id") + "_" + pc.get("staff_id") + "_" + LocalDate.now() + ".jpg");
                store.insert("check_list_answer", row);
                return Json.write(Json.obj("success", "COMPLETE", "msg", "บันทึกข้อมูลเรียบร้อย",
                        "params", Json.obj("pc_id", row.get("pc_id"), "topic_id", row.get("topic_id"))));
            });
        }
    }

    /**
     * PcmAsmVisitHistoryInteractor: the shop-visit filters (areas and store types, provinces and
     * buildings, stores), the visits (table shop_visit) and each area's visit progress.
     */
    private static void registerVisits(Routes routes) {
        for (String path : List.of("/api/shop-history-pcm-asm-area-storetype", "/api/shop-history-pcm-asm-area-storetype-rda")) {
            routes.add(VISIT_HOST + path, (req, store) -> {
                Map<String, String> viewer = viewer(req, store);
                List<Object> areas = new ArrayList<>();
                for (Map<String, String> area : store.rows("area")) {
                    if (seesArea(viewer, area)) {
                        areas.add(Json.obj("id", Integer.parseInt(area.get("area_id")), "area_name", area.get("area_name")));
                    }
                }
                List<Object> orgs = new ArrayList<>();
                for (Map<String, String> org : store.rows("store_org")) {
                    orgs.add(Json.obj("org_id", Integer.parseInt(org.get("org_id")), "org_name", org.get("org_name")));
                }
                return Json.write(Json.obj("success", "COMPLETE", "resultListArea", areas, "resultListOrg", orgs));
            });
        }
        routes.add(VISIT_HOST + "/api/shop-history-pcm-asm-province-market", (req, store) -> {
            List<String> areas = list(req.param("area_id"));
            List<Object> provinces = new ArrayList<>();
            for (Map<String, String> province : store.rows("province")) {
                if (in(areas, province.get("area_id"))) {
                    provinces.add(Json.obj("id", Integer.parseInt(province.get("province_id")), "name", province.get("province_name")));
                }
            }
            List<Object> markets = new ArrayList<>();
            for (Map<String, String> market : store.rows("market")) {
                if (in(areas, market.get("area_id"))) {
                    markets.add(Json.obj("id", Integer.parseInt(market.get("market_id")), "name", market.get("market_name")));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultAsmPcmListProvince", provinces, "resultAsmPcmListMarket", markets));
        });
        routes.add(VISIT_HOST + "/api/shop-history-pcm-asm-store-list", (req, store) -> {
            List<String> provinces = list(req.param("province_id"));
            List<String> markets = list(req.param("market_id"));
            List<String> orgs = list(req.param("store_type_id"));
            List<Object> stores = new ArrayList<>();
            for (Map<String, String> shop : store.rows("store")) {
                Map<String, String> place = orEmpty(store.find("store_place", "store_id", shop.get("store_id")));
                Map<String, String> info = orEmpty(store.find("store_info", "store_id", shop.get("store_id")));
                if (in(provinces, place.get("province_id")) && in(markets, place.get("market_id")) && in(orgs, info.get("org_id"))) {
                    Map<String, String> org = orEmpty(store.find("store_org", "org_id", info.get("org_id")));
                    stores.add(Json.obj("store_id", Integer.parseInt(shop.get("store_id")), "store_name", shop.get("store_name"),
                            "org_id", orEmpty(info.get("org_id")), "org_name", orEmpty(org.get("org_name"))));
                }
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultListStore", stores));
        });
        routes.add(VISIT_HOST + "/api/shop-visit-history-asm", (req, store) -> {
            List<String> stores = list(req.param("store_id"));
            List<String> statuses = list(req.param("sv_status_id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, String> visit : visits(store, req)) {
                if (!in(stores, visit.get("store_id")) || !in(statuses, orEmpty(visit.get("sv_status")))) continue;
                Map<String, String> shop = orEmpty(store.find("store", "store_id", visit.get("store_id")));
                Map<String, String> staff = orEmpty(store.find("staff", "staff_id", visit.get("staff_id")));
                String[] name = orEmpty(staff.get("staff_name")).split(" ", 2);
                out.add(Json.obj("sv_id", Integer.parseInt(first(visit, "sv_id", "id")), "area_name", orEmpty(shop.get("area")),
                        "store_name", orEmpty(shop.get("store_name")), "sv_date_create", first(visit, "sv_date_create", "date"),
                        "staff_code", orEmpty(staff.get("staff_code")), "firstname", name[0], "lastname", name.length > 1 ? name[1] : "",
                        "sv_status", Integer.parseInt(orEmpty(visit.get("sv_status")).isEmpty() ? "1" : visit.get("sv_status")),
                        "sv_status_tmk", Integer.parseInt(orEmpty(visit.get("sv_status_tmk")).isEmpty() ? "0" : visit.get("sv_status_tmk"))));
            }
            return Json.write(Json.obj("success", "COMPLETE", "resultStore", out));
        });
        routes.add(VISIT_HOST + "/api/shop-visit-progress-asm", (req, store) -> {
            Map<String, String> viewer = viewer(req, store);
            List<Map<String, String>> visits = visits(store, req);
            List<Object> zones = new ArrayList<>();
            int[] total = new int[4];
            for (Map<String, String> area : store.rows("area")) {
                if (!seesArea(viewer, area)) continue;
                List<String> shops = new ArrayList<>();
                for (Map<String, String> shop : store.filter("store", "area", area.get("area_name"))) shops.add(shop.get("store_id"));
                if (shops.isEmpty()) continue;
                int[] seen = {shops.size(), visited(store, visits, shops, List.of("9", "14")), visited(store, visits, shops, List.of("37", "38")),
                        visited(store, visits, shops, List.of("5", "16"))};
                for (int i = 0; i < 4; i++) total[i] += seen[i];
                zones.add(Json.obj("zone", area.get("area_name"), "code", area.get("area_id"), "staff_name", "",
                        "count_store", seen[0], "count_visit_sales", seen[1], "count_visit_tms", seen[2], "count_visit_asm", seen[3],
                        "per_sales", percent(seen[1], seen[0]), "per_tms", percent(seen[2], seen[0]), "per_asm", percent(seen[3], seen[0])));
            }
            return Json.write(Json.obj("success", "COMPLETE", "total_shop", String.valueOf(total[0]),
                    "total_sales", String.valueOf(total[1]), "total_tms", String.valueOf(total[2]), "total_asm", String.valueOf(total[3]),
                    "total_per_sales", percent(total[1], total[0]), "total_per_tms", percent(total[2], total[0]),
                    "total_per_asm", percent(total[3], total[0]), "shop_visit_progress", zones));
        });
    }

    // ---- PC check-ins and leaves ----

    /** The check-ins of the viewer's PCs on date (market-name asks for every day), narrowed by the filters. */
    private static String checkIns(Request req, Store store) {
        Map<String, String> viewer = viewer(req, store);
        boolean anyDay = req.path.endsWith("market-name");
        String date = orEmpty(req.param("date"));
        List<String> areas = list(req.param("area_id"));
        List<String> buildings = list(req.param("building_id"));
        List<String> stores = list(req.param("store_id"));
        List<String> types = list(req.param("market_type_id"));
        List<String> names = list(req.param("market_name"));
        List<Map<String, String>> pcs = pcsOf(store, viewer);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> pc : pcs) {
            if (!in(areas, areaId(store, pc.get("area")))) continue;
            for (Map<String, String> row : store.filter("pc_check_in", "staff_id", pc.get("staff_id"))) {
                Map<String, String> market = market(store, storeId(store, row));
                if ((anyDay || day(dateCheck(row)).equals(date)) && in(stores, storeId(store, row)) && in(buildings, market.get("market_id"))
                        && in(types, market.get("market_type_id")) && in(names, market.get("market_name"))) {
                    rows.add(record(store, row, pc, false));
                }
            }
        }
        return answer(rows, pcs.size());
    }

    /** The leaves of the viewer's PCs that cover date, of the listed types (action_id) only. */
    private static String leaves(Request req, Store store) {
        Map<String, String> viewer = viewer(req, store);
        String date = orEmpty(req.param("date"));
        List<String> actions = list(req.param("action_id"));
        List<Map<String, String>> pcs = pcsOf(store, viewer);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> pc : pcs) {
            for (Map<String, String> row : store.filter("pc_leave", "staff_id", pc.get("staff_id"))) {
                if (covers(row, date) && in(actions, orEmpty(row.get("action_id")))) rows.add(record(store, row, pc, true));
            }
        }
        return answer(rows, pcs.size());
    }

    /** The decision of the approver (staff_id) on one record (chk_id) of a staff member of group_id. */
    private static String decide(Request req, Store store, boolean leave) {
        Map<String, String> approver = store.find("staff", "staff_id", req.param("staff_id"));
        String status = orEmpty(req.param("status"));
        if (approver == null || !(status.equals("Y") || status.equals("N"))) return fail("bad approval");
        String group = orEmpty(req.param("group_id"));
        String table = leave ? (group.equals("4") ? "pc_leave" : "pcm_leave") : (group.equals("4") ? "pc_check_in" : "pcm_check_in");
        Map<String, String> row = store.find(table, "id", req.param("chk_id"));
        Map<String, String> staff = row == null ? null : store.find("staff", "staff_id", row.get("staff_id"));
        if (staff == null || !staff.get("group_id").equals(group)) return fail("no such record");
        if (!mayApprove(approver, staff)) return fail("ไม่มีสิทธิ์อนุมัติรายการนี้");
        if (!orEmpty(row.get("status")).isEmpty()) return fail("รายการนี้ได้รับการพิจารณาแล้ว");
        if (status.equals("N") && orEmpty(req.param("remark")).trim().isEmpty()) return fail("a rejection needs a remark");
        Map<String, String> changes = new LinkedHashMap<>();
        changes.put("status", status);
        changes.put("reject_remark", status.equals("N") ? req.param("remark") : "");
        changes.put("date_approve", now());
        changes.put("approve_by", approver.get("staff_name"));
        changes.put("new_check_in", orEmpty(req.param("date_tomorrow")));
        store.update(table, "id", row.get("id"), changes);
        return Json.write(Json.obj("success", "COMPLETE", "msg", ""));
    }

    /**
     * Who decides whose check-ins and leaves: a PCM (17, 25) those of their own PCs (leader_id);
     * a PCM leader (36) those of every PC and PCM. Nobody else: ASM and RM see PC records only.
     */
    static boolean mayApprove(Map<String, String> approver, Map<String, String> staff) {
        String by = approver.get("group_id");
        String of = staff.get("group_id");
        if (of.equals("4")) return by.equals("36") || (PCM.contains(by) && approver.get("staff_id").equals(staff.get("leader_id")));
        return PCM.contains(of) && by.equals("36");
    }

    /** Whom a viewer sees: a PCM their own PCs, an ASM their area, an RM their regional market, others all. */
    static boolean sees(Map<String, String> viewer, Map<String, String> staff) {
        String group = viewer.get("group_id");
        if (PCM.contains(group)) return viewer.get("staff_id").equals(staff.get("leader_id"));
        if (List.of("5", "16").contains(group)) return viewer.get("area").equals(staff.get("area"));
        if (List.of("28", "35").contains(group)) return viewer.get("regional_market").equals(staff.get("regional_market"));
        return true;
    }

    /** The areas a viewer's visit history covers: an ASM their own, an RM those of their regional market, others all. */
    private static boolean seesArea(Map<String, String> viewer, Map<String, String> area) {
        String group = viewer.get("group_id");
        if (List.of("5", "16").contains(group)) return viewer.get("area").equals(area.get("area_name"));
        if (List.of("28", "35").contains(group)) return viewer.get("regional_market").equals(area.get("regional_market"));
        return true;
    }

    private static List<Map<String, String>> pcsOf(Store store, Map<String, String> viewer) {
        List<Map<String, String>> pcs = new ArrayList<>();
        for (Map<String, String> staff : store.filter("staff", "group_id", "4")) {
            if (sees(viewer, staff)) pcs.add(staff);
        }
        return pcs;
    }

    /** One check-in or leave with the keys of PcmHistoryModel.PcList. */
    private static Map<String, Object> record(Store store, Map<String, String> row, Map<String, String> staff, boolean leave) {
        String storeId = storeId(store, row);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("chk_id", row.get("id"));
        r.put("staff_id", staff.get("staff_id"));
        r.put("staff_code", staff.get("staff_code"));
        r.put("staff_name", staff.get("staff_name"));
        r.put("group_id", staff.get("group_id"));
        r.put("area_name", staff.get("area"));
        r.put("market_name", market(store, storeId).get("market_name"));
        r.put("store_id", storeId);
        r.put("store_name", storeName(store, row));
        r.put("action_id", leave ? orEmpty(row.get("action_id")) : "");
        r.put("date_check", leave ? day(first(row, "from", "from_date", "date_from")) : dateCheck(row));
        r.put("check_out", orEmpty(row.get("check_out")));
        r.put("to_date", leave ? day(first(row, "to", "to_date", "date_to")) : day(dateCheck(row)));
        r.put("created_at", first(row, "created_at", "date_create"));
        r.put("leave_remark", leave ? orEmpty(row.get("remark")) : "");
        r.put("certificate_file", orEmpty(row.get("certificate_file")));
        r.put("certificate_at", orEmpty(row.get("certificate_at")));
        r.put("status", orEmpty(row.get("status")));
        r.put("date_approve", orEmpty(row.get("date_approve")));
        r.put("approve_by", orEmpty(row.get("approve_by")));
        r.put("remark", orEmpty(row.get("reject_remark")));
        r.put("new_check_in", orEmpty(row.get("new_check_in")));
        r.put("fcm_token", orEmpty(staff.get("fcm_token")));
        return r;
    }

    /** PcmHistoryModel: the rows and their counts by status; count_all_pc is the PCs in view. */
    private static String answer(List<Map<String, Object>> rows, int pcs) {
        int wait = 0, approve = 0, reject = 0;
        for (Map<String, Object> r : rows) {
            String s = (String) r.get("status");
            if (s.isEmpty()) wait++;
            if (s.equals("Y")) approve++;
            if (s.equals("N")) reject++;
        }
        rows.sort((a, b) -> ((String) b.get("date_check")).compareTo((String) a.get("date_check")));
        return Json.write(Json.obj("success", "COMPLETE", "message", "", "pc_list", rows, "count_all_pc", String.valueOf(pcs),
                "count_wait", String.valueOf(wait), "count_approve", String.valueOf(approve), "count_reject", String.valueOf(reject),
                "list_total", String.valueOf(rows.size())));
    }

    private static String checkInTable(Map<String, String> staff) {
        return staff.get("group_id").equals("4") ? "pc_check_in" : "pcm_check_in";
    }

    private static String dateCheck(Map<String, String> row) {
        return first(row, "date_check", "date");
    }

    /** The row's store: its store_id, else the store of that name. */
    private static String storeId(Store store, Map<String, String> row) {
        if (!orEmpty(row.get("store_id")).isEmpty()) return row.get("store_id");
        Map<String, String> shop = store.find("store", "store_name", row.get("store_name"));
        return shop == null ? "" : shop.get("store_id");
    }

    private static String storeName(Store store, Map<String, String> row) {
        if (!orEmpty(row.get("store_name")).isEmpty()) return row.get("store_name");
        Map<String, String> shop = store.find("store", "store_id", row.get("store_id"));
        return shop == null ? "" : shop.get("store_name");
    }

    /** The building (market) a store is in; empty when unknown. */
    private static Map<String, String> market(Store store, String storeId) {
        Map<String, String> place = store.find("store_place", "store_id", storeId);
        Map<String, String> market = place == null ? null : store.find("market", "market_id", place.get("market_id"));
        return market == null ? Map.of("market_id", "", "market_name", "", "market_type_id", "") : market;
    }

    /** Whether a PC works in the area, building (market_name_id) and store sent; "" or "0" is any. */
    private static boolean worksIn(Store store, Map<String, String> pc, Request req) {
        String area = orEmpty(req.param("area_id"));
        String building = orEmpty(req.param("market_name_id"));
        String shop = orEmpty(req.param("store_id"));
        if (!any(area) && !area.equals(areaId(store, pc.get("area")))) return false;
        for (Map<String, String> place : store.filter("staff_store", "staff_id", pc.get("staff_id"))) {
            if ((any(shop) || shop.equals(place.get("store_id")))
                    && (any(building) || building.equals(market(store, place.get("store_id")).get("market_id")))) return true;
        }
        return any(shop) && any(building);
    }

    private static boolean any(String id) {
        return id.isEmpty() || id.equals("0");
    }

    private static String areaId(Store store, String areaName) {
        Map<String, String> area = store.find("area", "area_name", areaName);
        return area == null ? "" : area.get("area_id");
    }

    private static boolean covers(Map<String, String> leave, String date) {
        return day(first(leave, "from", "from_date", "date_from")).compareTo(date) <= 0
                && date.compareTo(day(first(leave, "to", "to_date", "date_to"))) <= 0;
    }

    private static Map<String, String> ownToday(Store store, String staffId) {
        for (Map<String, String> row : store.filter("pcm_check_in", "staff_id", staffId)) {
            if (day(row.get("date_check")).equals(LocalDate.now().toString())) return row;
        }
        return null;
    }

    private static Map<String, String> ownLeaveToday(Store store, String staffId) {
        for (Map<String, String> row : store.filter("pcm_leave", "staff_id", staffId)) {
            if (!"N".equals(row.get("status")) && covers(row, LocalDate.now().toString())) return row;
        }
        return null;
    }

    // ---- shop visits ----

    /** The visits of the viewer's areas between dates and datee (both included). */
    private static List<Map<String, String>> visits(Store store, Request req) {
        Map<String, String> viewer = viewer(req, store);
        String from = orEmpty(req.param("dates"));
        String to = orEmpty(req.param("datee"));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> visit : store.rows("shop_visit")) {
            String day = day(first(visit, "sv_date_create", "date"));
            Map<String, String> shop = orEmpty(store.find("store", "store_id", visit.get("store_id")));
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0
                    && seesArea(viewer, orEmpty(store.find("area", "area_name", shop.get("area"))))) {
                out.add(visit);
            }
        }
        return out;
    }

    /** How many of the shops staff of the groups visited. */
    private static int visited(Store store, List<Map<String, String>> visits, List<String> shops, List<String> groups) {
        List<String> seen = new ArrayList<>();
        for (Map<String, String> visit : visits) {
            Map<String, String> staff = orEmpty(store.find("staff", "staff_id", visit.get("staff_id")));
            if (shops.contains(visit.get("store_id")) && groups.contains(staff.get("group_id")) && !seen.contains(visit.get("store_id"))) {
                seen.add(visit.get("store_id"));
            }
        }
        return seen.size();
    }

    private static double percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 1000.0 / whole) / 10.0;
    }

    // ---- small helpers ----

    private static Map<String, String> viewer(Request req, Store store) {
        Map<String, String> viewer = store.find("staff", "staff_id", req.param("staff_id"));
        if (viewer == null) throw new Routes.Status(200, fail("no such staff"));
        return viewer;
    }

    /** "[1, 3]" or "1,3" as its items; "[]", "" and null as no items (no filter). */
    static List<String> list(String text) {
        List<String> items = new ArrayList<>();
        for (String item : orEmpty(text).replace("[", "").replace("]", "").split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim());
        }
        return items;
    }

    private static boolean in(List<String> filter, String value) {
        return filter.isEmpty() || filter.contains(value);
    }

    private static String first(Map<String, String> row, String... keys) {
        for (String key : keys) {
            if (row.get(key) != null && !row.get(key).isEmpty()) return row.get(key);
        }
        return "";
    }

    private static String day(String dateTime) {
        return dateTime == null || dateTime.length() < 10 ? orEmpty(dateTime) : dateTime.substring(0, 10);
    }

    private static String time(String dateTime) {
        return dateTime.length() > 11 ? dateTime.substring(11) : "";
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

    private static Map<String, String> orEmpty(Map<String, String> row) {
        return row == null ? Map.of() : row;
    }

    /** A refusal with its reason under each key the app's models read (msg, message, remark). */
    private static String fail(String reason) {
        return Json.write(Json.obj("success", "FAIL", "msg", reason, "message", reason, "remark", reason));
    }
}
