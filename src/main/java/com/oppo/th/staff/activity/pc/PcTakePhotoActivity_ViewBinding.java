/*
 * Connects the take-photo screen's store label, photo preview and submit button to the activity's
 * fields, and routes submit clicks to onClickSubmit. The constructor binds once, and unbind clears
 * the fields and listener, throwing if it is called twice.
 */
package com.oppo.th.staff.activity.pc;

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

public class PcTakePhotoActivity_ViewBinding implements Unbinder {
  private PcTakePhotoActivity target;

  private View view2131361927;

  @UiThread
  public PcTakePhotoActivity_ViewBinding(PcTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcTakePhotoActivity_ViewBinding(final PcTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    // btnSubmit is both a field and a click target, so the view is looked up once, cast to
    // FancyButton for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361927 = view;
    // The debouncing listener ignores repeat clicks until the current one is handled, which limits
    // duplicate onClickSubmit calls.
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
    PcTakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.imgPhoto = null;
    target.btnSubmit = null;

    // Removing the listener drops the button's reference to the anonymous class, which holds the
    // activity.
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
  }
}
