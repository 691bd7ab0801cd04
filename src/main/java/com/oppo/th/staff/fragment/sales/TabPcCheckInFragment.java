/*
 * Shows a two-tab pager for PC check-ins and PC leave. onCreateView inflates the layout and gives
 * the ViewPager an adapter built on the child fragment manager. It then links the TabLayout to the
 * pager in a posted Runnable, which runs on a later pass of the main thread rather than during
 * inflation. The adapter's page count comes from the static int_items, so it has to match the
 * positions handled in getItem and getPageTitle.
 */
package com.oppo.th.staff.fragment.sales;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oppo.th.staff.R;

public class TabPcCheckInFragment extends Fragment {

    /**
     * Read by getCount; any value above 2 makes getItem and getPageTitle return null for the extra
     * positions.
     */
    public static int int_items = 2;
    private ViewPager viewPager;
    private TabLayout tabLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout parameters of the layout's root are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_tab_pc_check_in, null);

        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);

        // getChildFragmentManager makes the page fragments belong to this fragment, so they are
        // torn down with it.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));

        // Give the TabLayout the ViewPager
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        return view;
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives a new SalesViewPcChkInFragment and position 1 a new
            // SalesViewPcLeaveFragment; FragmentPagerAdapter calls this only when it holds no
            // fragment for that position yet.
            switch (position) {
                case 0:
                    return new SalesViewPcChkInFragment();
                case 1:
                    return new SalesViewPcLeaveFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return int_items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "PC Check in";
                case 1:
                    return "PC Leave";
            }
            return null;
        }
    }
}
