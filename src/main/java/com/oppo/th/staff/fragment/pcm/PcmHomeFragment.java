/*
 * Shows a list of six submenu titles, each of which opens a different activity when tapped, and
 * updates two of the titles with counts from a presenter. onCreateView binds the views, builds the
 * adapter and presenter, and then fills in the titles. onResume asks the presenter for today's
 * counts, and the presenter answers through countCheckIn, which rewrites titles 1 and 2 and passes
 * the list to the adapter again. onDestroyView releases the view bindings.
 */
package com.oppo.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pcm.pc_management.HistoryReportActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcCheckInHistoryActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcCheckInWaitingActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcLeaveHistoryActivity;
import com.oppo.th.staff.activity.pcm.pc_management.PcOffdateActivity;
import com.oppo.th.staff.activity.pcm.pc_management.SetPcOffDateActivity;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.models.CountCheckInModel;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInMvp;
import com.oppo.th.staff.mvp.count_sales_check_in.CountSalesCheckInPresenter;
import com.oppo.th.staff.utils.Utils;

import java.util.ArrayList;

public class PcmHomeFragment extends Fragment implements CountSalesCheckInMvp.CountSalesCheckInView {

    /**
     * Set in onCreate from getActivity(); used for the adapter, the presenter, the layout manager
     * and starting activities.
     */
    private Context context;
    /**
     * Title order must match the click switch and the count updates at indices 1 and 2.
     */
    private ArrayList<String> arrTitle;
    private SubMenuAdapter subMenuAdapter;
    private Unbinder unbinder;
    private CountSalesCheckInPresenter countSalesCheckInPresenter;

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared through unbinder in onDestroyView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public PcmHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pcm_home, container, false);
        // Binding has to happen before initObj, which uses recyclerView.
        unbinder = ButterKnife.bind(this, view);
        // initObj runs first because initView calls updateData and setClickListener on the adapter
        // that initObj creates.
        initObj();
        initView();
        return view;
    }


    private void initObj() {
        subMenuAdapter = new SubMenuAdapter(context);
        countSalesCheckInPresenter = new CountSalesCheckInPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);
    }

    private void initView() {
        arrTitle = new ArrayList<>();
        arrTitle.add("รอการอนุมัติ");
        arrTitle.add("ประวัติการเข้างาน");
        arrTitle.add("ประวัติการลา/วันหยุด");
        arrTitle.add("สรุปรายงานเข้างาน");
        // The last two titles come from string resources; the first four are fixed text.
        arrTitle.add(getString(R.string.nav_approve_offdate));
        arrTitle.add(getString(R.string.nav_set_off_date));
        subMenuAdapter.updateData(arrTitle);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View v, int position) {
                // position is the index into arrTitle, so tapping the third row (position 2) opens
                // PcLeaveHistoryActivity; any position outside 0 to 5 does nothing.
                switch (position) {
                    case 0:
                        PcCheckInWaitingActivity.newIntent(context);
                        break;
                    case 1:
                        PcCheckInHistoryActivity.newIntent(context);
                        break;
                    case 2:
                        PcLeaveHistoryActivity.newIntent(context);
                        break;
                    case 3:
                        HistoryReportActivity.newIntent(context);
                        break;
                    case 4:
                        PcOffdateActivity.newIntent(context);
                        break;
                    case 5:
                        SetPcOffDateActivity.newIntent(context);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are requested again each time the fragment resumes, for the date returned by
        // Utils.today().
        countSalesCheckInPresenter.getCount(Utils.today());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void countCheckIn(CountCheckInModel countCheckInModel) {
        // Each title is rebuilt from its base text rather than appended to the current title, so
        // repeated resumes don't stack counts. For example, a check-in count of 3 gives the base
        // text followed by " (3)". The next line puts two spaces before its parenthesis.
        arrTitle.set(1, "ประวัติการเข้างาน" + " (" + countCheckInModel.getPc_check_in() + ")");
        arrTitle.set(2, "ประวัติการลา/วันหยุด" + "  (" + countCheckInModel.getPc_leave() + ")");
        subMenuAdapter.updateData(arrTitle);
    }

    @Override
    public void countCheckInWait(String counWait) {

    }
}
