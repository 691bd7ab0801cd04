/*
 * Lists the 11-star products and opens the right screen for a tapped product. The presenter is
 * asked for the products when the view is created. Its reply is kept in products, and the names in
 * the same order go to the adapter. A tap uses the adapter position to find the product, then
 * chooses the PC screen or the manager's menu from the user's group id. Every other view callback
 * does nothing here.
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
import android.widget.Toast;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.ElevenStarPcActivity;
import com.oppo.th.staff.activity.pcm.eleven_star.ElevenStarPcmMenuActivity;
import com.oppo.th.staff.adapter.SubMenuAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ElevenStarAttachModel;
import com.oppo.th.staff.models.ElevenStarDashboardModel;
import com.oppo.th.staff.models.ElevenStarMenuPcModel;
import com.oppo.th.staff.models.ElevenStarProductModel;
import com.oppo.th.staff.models.ElevenStarStaffModel;
import com.oppo.th.staff.models.ElevenStarSummaryModel;
import com.oppo.th.staff.models.EventFaceBookModel;
import com.oppo.th.staff.models.PromoterListModel;
import com.oppo.th.staff.models.SalesSkillQuestionModel;
import com.oppo.th.staff.models.StaffInfoModel;
import com.oppo.th.staff.mvp.eleven_star.ElevenStarMvp;
import com.oppo.th.staff.mvp.eleven_star.ElevenStarPresenter;
import com.oppo.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The 11-star products, shared by the PC, PCM, ASM, sales and assistant drawers. A PC (group 4)
 * opens a product's own topics; every other role opens the manager's menu for it.
 */
public class ElevenStarFragment extends Fragment implements ElevenStarMvp.ElevenStarView {

    /**
     * Group id that marks a PC user; any other group id, or none, opens the manager's menu.
     */
    private static final String GROUP_PC = "4";

    private Context context;
    private SubMenuAdapter subMenuAdapter;
    private View lyNoData;
    /**
     * Null until setupProductList runs; its order matches the names in the adapter.
     */
    private List<ElevenStarProductModel.DataItem> products;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_list, container, false);
        lyNoData = view.findViewById(R.id.lyNoData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        subMenuAdapter = new SubMenuAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View v, int position) {
                // The position indexes products directly because the names were built from it in
                // the same order.
                ElevenStarProductModel.DataItem product = products.get(position);
                // The group is read on each tap; calling equals on the constant also handles a
                // null group id.
                if (GROUP_PC.equals(new UserHelper(context).getGroup_id())) {
                    ElevenStarPcActivity.newIntent(context, product.getId(), product.getName());
                } else {
                    // Unlike the PC screen, the manager's menu also gets the product's topic.
                    ElevenStarPcmMenuActivity.newIntent(context, product.getId(), product.getName(), product.getTopic());
                }
            }
        });
        // The presenter is not kept; products are requested again every time the view is created.
        new ElevenStarPresenter(context, this).getElevenStarProduct();
        return view;
    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> products) {
        this.products = products;
        List<String> names = new ArrayList<>();
        for (ElevenStarProductModel.DataItem product : products) {
            names.add(product.getName());
        }
        subMenuAdapter.updateData(names);
        // An empty product list shows the no-data layer.
        lyNoData.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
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
    public void showMsg(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail() {
        // On failure the no-data layer shows over whatever the list last held.
        lyNoData.setVisibility(View.VISIBLE);
    }

    /**
     * These callbacks serve other 11-star screens and do nothing here.
     */
    @Override
    public void showSuccessful() {
    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {
    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> questions) {
    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> data) {
    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfo) {
    }

    @Override
    public void setupPromoterList(List<PromoterListModel> data) {
    }

    @Override
    public void setupAttachView(ElevenStarAttachModel data) {
    }

    @Override
    public void setupAttachList(EventFaceBookModel data) {
    }

    @Override
    public void setupAttachViewList(EventFaceBookModel data) {
    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel data) {
    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel data) {
    }
}
