/*
 * onCreateView binds the views, then calls initObj, initView and initListener in that order. The
 * presenter and adapter therefore exist before any selection can reach them. The presenter replies
 * through setupView with the rows, and through showSuccessful or showFail, which alone toggle the
 * no-data layer.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.oppo.th.staff.R;
import com.oppo.th.staff.adapter.ListBirthdayAdapter;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.models.PCbirthdayModel;
import com.oppo.th.staff.mvp.pc_birthday.PCbirthdayMvp;
import com.oppo.th.staff.mvp.pc_birthday.PCbirthdayPresenter;

import java.util.Calendar;

/**
 * Drawer page of the managers: picks a month and lists the staff under the user whose birthday is in
 * it. The spinner starts on the current month, and every selection (the first one included) asks the
 * presenter for that month's list.
 */
public class ListBirthdayFragment extends Fragment implements PCbirthdayMvp.PCbirthdayView {

    /**
     * Package-private views, set from findViewById in onCreateView.
     */
    Spinner spnMonth;
    RecyclerView recyclerView;
    LinearLayout lyNoData;

    private Context context;
    private PCbirthdayPresenter pcbirthdayPresenter;
    private ListBirthdayAdapter listBirthdayAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_birthday, container, false);
        spnMonth = view.findViewById(R.id.spnMonth);
        recyclerView = view.findViewById(R.id.recyclerView);
        lyNoData = view.findViewById(R.id.lyNoData);

        // initObj must run first, because the spinner listener calls the presenter and the
        // recycler needs the adapter.
        initObj();
        initView();
        initListener();
        return view;
    }

    private void initObj() {
        pcbirthdayPresenter = new PCbirthdayPresenter(context, this);
        listBirthdayAdapter = new ListBirthdayAdapter(context);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listBirthdayAdapter);

        ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource(context, R.array.birthday_month, android.R.layout.simple_spinner_item);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnMonth.setAdapter(monthAdapter);
        // Calendar.MONTH is 0-based, so it is used as the position as it is; the listener adds one
        // when it asks for data.
        spnMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH));
    }

    private void initListener() {
        // The listener is attached after setSelection, but the spinner still reports its selected
        // item once laid out, so the current month loads.
        spnMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are 0-based; the backend takes the month as 1-12.
                pcbirthdayPresenter.getPCList(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setupView(PCbirthdayModel model) {
        // Only the rows are updated here; the empty layer is left to showSuccessful and showFail.
        listBirthdayAdapter.updateData(model.getListBirthdayPC());
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }
}
