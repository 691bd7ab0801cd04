/*
 * Connects the check-in fragment's views and click handlers to an inflated layout, in the form
 * ButterKnife generates. The constructor finds each required view by id, casts it and stores it in
 * a fragment field. It also attaches a debounced click listener to each of the four buttons.
 * unbind reverses this: it nulls those fragment fields and detaches the listeners. It works only
 * once, because it clears the target first and throws on any later call.
 */
package com.oppo.th.staff.fragment.pc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcCheckInFragment_ViewBinding implements Unbinder {
  private PcCheckInFragment target;

  /**
   * Each button view is also kept here, so unbind can remove its listener after the fragment's own
   * field has been nulled.
   */
  private View btnChkClickView;

  private View btnChkOutClickView;

  private View btnLunchClickView;

  private View btnBreakClickView;

  public PcCheckInFragment_ViewBinding(PcCheckInFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkClickView = view;
    // All four buttons call the same target.onClick with the clicked view, so the fragment tells
    // them apart by the view it receives. The debouncing listener ignores further clicks until its
    // reset, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor's target parameter, not the field. It can
        // still reach the fragment after the field is cleared, which is why unbind removes each
        // listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChkOut, "field 'btnChkOut' and method 'onClick'");
    target.btnChkOut = Utils.castView(view, R.id.btnChkOut, "field 'btnChkOut'", FancyButton.class);
    btnChkOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLunch, "field 'btnLunch' and method 'onClick'");
    target.btnLunch = Utils.castView(view, R.id.btnLunch, "field 'btnLunch'", FancyButton.class);
    btnLunchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBreak, "field 'btnBreak' and method 'onClick'");
    target.btnBreak = Utils.castView(view, R.id.btnBreak, "field 'btnBreak'", FancyButton.class);
    btnBreakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatusCurrent = Utils.findRequiredViewAsType(source, R.id.txtStatusCurrent, "field 'txtStatusCurrent'", TextView.class);
    target.lyStatusCurrent = Utils.findRequiredViewAsType(source, R.id.lyStatusCurrent, "field 'lyStatusCurrent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PcCheckInFragment target = this.target;
    // The target is read into a local and the field is cleared before any work, so a second unbind
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMenu = null;
    target.txtDateDisplay = null;
    target.btnChk = null;
    target.btnChkOut = null;
    target.btnLunch = null;
    target.btnBreak = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatusCurrent = null;
    target.lyStatusCurrent = null;

    // Listeners are detached through the saved views, because the fragment fields that pointed at
    // them were nulled just above.
    btnChkClickView.setOnClickListener(null);
    btnChkClickView = null;
    btnChkOutClickView.setOnClickListener(null);
    btnChkOutClickView = null;
    btnLunchClickView.setOnClickListener(null);
    btnLunchClickView = null;
    btnBreakClickView.setOnClickListener(null);
    btnBreakClickView = null;
  }
}
