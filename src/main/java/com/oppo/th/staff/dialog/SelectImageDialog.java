/*
 * An untitled, transparent dialog fragment that offers camera or gallery. The host sets a listener
 * before showing it, and the binding routes all three buttons to onClickView. onClickView reports
 * the chosen source to the listener and then closes the dialog.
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

import butterknife.ButterKnife;

import com.oppo.th.staff.R;

/**
 * Asks where a photo comes from. Camera and gallery each tell the listener and dismiss; Cancel
 * only dismisses.
 */
public class SelectImageDialog extends DialogFragment {

    /**
     * Not stored in the arguments, so after the fragment is recreated this is null until it is set
     * again, and camera or gallery then only dismiss.
     */
    private IntentLisenter intentLisenter;

    public interface IntentLisenter {
        void takePhoto();

        void selectPhoto();
    }

    public SelectImageDialog() {
    }

    /**
     * The arguments bundle stays empty; the dialog takes no input.
     */
    public static SelectImageDialog newInstance() {
        Bundle args = new Bundle();
        SelectImageDialog fragment = new SelectImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before content is added; the transparent window lets the layout draw its own
        // background.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding attaches the click listeners; the layout must contain all three button ids or
        // binding throws.
        View view = inflater.inflate(R.layout.dialog_select_image, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            // The listener is called before dismiss, so it runs while the dialog is still
            // attached.
            case R.id.btnCamera:
                if (intentLisenter != null) {
                    intentLisenter.takePhoto();
                }
                dismiss();
                break;
            case R.id.btnGallery:
                if (intentLisenter != null) {
                    intentLisenter.selectPhoto();
                }
                dismiss();
                break;
            // Cancel never touches the listener.
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * Passing null turns both picks into plain dismissals.
     */
    public void setComfirmLisenter(IntentLisenter intentLisenter) {
        this.intentLisenter = intentLisenter;
    }
}
