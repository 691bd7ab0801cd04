/*
 * Connects a detail screen's photo view, text views and submit button to the activity's fields and
 * its onClick handler, and undoes this in unbind. The constructor does the binding once, and
 * unbind may be called only once, since a second call throws.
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

public class PcSendDetailActivity_ViewBinding implements Unbinder {
  private PcSendDetailActivity target;

  private View view2131361927;

  @UiThread
  public PcSendDetailActivity_ViewBinding(PcSendDetailActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcSendDetailActivity_ViewBinding(final PcSendDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
    target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    // The submit button only triggers a method and has no target field, so its view is kept in
    // this object for unbind to detach.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view2131361927 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // limits repeated onClick calls from rapid taps.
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
    PcSendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call reaches the exception above.
    this.target = null;

    target.imgPhoto = null;
    target.txtShop = null;
    target.txtStaff = null;
    target.txtName = null;
    target.txtDate = null;

    view2131361927.setOnClickListener(null);
    view2131361927 = null;
  }
}
