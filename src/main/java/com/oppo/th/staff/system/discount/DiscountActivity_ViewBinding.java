/*
 * Wires DiscountActivity's annotated fields to views in its layout, following the ButterKnife
 * Unbinder pattern. Clicks on the two take labels and the submit button are routed to
 * onViewClicked. The constructor looks up each view, casts it to the field type, and keeps the
 * three clickable views so unbind can detach their listeners and clear every field. unbind may run
 * once; a second call throws.
 */
package com.oppo.th.staff.system.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view7f0a0630;

  private View view7f0a0631;

  private View view7f0a0087;

  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target) {
    // With no source given, views are looked up from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is not in the layout or
    // the view has another type, rather than leaving the field null.
    target.edtPublicId = Utils.findRequiredViewAsType(source, R.id.edtPublicId, "field 'edtPublicId'", EditText.class);
    target.txtmainname1 = Utils.findRequiredViewAsType(source, R.id.txtmainname_1, "field 'txtmainname1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtTake_1, "field 'txtTake1' and method 'onViewClicked'");
    target.txtTake1 = Utils.castView(view, R.id.txtTake_1, "field 'txtTake1'", TextView.class);
    view7f0a0630 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyImg1 = Utils.findRequiredViewAsType(source, R.id.lyImg1, "field 'lyImg1'", RelativeLayout.class);
    target.txtmainname2 = Utils.findRequiredViewAsType(source, R.id.txtmainname_2, "field 'txtmainname2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtTake_2, "field 'txtTake2' and method 'onViewClicked'");
    target.txtTake2 = Utils.castView(view, R.id.txtTake_2, "field 'txtTake2'", TextView.class);
    view7f0a0631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyFrontMobile = Utils.findRequiredViewAsType(source, R.id.lyFrontMobile, "field 'lyFrontMobile'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActivity target = this.target;
    // target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPublicId = null;
    target.txtmainname1 = null;
    target.iv1 = null;
    target.txtTake1 = null;
    target.lyImg1 = null;
    target.txtmainname2 = null;
    target.iv2 = null;
    target.txtTake2 = null;
    target.lyFrontMobile = null;
    target.btnSubmit = null;

    // Listeners are removed through the stored views, not the target fields, since those were just
    // set to null.
    view7f0a0630.setOnClickListener(null);
    view7f0a0630 = null;
    view7f0a0631.setOnClickListener(null);
    view7f0a0631 = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
  }
}
