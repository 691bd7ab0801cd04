/*
 * Shows a staff dashboard in one of two layouts, chosen by which callback the result arrives on.
 * The view is inflated and bound, then a DashboardPresenter is built with the activity context and
 * asked for data. receiveNew fills a score summary and builds a nested list of category cards with
 * their topics. receiveOld stores the model and shows a two-tab pager whose pages read it. On
 * either path, any success value other than "COMPLETE" shows the no-data panel instead.
 */
package com.oppo.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.dialog.StoreGradeInfoDialog;
import com.oppo.th.staff.models.DashboardModel;
import com.oppo.th.staff.models.DashboardNewModel;
import com.oppo.th.staff.mvp.dashboard.DashboardMvp;
import com.oppo.th.staff.mvp.dashboard.DashboardPresenter;

public class PcDashboardFragment extends Fragment implements DashboardMvp.DashboardView {


    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Set by receiveOld before the pager adapter is attached. ViewPagerAdapter.getItem passes it
     * to each page fragment.
     */
    private DashboardModel dashboardModel;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    /**
     * Returned by ViewPagerAdapter.getCount. It must match getItem and getPageTitle, which handle
     * only positions 0 and 1.
     */
    public static int int_items = 2;
    @BindView(R.id.lyDashboardList)
    LinearLayout lyDashboardList;
    @BindView(R.id.txtScoreData)
    TextView txtScoreData;
    @BindView(R.id.txtShopLevel)
    TextView txtShopLevel;
    @BindView(R.id.txtCommission)
    TextView txtCommission;
    @BindView(R.id.txtLastUpdate)
    TextView txtLastUpdate;
    @BindView(R.id.lyDashboardNew)
    LinearLayout lyDashboardNew;
    @BindView(R.id.lyDashboardOld)
    RelativeLayout lyDashboardOld;
    @BindView(R.id.lyShopLevel)
    LinearLayout lyShopLevel;
    @BindView(R.id.ivGradeInfo)
    ImageView ivGradeInfo;
    @BindView(R.id.txtTargetValue)
    TextView txtTargetValue;
    @BindView(R.id.lyTargetValue)
    LinearLayout lyTargetValue;
    @BindView(R.id.txtHeroTarget)
    TextView txtHeroTarget;
    private Context context;

    private DashboardMvp.DashboardPresenter dashboardPresenter;

    private Unbinder unbinder;


