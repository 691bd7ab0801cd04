/*
 * Shows the IMEI demo list for a logged-in user and offers an add action that opens the IMEI entry
 * screen. The LoginModel travels in the arguments bundle: the one-argument constructor wraps it
 * with Parceler, onCreate unwraps it, and the add menu item passes it on to AddImeiActivity.
 * onCreateView binds the layout, enables the options menu and attaches the adapter and presenter
 * to the list. Every onResume asks the presenter for the list again, so coming back from the add
 * screen reloads it. setupView shows either the rows or the empty-state panel.
 */
package com.oppo.th.staff.fragment.pc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.activity.pc.AddImeiActivity;
import com.oppo.th.staff.adapter.ImeiModelListAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.ImeiDemoListModel;
import com.oppo.th.staff.models.LoginModel;
import com.oppo.th.staff.mvp.imei_demo.ImeiDemoMvp;
import com.oppo.th.staff.mvp.imei_demo.ImeiDemoPresenter;

import java.util.List;

import org.parceler.Parcels;

public class ImeiLiveDemoFragment extends Fragment implements ImeiDemoMvp.ImeiDemoView{

    /**
     * Bundle key under which the wrapped LoginModel is stored and later read back.
     */
    private static final String KEY_GET_DATA_MODEL = "get_data_model";

    RecyclerView recyclerView;
    LinearLayout lyNoData;

    private Unbinder unbinder;
    private ImeiDemoMvp.ImeiDemoPresenter imeiDemoPresenter;
    private ImeiModelListAdapter imeiModelListAdapter;
    private LoginModel loginModel;

    /**
     * The model is stored in the arguments rather than in a field, so it is restored along with
     * the arguments when the system recreates the fragment.
     */
    public ImeiLiveDemoFragment(LoginModel loginModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment. onCreate then reads the LoginModel from the
     * arguments that are restored with it.
     */
    public ImeiLiveDemoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parcels.unwrap reverses the wrap done in the one-argument constructor.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_GET_DATA_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imei_live_demo,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Without this call onCreateOptionsMenu is not invoked, and the add action never appears.
        setHasOptionsMenu(true);
        initObj();
        initView();

        return view;
    }

    private void initObj() {
        imeiDemoPresenter = new ImeiDemoPresenter(getActivity(),this);
        imeiModelListAdapter = new ImeiModelListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(imeiModelListAdapter);
    }

    private void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also covers returning from AddImeiActivity.
        imeiDemoPresenter.getImeiList();
    }

    //get Menu R.menu.menu_add
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_add,menu);
        super.onCreateOptionsMenu(menu,inflater);
        // The click handler is set on the item itself, so each time the menu is created a new
        // listener holding the current loginModel is attached.
        MenuItem action_add = menu.findItem(R.id.action_add);
        action_add.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                AddImeiActivity.newIntent(getActivity(),loginModel);

                // Returning true marks the click as handled, so it is not also delivered to
                // onOptionsItemSelected.
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<ImeiDemoListModel> imeiDemoListModels) {
        // Only a non-empty list is handed to the adapter, and the panel is hidden in that case.
        if (!imeiDemoListModels.isEmpty()) {
            //Data not empty
            imeiModelListAdapter.updateData(imeiDemoListModels);
            lyNoData.setVisibility(View.GONE);
        } else {
            //Data empty
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }
}
