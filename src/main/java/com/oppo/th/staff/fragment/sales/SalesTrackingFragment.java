/*
 * Takes two trimmed text entries and sends them to SalesTrackingPresenter, then shows either the
 * returned total or an error message. ButterKnife binds the views in onCreateView and
 * onDestroyView releases them. The presenter is built once per view, with this fragment as its
 * view. onClick makes sure both entries are non-empty before sending. showSuccess hides the error,
 * shows the total and clears both fields for the next entry, while showFail only shows the
 * message.
 */
package com.oppo.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.SwLoadingDialog;
import com.oppo.th.staff.mvp.sales_tracking.SalesTrackingMvp;
import com.oppo.th.staff.mvp.sales_tracking.SalesTrackingPresenter;

/**
 * Records a tracking entry of two parts; txtInput counts the user's entries, txtFail tells why
 * one was refused.
 */
public class SalesTrackingFragment extends Fragment implements SalesTrackingMvp.SalesTrackingView {

    // bound by SalesTrackingFragment_ViewBinding
    EditText edtTrackA;
    EditText edtTrackB;
    TextView txtFail;
    TextView txtInput;

    /**
     * Taken from getActivity() in onCreateView and reused for the loading dialog.
     */
    private Context context;
    private Unbinder unbinder;
    private SalesTrackingPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_sales_tracking, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new SalesTrackingPresenter(context, this);
        return view;
    }

    /** Called by the binding for btnTrack. */
    public void onClick() {
        String trackA = edtTrackA.getText().toString().trim();
        String trackB = edtTrackB.getText().toString().trim();
        // Because of the trim above, whitespace-only input counts as empty. The presenter is not
        // called in that case; the fixed Thai message is shown instead.
        if (trackA.isEmpty() || trackB.isEmpty()) {
            showFail("กรุณากรอกข้อมูลให้ครบ");
        } else {
            presenter.sendTracking(trackA, trackB);
        }
    }

    @Override
    public void showSuccess(String total) {
        txtFail.setVisibility(View.GONE);
        txtInput.setVisibility(View.VISIBLE);
        txtInput.setText("Input : " + total);
        // The fields are cleared only on success, so a refused entry stays in place for editing.
        edtTrackA.setText("");
        edtTrackB.setText("");
    }

    @Override
    public void showFail(String message) {
        txtFail.setVisibility(View.VISIBLE);
        txtFail.setText(message);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the bound views once the view is gone; the next onCreateView binds
        // again.
        unbinder.unbind();
    }
}
