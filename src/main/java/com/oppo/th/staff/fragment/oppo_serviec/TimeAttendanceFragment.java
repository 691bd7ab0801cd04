/*
 * Holds the two attendance tabs in a ViewPager. Its adapter creates TabTimeFragment at position 0
 * and TabLeaveInfoFragment at position 1, and the tab strip takes its titles from it.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.R;

/**
 * Time attendance: a tab with the day's check-ins and leaves (TabTimeFragment) and a tab with the
 * year's leave taken per type (TabLeaveInfoFragment, filled by the first).
 */
public class TimeAttendanceFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_attendance, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // Built on the child fragment manager, so both tab pages are registered in one manager.
        // That is the manager TabTimeFragment searches for its LeaveInfoListener.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 gives the leave page; getCount limits the positions
                // to 0 and 1.
                return position == 0 ? new TabTimeFragment() : new TabLeaveInfoFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "เวลาทำงาน" : "วันลา";
            }
        });
        ((TabLayout) view.findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        return view;
    }
}
