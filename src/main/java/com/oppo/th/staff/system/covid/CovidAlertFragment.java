/*
 * Shows a one-question dialog and reports the tapped answer, or a cancel, to a listener set
 * afterwards with setCheckImeiLisenter; after an answer the dialog dismisses itself.
 */
package com.oppo.th.staff.system.covid;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The covid question at login. btnSelect1 ("yes") answers 1 and btnSelect2 ("no") answers 2;
 * the answer goes to the listener's clickSubmit. Back closes it through clickClose. The buttons are
 * wired by CovidAlertFragment_ViewBinding.
 */
public class CovidAlertFragment extends DialogFragment {

    FancyButton btnSelect1;
    FancyButton btnSelect2;

    private Context context;
    private CheckLisenter checkLisenter;

    public interface CheckLisenter {
        void clickSubmit(int gender);
        void clickClose();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so the context
     * field is set only on instances built with the other constructor.
     */
    public CovidAlertFragment() {
    }

    public CovidAlertFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_covid_alert, container, false);
        ButterKnife.bind(this, view);
        // Touching outside does not close the dialog, so leaving without an answer goes only
        // through onCancel.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    public void onViewClicked(View view) {
        // Any view other than btnSelect1 counts as answer 2.
        int answer = view.getId() == R.id.btnSelect1 ? 1 : 2;
        if (checkLisenter != null) {
            checkLisenter.clickSubmit(answer);
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Without a listener the cancel is dropped, just as an answer is in onViewClicked.
        if (checkLisenter != null) {
            checkLisenter.clickClose();
        }
    }

    public void setCheckImeiLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }
}
