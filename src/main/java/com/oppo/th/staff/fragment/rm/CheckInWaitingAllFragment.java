package com.oppo.th.staff.fragment.rm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every check-in and leave still waiting for approval, of any day, of the given groups. A record
 * leaves the list once approved or rejected.
 */
public class CheckInWaitingAllFragment extends CheckInHistoryStatusFragment {

    private static final String KEY_GROUP_SELECT = "group_select";

    /** groupSelect: the overseen group ids, "33,34,9,...". */
    public Fragment newInstance(String groupSelect) {
        CheckInWaitingAllFragment fragment = new CheckInWaitingAllFragment();
        Bundle args = new Bundle();
        args.putString(KEY_GROUP_SELECT, groupSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        groupList = getArguments() == null ? "" : getArguments().getString(KEY_GROUP_SELECT);
        spinnerStatus.setVisibility(View.GONE);
        txtDate.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void getDataCheckIn() {
        presenter.getCheckInWaiting("", groupList);
    }
}