    public PcDashboardFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept because the presenter and the loading dialog take this context. It is the host
        // activity, which is available once the fragment is attached.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pc_dashboard, container, false);
        // Binding has to come before the presenter request, because the callbacks write into the
        // bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        dashboardPresenter = new DashboardPresenter(context, this);
        // A new presenter is built and a fetch started each time the view is created, so returning
        // after the view was destroyed loads the dashboard again.
        dashboardPresenter.getDashboard();
        return rootView;
    }


    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void receiveNew(final DashboardNewModel dashboardModel) {
        if (dashboardModel.getSuccess().equals("COMPLETE")) {
            // A shop level of "-" hides the shop-level row; any other value shows it.
            if (!dashboardModel.getShopLevel().equals("-")) {
                lyShopLevel.setVisibility(View.VISIBLE);
            } else {
                lyShopLevel.setVisibility(View.GONE);
            }

            if (dashboardModel.getTargetValue() == null || dashboardModel.getTargetValue().isEmpty()){
                lyTargetValue.setVisibility(View.GONE);
            }else {
                lyTargetValue.setVisibility(View.VISIBLE);
                // append adds to the text already in the view rather than replacing it. The same
                // holds for the four append calls below, while the last-update line is replaced
                // through setText with a fixed prefix.
                txtTargetValue.append(dashboardModel.getTargetValue());
            }

            lyDashboardOld.setVisibility(View.GONE);
            lyDashboardNew.setVisibility(View.VISIBLE);
            txtHeroTarget.append(dashboardModel.getHeroTarget());
            txtScoreData.append(dashboardModel.getScoreData());
            txtShopLevel.append(dashboardModel.getShopLevel());
            txtCommission.append(dashboardModel.getCommission());
            txtLastUpdate.setText("Last Update | " + dashboardModel.getLastUpdate());
            // The info icon is shown only when the commission info has text; null and empty both
            // hide it.
            if (dashboardModel.getCommissionInfo() == null || dashboardModel.getCommissionInfo().isEmpty()){
                ivGradeInfo.setVisibility(View.GONE);
            }else {
                ivGradeInfo.setVisibility(View.VISIBLE);
            }
            // This replaces the listener the binding attached for onViewClicked, so a tap on the
            // icon opens the grade dialog. The handler reads the final model parameter, not a
            // field.
            ivGradeInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInfoDialog(dashboardModel.getShopLevel(),dashboardModel.getCommissionInfo());
                }
            });
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Cards from any earlier response are removed first, so a new response does not stack
            // under the old list.
            lyDashboardList.removeAllViews();
            // Each data item becomes one inflated card showing its title and score. Its topics are
            // inflated one row each into that card's own lyTopicList. For example, two items with
            // three topics each give two cards holding three rows apiece.
            for (DashboardNewModel.DataItem dataItem : dashboardModel.getData()) {
                View viewDash = inflater.inflate(R.layout.layout_dashboard_list, null);
                TextView txtTitle = (TextView) viewDash.findViewById(R.id.txtTitle);
                TextView txtScore = (TextView) viewDash.findViewById(R.id.txtScore);
                LinearLayout lyTopicList = (LinearLayout) viewDash.findViewById(R.id.lyTopicList);
                txtTitle.setText(dataItem.getTitle());
                txtScore.setText(dataItem.getScore());
                lyDashboardList.addView(viewDash);

                for (DashboardNewModel.DataItem.TopicItem topicItem : dataItem.getTopic()) {
                    View viewTopic = inflater.inflate(R.layout.layout_dashboard_topic, null);
                    TextView txtTopic = (TextView) viewTopic.findViewById(R.id.txtTopic);
                    TextView txtSituation = (TextView) viewTopic.findViewById(R.id.txtSituation);
                    txtTopic.setText(topicItem.getTitle());
                    txtSituation.setText(topicItem.getSituation());
                    lyTopicList.addView(viewTopic);
                }

            }
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    void showInfoDialog(String shopLevel,String commissionInfo){
        // The dialog receives the level and the commission text as arguments. It is shown through
        // the activity's support fragment manager with no tag, and its OK callback does nothing
        // here.
        StoreGradeInfoDialog storeGradeInfoDialog = StoreGradeInfoDialog.newInstance(shopLevel,commissionInfo);
        storeGradeInfoDialog.setNotificationLisenter(new StoreGradeInfoDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        storeGradeInfoDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void receiveOld(DashboardModel dashboardModel) {
        // The layouts are switched before the success check, so even a failed old-style response
        // hides the new layout.
        lyDashboardNew.setVisibility(View.GONE);
        lyDashboardOld.setVisibility(View.VISIBLE);
        // Stored before the adapter is created, because getItem builds the page fragments from
        // this field.
        this.dashboardModel = dashboardModel;
        if (dashboardModel.getSuccess().equals("COMPLETE")) {
            // The child fragment manager holds the page fragments because they live inside this
            // fragment. The tab strip is then tied to the pager so it can show the page titles.
            viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
            viewpagertab.setViewPager(viewpager);
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the binder's click listener. The next
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick(R.id.ivGradeInfo)
    public void onViewClicked() {
    }


    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Position 0 builds the all-sellout page and position 1 the hero page, both from the
            // stored model.
            switch (position) {
                case 0:
                    return new SelloutAllFragment(dashboardModel);
                case 1:
                    return new SelloutHeroFragment(dashboardModel);
            }
            return null;
        }

        @Override
        public int getCount() {
            return int_items;

        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The titles follow the same positions as getItem and label the tabs that
            // SmartTabLayout draws.
            switch (position) {
                case 0:
                    return "Sellout All";
                case 1:
                    return "Sellout Hero";
            }
            return null;
        }


    }
}
