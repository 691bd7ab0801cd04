/*
 * Binds PcLeaveFragment's leave form to the fragment's fields when constructed, and undoes that in
 * unbind. The constructor looks up every view by id, stores it on the target, then attaches
 * debouncing click listeners. The submit button calls onClick. The date, time and date-switch
 * fields call onClickDate with the tapped view, so one handler can tell them apart. clickViews
 * keeps every view that got a listener so unbind can detach them, and unbind may run only once per
 * binding.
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

/**
 * Binds PcLeaveFragment's form views; btnSubmit goes to onClick and the five date and time fields
 * to onClickDate.
 */
public class PcLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the check in unbind uses that to refuse a second call.
   */
  private PcLeaveFragment target;

  /**
   * Index 0 is the submit button; the rest are the views that go to onClickDate.
   */
  private View[] clickViews;

  public PcLeaveFragment_ViewBinding(final PcLeaveFragment target, View source) {
    this.target = target;

    // Fails here, with this description in the message, if the layout has no btnSubmit.
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", Spinner.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    target.lyDateSwitch = Utils.findRequiredViewAsType(source, R.id.lyDateSwitch, "field 'lyDateSwitch'", LinearLayout.class);
    target.txtDateSwitch = Utils.findRequiredViewAsType(source, R.id.txtDateSwitch, "field 'txtDateSwitch'", TextView.class);

    // Built after the lookups above, since it reads the target's fields and would hold nulls
    // before them.
    clickViews = new View[]{view, target.txtFromTime, target.txtToTime, target.txtFromDate, target.txtToDate, target.txtDateSwitch};
    // Starts at 1 so the submit button keeps its onClick listener; starting at 0 would replace it
    // with onClickDate.
    for (int i = 1; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickDate(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PcLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.leaveType = null;
    target.txtStatus = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtDateDisplay = null;
    target.lyFromDate = null;
    target.txtFromDate = null;
    target.txtFromTime = null;
    target.txtToDate = null;
    target.txtToTime = null;
    target.lyDateSwitch = null;
    target.txtDateSwitch = null;

    // Covers the submit button too, so no listener still reaches the target after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
