/*
 * Lists the available leave types in a RecyclerView. onCreateView binds the list, builds the
 * presenter and adapter, and asks the presenter for the leave types. The answer arrives in
 * resultLeaveType, which hands it to the adapter. The loading callbacks show and hide a shared
 * dialog; the other view callbacks do nothing here.
 */
package com.oppo.th.staff.system.hr_leave;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.system.hr_leave.adapter.HrLeaveTypeAdapter;
import com.oppo.th.staff.system.hr_leave.model.HrLeaveHistoryModel;
import com.oppo.th.staff.system.hr_leave.model.LeaveTypeModel;
import com.oppo.th.staff.system.hr_leave.model.StatusModel;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeaveMvp;
import com.oppo.th.staff.system.hr_leave.presenter.HrLeavePresenter;

import java.util.List;

public class HrLeaveFragment extends Fragment implements HrLeaveMvp.HrLeaveView {
    @BindView(R.id.recView)
    RecyclerView recView;


    private Context context;
    private HrLeavePresenter hrLeavePresenter;
    private HrLeaveTypeAdapter hrLeaveTypeAdapter;
    private LinearLayoutManager layoutManager;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is stored here because onCreateView uses it for the presenter, the adapter
        // and the layout manager.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_leave, container, false);
        unbinder = ButterKnife.bind(this, view);
        hrLeavePresenter = new HrLeavePresenter(context, this);
        hrLeaveTypeAdapter = new HrLeaveTypeAdapter(context);

        layoutManager = new LinearLayoutManager(context);
        recView.setLayoutManager(layoutManager);
        recView.setAdapter(hrLeaveTypeAdapter);
        // Requested after the adapter is attached, so resultLeaveType finds an adapter to update.
        hrLeavePresenter.getLeaveType();
        return view;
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
    public void showSuccess() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void resultLeaveType(List<LeaveTypeModel> leaveTypeModels) {
        hrLeaveTypeAdapter.updateData(leaveTypeModels);
        Log.d("inside_call", String.valueOf(leaveTypeModels));
    }

    @Override
    public void resultLeave(StatusModel statusModel) {

    }

    @Override
    public void resultLeaveHistory(List<HrLeaveHistoryModel> leaveHistoryModels) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

}
