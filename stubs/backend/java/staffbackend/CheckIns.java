// Part of the backend stand-in that replaces the app's unreachable servers.
// What the check-in endpoints share: today's standing check-in, stamping an action on today's open
// check-in, and finding a check-in an earlier day left open.
package staffbackend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class CheckIns {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> ACTION_COLUMN = Map.of("2", "check_out", "3", "lunch", "4", "break");

    private CheckIns() {
    }

    /** Today's standing check-in of that table: the latest of today unless it was rejected for a redo. */
    static Map<String, String> standingToday(Store store, String table, String staffId) {
        Map<String, String> latest = latestToday(store, table, staffId);
        return latest != null && redoAsked(latest) ? null : latest;
    }

    static Map<String, String> latestToday(Store store, String table, String staffId) {
        return latestOn(store, table, staffId, LocalDate.now().toString());
    }

    /** The staff member's latest check-in of that table on day (yyyy-MM-dd), or null. */
    static Map<String, String> latestOn(Store store, String table, String staffId, String day) {
        Map<String, String> latest = null;
        for (Map<String, String> row : store.filter(table, "staff_id", staffId)) {
            if (row.get("date_check").startsWith(day + " ")) latest = row;
        }
        return latest;
    }

    /** Whether a manager rejected the check-in and asked for a new one. */
    static boolean redoAsked(Map<String, String> checkIn) {
        return "N".equals(checkIn.get("status")) && "Y".equals(checkIn.get("new_check_in"));
    }

    /**
     * The check-out (action 2, with a selfie), lunch (3) or break (4) of the request, stamped once on
     * open, today's check-in of that table; the photo is named prefix + "_out_" + id. Returns null
     * when stamped, else why not.
     */
    static String stampAction(Store store, Request req, String table, String prefix, Map<String, String> open) {
        String column = ACTION_COLUMN.get(req.param("action_id") == null ? "" : req.param("action_id"));
        if (column == null || open == null || !open.get("check_out").isEmpty() || !open.get(column).isEmpty()) {
            return "no open check-in for this action today";
        }
        Map<String, String> changes = new LinkedHashMap<>();
        changes.put(column, LocalDateTime.now().format(DATE_TIME));
        if (column.equals("check_out")) {
            if (req.file("filepic") == null) return "a check-out needs a photo";
            String performance = req.param("work_performance");
            changes.put("work_performance", performance == null ? "" : performance);
            changes.put("filepic_chkout", prefix + "_out_" + open.get("id") + ".jpg");
        }
        store.update(table, "id", open.get("id"), changes);
        return null;
    }

    /** An earlier day's check-in left without a check-out and not yet confirmed, or null. */
    static Map<String, String> forgotten(Store store, String table, String staffId) {
        String day = LocalDate.now() + " ";
        for (Map<String, String> row : store.filter(table, "staff_id", staffId)) {
            if (row.get("date_check").compareTo(day) < 0 && row.get("check_out").isEmpty() && !"Y".equals(row.get("forget"))) {
                return row;
            }
        }
        return null;
    }
}
