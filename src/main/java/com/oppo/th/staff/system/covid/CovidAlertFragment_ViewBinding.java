/*
 * Wires two FancyButtons from a fragment's layout to the fragment and clears them again. The
 * constructor looks up btnSelect1 and btnSelect2 in the source view, requires each to exist and be
 * a FancyButton, stores them on the target, and routes both clicks to onViewClicked. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.oppo.th.staff.system.covid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CovidAlertFragment_ViewBinding implements Unbinder {
  private CovidAlertFragment target;

  private View view2131361918;

  private View view2131361919;

  public CovidAlertFragment_ViewBinding(final CovidAlertFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnSelect1, "field 'btnSelect1' and method 'onViewClicked'");
    target.btnSelect1 = Utils.castView(view, R.id.btnSelect1, "field 'btnSelect1'", FancyButton.class);
    view2131361918 = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onViewClicked, which receives the tapped view so it can tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelect2, "field 'btnSelect2' and method 'onViewClicked'");
    target.btnSelect2 = Utils.castView(view, R.id.btnSelect2, "field 'btnSelect2'", FancyButton.class);
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CovidAlertFragment target = this.target;
    // Nulling target before clearing makes a repeated unbind fail at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelect1 = null;
    target.btnSelect2 = null;

    // Removing the click listeners stops the views from holding a reference to the fragment after
    // unbinding.
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
  }
}
