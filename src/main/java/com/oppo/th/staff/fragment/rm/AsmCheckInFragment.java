package com.oppo.th.staff.fragment.rm;

/**
 * The RM's view of the ASMs' (groups 5 and 16) check-ins and leaves of a day, by status.
 */
public class AsmCheckInFragment extends CheckInHistoryStatusFragment {

    public AsmCheckInFragment() {
        groupList = "5,16";
    }
}
