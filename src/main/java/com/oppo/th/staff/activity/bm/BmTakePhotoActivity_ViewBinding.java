/*
 * Binds the activity's three views to its fields and sends debounced clicks on the submit button
 * to onClickSubmit. unbind then clears those fields and the click listener.
 */
package com.oppo.th.staff.activity.bm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class BmTakePhotoActivity_ViewBinding implements Unbinder {
    private BmTakePhotoActivity target;

    private View viewBtnSubmit;

    @UiThread
    public BmTakePhotoActivity_ViewBinding(BmTakePhotoActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BmTakePhotoActivity_ViewBinding(final BmTakePhotoActivity target, View source) {
        this.target = target;

        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txt_takeFilmPcStore, "field 'txtStore'", TextView.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_takeFilm, "field 'imgPhoto'", ImageView.class);
        // Looks up the submit button once and uses it both as the field value and as the view that
        // gets the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_pcTakePhotoSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_pcTakePhotoSubmit, "field 'btnSubmit'", FancyButton.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BmTakePhotoActivity target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStore = null;
        target.imgPhoto = null;
        target.btnSubmit = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
