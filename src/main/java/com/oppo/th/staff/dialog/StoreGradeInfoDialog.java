/*
 * A message-style dialog fragment for a store's grade. newInstance puts the grade and the
 * commission text into the arguments. onCreateView binds the shared message layout and fills the
 * title and body from them. The OK click, routed by the binding, calls the listener and then
 * dismisses.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * Shows the store's grade and the commission that goes with it. OK notifies the listener and
 * dismisses.
 */
public class StoreGradeInfoDialog extends DialogFragment {

    private static final String KEY_GET_SHOP_LEVEL = "get_shop_level";
    private static final String KEY_GET_COMMISSION_INFO = "get_commission_info";

    TextView txtTitle;
    TextView txtContent;

    /**
     * Held only on this instance; after a recreation it is null until set again, and OK then just
     * dismisses.
     */
    private CheckLisenter checkLisenter;

    public interface CheckLisenter {
        void clickOK();
    }

    public StoreGradeInfoDialog() {
    }

    /**
     * Both strings are stored as given; either may be null.
     */
    public static StoreGradeInfoDialog newInstance(String shopLevel, String commissionInfo) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_SHOP_LEVEL, shopLevel);
        args.putString(KEY_GET_COMMISSION_INFO, commissionInfo);
        StoreGradeInfoDialog fragment = new StoreGradeInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before any content is added; the transparent window lets the layout draw its
        // own frame.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The text views are null until bind fills them, so the setText calls must follow.
        View view = inflater.inflate(R.layout.dialog_message, null);
        ButterKnife.bind(this, view);
        // The grade is substituted into the title string resource.
        txtTitle.setText(getString(R.string.dialogs_store_grade_title, getArguments().getString(KEY_GET_SHOP_LEVEL)));
        // A null commission text leaves the body empty.
        txtContent.setText(getArguments().getString(KEY_GET_COMMISSION_INFO));
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // The listener runs before the dialog closes.
                if (checkLisenter != null) {
                    checkLisenter.clickOK();
                }
                dismiss();
                break;
        }
    }

    /**
     * Passing null makes OK a plain dismiss.
     */
    public void setNotificationLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }
}
