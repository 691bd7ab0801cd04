/*
 * Wires a BmCheckInFragment to its inflated layout: the constructor looks up every view by id,
 * stores it in the fragment's fields, and attaches click handlers to the four buttons. unbind()
 * undoes this, nulling the fragment's fields and detaching each listener. The constructor must run
 * against the fragment's root view before any bound field is used, and unbind() may be called only
 * once per binding.
 */
package com.oppo.th.staff.fragment.bm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.DigitalClock;

import mehdi.sakout.fancybuttons.FancyButton;

public class BmCheckInFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind() nulls it, and a second unbind() fails on the null
   * check.
   */
  private BmCheckInFragment target;

  /**
   * Each clickable view is kept here, apart from the typed field on the fragment, so unbind() can
   * still remove its listener after the fragment's field is nulled.
   */
  private View btnChkView;

  private View btnChkOutView;

  private View btnLunchView;

  private View btnBreakView;

  public BmCheckInFragment_ViewBinding(final BmCheckInFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately if the id is absent from the layout or the view is
    // not of the given class, so a layout mismatch surfaces at bind time rather than as a later
    // null.
    target.digitalClock = Utils.findRequiredViewAsType(source, R.id.digitalClock, "field 'digitalClock'", DigitalClock.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatusCurrent = Utils.findRequiredViewAsType(source, R.id.txtStatusCurrent, "field 'txtStatusCurrent'", TextView.class);
    target.lyStatusCurrent = Utils.findRequiredViewAsType(source, R.id.lyStatusCurrent, "field 'lyStatusCurrent'", LinearLayout.class);
    // Looked up and cast in two steps because the same untyped view is needed both for the
    // fragment field and for the listener kept below.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four buttons route to the same onClick, which must tell them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChkOut, "field 'btnChkOut' and method 'onClick'");
    target.btnChkOut = Utils.castView(view, R.id.btnChkOut, "field 'btnChkOut'", FancyButton.class);
    btnChkOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lyBtnCheckIn = Utils.findRequiredViewAsType(source, R.id.lyBtnCheckIn, "field 'lyBtnCheckIn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLunch, "field 'btnLunch' and method 'onClick'");
    target.btnLunch = Utils.castView(view, R.id.btnLunch, "field 'btnLunch'", FancyButton.class);
    btnLunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBreak, "field 'btnBreak' and method 'onClick'");
    target.btnBreak = Utils.castView(view, R.id.btnBreak, "field 'btnBreak'", FancyButton.class);
    btnBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lyCheckIn = Utils.findRequiredViewAsType(source, R.id.lyCheckIn, "field 'lyCheckIn'", LinearLayout.class);
    target.activityCheck = Utils.findRequiredViewAsType(source, R.id.activity_check, "field 'activityCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BmCheckInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind() sees null and throws instead of repeating the
    // teardown.
    this.target = null;

    target.digitalClock = null;
    target.txtDateDisplay = null;
    target.spinnerMenu = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatusCurrent = null;
    target.lyStatusCurrent = null;
    target.btnChk = null;
    target.btnChkOut = null;
    target.lyBtnCheckIn = null;
    target.btnLunch = null;
    target.btnBreak = null;
    target.lyCheckIn = null;
    target.activityCheck = null;

    // Removing the listener drops the anonymous class, which holds the fragment, so the view no
    // longer keeps the fragment reachable.
    btnChkView.setOnClickListener(null);
    btnChkView = null;
    btnChkOutView.setOnClickListener(null);
    btnChkOutView = null;
    btnLunchView.setOnClickListener(null);
    btnLunchView = null;
    btnBreakView.setOnClickListener(null);
    btnBreakView = null;
  }
}
