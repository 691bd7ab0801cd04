/*
 * Connects the views of a LeaveActivity layout to the activity's fields and sends their clicks to
 * its handlers, and can later undo that connection. The constructor searches one root view for
 * each required id and stores the typed view on the target. For the six clickable views it also
 * keeps a reference and attaches a debounced listener: five call onClickDate and the submit button
 * calls onClick. unbind may run only once after construction; it nulls the target's fields and
 * then uses the kept references to detach every listener.
 */
package com.oppo.th.staff.activity.check_in;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class LeaveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared, and unbind checks this to
   * reject a second call.
   */
  private LeaveActivity target;

  /**
   * This field and the five like it keep each clickable view, so unbind can still remove its
   * listener after the target's field has been nulled.
   */
  private View view2131363209;

  private View view2131363397;

  private View view2131361927;

  private View view2131363189;

  private View view2131363210;

  private View view2131363398;

  public LeaveActivity_ViewBinding(LeaveActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    this.target = target;

    View view;
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // Found untyped first because the same view both fills a field and gets a listener; castView
    // then checks that it really is a TextView.
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClickDate'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363209 = view;
    // A debounced listener ignores a click that comes in while an earlier debounced click is still
    // being handled, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the single onClickDate handler can tell which of the
        // five date and time views fired.
        target.onClickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToDate, "field 'txtToDate' and method 'onClickDate'");
    target.txtToDate = Utils.castView(view, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    view2131363397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit button has its own handler, separate from the date and time views.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDateSwitch, "field 'txtDateSwitch' and method 'onClickDate'");
    target.txtDateSwitch = Utils.castView(view, R.id.txtDateSwitch, "field 'txtDateSwitch'", TextView.class);
    view2131363189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    target.lyDateSwitch = Utils.findRequiredViewAsType(source, R.id.lyDateSwitch, "field 'lyDateSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtFromTime, "field 'txtFromTime' and method 'onClickDate'");
    target.txtFromTime = Utils.castView(view, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    view2131363210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToTime, "field 'txtToTime' and method 'onClickDate'");
    target.txtToTime = Utils.castView(view, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    view2131363398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    // The spinner only fills a field and gets no listener, so unbind just nulls it.
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", Spinner.class);
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    // A second call fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateDisplay = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatus = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.lyFromDate = null;
    target.btnSubmit = null;
    target.txtDateSwitch = null;
    target.lyDateSwitch = null;
    target.txtFromTime = null;
    target.txtToTime = null;
    target.leaveType = null;

    // Removing the listeners drops the anonymous listener objects, which hold the target activity,
    // from the views.
    view2131363209.setOnClickListener(null);
    view2131363209 = null;
    view2131363397.setOnClickListener(null);
    view2131363397 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131363189.setOnClickListener(null);
    view2131363189 = null;
    view2131363210.setOnClickListener(null);
    view2131363210 = null;
    view2131363398.setOnClickListener(null);
    view2131363398 = null;
  }
}
