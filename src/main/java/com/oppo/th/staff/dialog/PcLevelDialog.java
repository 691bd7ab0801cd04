/*
 * Shows a title and a message passed to newInstance, in an untitled, transparent dialog that only
 * OK closes. newInstance stores both strings in the arguments, wrapped with Parcels. onCreateView
 * unwraps them after ButterKnife has filled txtTitle and txtContent. onClickView, reached from the
 * view binding, dismisses the dialog on OK.
 */
package com.oppo.th.staff.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

import org.parceler.Parcels;

public class PcLevelDialog extends DialogFragment {

    /**
     * Bundle keys that onCreateView reads back. They must stay distinct, or one value overwrites
     * the other.
     */
    private static String KEY_GET_CONTENT = "get_content";
    private static String KEY_GET_TITLE = "get_title";

    TextView txtTitle;
    TextView txtContent;

    public PcLevelDialog() {
    }

    public static PcLevelDialog newInstance(String title, String content) {
        PcLevelDialog factory = new PcLevelDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));
        args.putParcelable(KEY_GET_CONTENT, Parcels.wrap(content));
        factory.setArguments(args);
        return factory;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // A touch outside leaves the dialog open, so the OK button is the way out.
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pc_level, null);
        ButterKnife.bind(this, view);

        // getArguments is non-null only when the dialog came from newInstance. The no-arg
        // constructor alone leaves it null, and this line would then throw.
        String title = Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        String content = Parcels.unwrap(getArguments().getParcelable(KEY_GET_CONTENT));

        txtTitle.setText(title);
        txtContent.setText(content);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                dismiss();
                break;

        }
    }

}
