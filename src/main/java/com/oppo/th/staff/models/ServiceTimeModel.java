/*
 * Carries one reply of the attendance service as Gson reads it: a success string, a list of
 * DataItem groups that each hold CheckInItem rows, and a LeaveInfo block of yearly totals. The
 * classes have only getters, so Gson fills every field through reflection, and a field stays null
 * when its key is missing from the JSON. Callers reach the day's rows through getData and then
 * getCheckIn, and the totals through getLeaveInfo. Any of these levels can be null, so each one
 * needs a null check before it is dereferenced.
 */
package com.oppo.th.staff.models;

import java.util.List;

/**
 * The service staff member's time attendance of one day (Gson): the day's check-in and leave rows
 * and the year's leave taken per type. Field names are the JSON keys.
 */
public class ServiceTimeModel {

    /**
     * Kept as the raw text of the success key; nothing here compares it, so how it is judged rests
     * with the caller.
     */
    private String success;
    /**
     * Null when the data key is absent; an empty JSON array gives an empty list.
     */
    private List<DataItem> data;
    /**
     * Gson matches the key leave_info to this field by its name, so renaming the field would leave
     * getLeaveInfo returning null.
     */
    private LeaveInfo leave_info;

    public String getSuccess() {
        return success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public LeaveInfo getLeaveInfo() {
        return leave_info;
    }

    public static class DataItem {

        /**
         * Matched to the key check_in; one DataItem can hold rows of both kinds.
         */
        private List<CheckInItem> check_in;

        public List<CheckInItem> getCheckIn() {
            return check_in;
        }

        /**
         * A check-in (list_type "check_in": times, minutes late and minutes left early, status
         * W/Y/N) or a leave (its type, from, to, remark and status "0".."3").
         */
        public static class CheckInItem {
            /**
             * Tells a check-in row from a leave row, so read it before choosing which of the
             * fields below to use.
             */
            private String list_type;
            private String check_in;
            private String check_out;
            /**
             * Held as text, as are all fields of this class, so any sum or comparison of minutes
             * needs parsing first.
             */
            private String time_late;
            private String before_time;
            /**
             * The same field holds W/Y/N for a check-in but "0".."3" for a leave, so its meaning
             * depends on list_type.
             */
            private String status;
            private String reject_reason;
            private String leave_type;
            private String leave_type_id;
            private String remark_leave;
            private String from;
            private String to;

            public String getListType() {
                return list_type;
            }

            public String getCheckIn() {
                return check_in;
            }

            public String getCheckOut() {
                return check_out;
            }

            public String getTimeLate() {
                return time_late;
            }

            public String getBeforeTime() {
                return before_time;
            }

            public String getStatus() {
                return status;
            }

            public String getRejectReason() {
                return reject_reason;
            }

            public String getLeaveType() {
                return leave_type;
            }

            public String getLeaveTypeId() {
                return leave_type_id;
            }

            public String getRemarkLeave() {
                return remark_leave;
            }

            public String getFrom() {
                return from;
            }

            public String getTo() {
                return to;
            }
        }
    }

    /** Days and hours taken per leave type ("-" when none), and the annual leave allowed. */
    public static class LeaveInfo {
        /**
         * Names such as anual_day are the exact JSON keys and must stay spelled as they are; the
         * values are strings and may be "-", on which Integer.parseInt throws
         * NumberFormatException.
         */
        private String anual_day, anual_hour, anual_day_leave, anual_hour_leave;
        private String sick_day, sick_hour, business_day, business_hour, maternity_day, maternity_hour;
        private String ordination_day, ordination_hour, sterile_day, sterile_hour, married_day, married_hour;
        private String military_day, military_hour, burial_day, burial_hour, training_day, training_hour;

        public String getAnualDay() {
            return anual_day;
        }

        public String getAnualHour() {
            return anual_hour;
        }

        public String getAnualDayLeave() {
            return anual_day_leave;
        }

        public String getAnualHourLeave() {
            return anual_hour_leave;
        }

        public String getSickDay() {
            return sick_day;
        }

        public String getSickHour() {
            return sick_hour;
        }

        public String getBusinessDay() {
            return business_day;
        }

        public String getBusinessHour() {
            return business_hour;
        }

        public String getMaternityDay() {
            return maternity_day;
        }

        public String getMaternityHour() {
            return maternity_hour;
        }

        public String getOrdinationDay() {
            return ordination_day;
        }

        public String getOrdinationHour() {
            return ordination_hour;
        }

        public String getSterileDay() {
            return sterile_day;
        }

        public String getSterileHour() {
            return sterile_hour;
        }

        public String getMarriedDay() {
            return married_day;
        }

        public String getMarriedHour() {
            return married_hour;
        }

        public String getMilitaryDay() {
            return military_day;
        }

        public String getMilitaryHour() {
            return military_hour;
        }

        public String getBurialDay() {
            return burial_day;
        }

        public String getBurialHour() {
            return burial_hour;
        }

        public String getTrainingDay() {
            return training_day;
        }

        public String getTrainingHour() {
            return training_hour;
        }
    }
}
