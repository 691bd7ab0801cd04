/*
 * Wires the SalesTrackingFragment's two EditText fields and two TextView fields to the views with
 * matching ids inside source, and routes taps on btnTrack to target.onClick() through a debouncing
 * listener. unbind undoes both.
 */
package com.oppo.th.staff.fragment.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class SalesTrackingFragment_ViewBinding implements Unbinder {
  private SalesTrackingFragment target;

  private View view2131361929;

  @UiThread
  public SalesTrackingFragment_ViewBinding(final SalesTrackingFragment target, View source) {
    this.target = target;

    View view;
    target.edtTrackA = Utils.findRequiredViewAsType(source, R.id.edtTrack_a, "field 'edtTrackA'", EditText.class);
    target.edtTrackB = Utils.findRequiredViewAsType(source, R.id.edtTrack_b, "field 'edtTrackB'", EditText.class);
    target.txtFail = Utils.findRequiredViewAsType(source, R.id.txtFail, "field 'txtFail'", TextView.class);
    target.txtInput = Utils.findRequiredViewAsType(source, R.id.txtInput, "field 'txtInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTrack, "method 'onClick'");
    // The button is kept so that unbind can detach its listener. That listener captures target, so
    // while it stays attached the view can still reach the fragment.
    view2131361929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesTrackingFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here and does not touch the
    // already-nulled fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTrackA = null;
    target.edtTrackB = null;
    target.txtFail = null;
    target.txtInput = null;

    view2131361929.setOnClickListener(null);
    view2131361929 = null;
  }
}
