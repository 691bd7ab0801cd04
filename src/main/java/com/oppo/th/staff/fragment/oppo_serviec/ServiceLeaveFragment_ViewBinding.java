/*
 * Connects ServiceLeaveFragment's view fields and click handlers to views in its inflated layout,
 * and later undoes that connection. The constructor looks up each required view by resource id,
 * casts it to the field's declared type and assigns it to the target. Fifteen of those views also
 * get a debounced click listener that calls back into the target's onClick or onClickDate, and
 * each of them is kept in a private field here. unbind nulls the target's fields first, then
 * detaches those listeners, and it may run only once per instance.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.DigitalClock;

import mehdi.sakout.fancybuttons.FancyButton;

public class ServiceLeaveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private ServiceLeaveFragment target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can remove the
   * listener later; views bound without a listener need no such reference.
   */
  private View view2131362803;

  private View view2131362800;

  private View view2131362799;

  private View view2131362802;

  private View view2131362796;

  private View view2131362801;

  private View view2131362797;

  private View view2131362794;

  private View view2131363209;

  private View view2131363397;

  private View view2131361927;

  private View view2131363189;

  private View view2131362798;

  private View view2131363210;

  private View view2131363398;

  /**
   * source must be the root of the fragment's layout: a missing id, or a view of another type than
   * the field, makes the Utils lookups throw, so the layout and these fields must change together.
   */
  public ServiceLeaveFragment_ViewBinding(final ServiceLeaveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used rather than findRequiredViewAsType because the untyped view is
    // still needed afterwards to store it and register the listener; the description string only
    // appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.radio_wait_assign_shop, "field 'radioWaitAssignShop' and method 'onClick'");
    target.radioWaitAssignShop = Utils.castView(view, R.id.radio_wait_assign_shop, "field 'radioWaitAssignShop'", RadioButton.class);
    view2131362803 = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending on the main thread, so a quick double tap reaches the target only once; the
    // anonymous class captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine radio buttons and btnSubmit share target.onClick, so that method has to tell
        // them apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    // Plain lookups for views the fragment only reads or updates; they get no listener, so no view
    // reference is kept for them.
    target.digitalClock = Utils.findRequiredViewAsType(source, R.id.digitalClock, "field 'digitalClock'", DigitalClock.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_sick_leave, "field 'radioSickLeave' and method 'onClick'");
    target.radioSickLeave = Utils.castView(view, R.id.radio_sick_leave, "field 'radioSickLeave'", RadioButton.class);
    view2131362800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_personal_leave, "field 'radioPersonalLeave' and method 'onClick'");
    target.radioPersonalLeave = Utils.castView(view, R.id.radio_personal_leave, "field 'radioPersonalLeave'", RadioButton.class);
    view2131362799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_vacation_leave, "field 'radioVacationLeave' and method 'onClick'");
    target.radioVacationLeave = Utils.castView(view, R.id.radio_vacation_leave, "field 'radioVacationLeave'", RadioButton.class);
    view2131362802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_off_date, "field 'radioOffDate' and method 'onClick'");
    target.radioOffDate = Utils.castView(view, R.id.radio_off_date, "field 'radioOffDate'", RadioButton.class);
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_switch_off_date, "field 'radioSwitchOffDate' and method 'onClick'");
    target.radioSwitchOffDate = Utils.castView(view, R.id.radio_switch_off_date, "field 'radioSwitchOffDate'", RadioButton.class);
    view2131362801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_ordination_leave, "field 'radioOrdinationLeave' and method 'onClick'");
    target.radioOrdinationLeave = Utils.castView(view, R.id.radio_ordination_leave, "field 'radioOrdinationLeave'", RadioButton.class);
    view2131362797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_maternity_leave, "field 'radioMaternityLeave' and method 'onClick'");
    target.radioMaternityLeave = Utils.castView(view, R.id.radio_maternity_leave, "field 'radioMaternityLeave'", RadioButton.class);
    view2131362794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date and time text fields (txtFromDate, txtToDate, txtDateSwitch, txtFromTime,
    // txtToTime) route to onClickDate instead of onClick, five views in all.
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClickDate'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Bound without a listener; a click on this layout does nothing through this binding.
    target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.radio_other, "field 'radioOther' and method 'onClick'");
    target.radioOther = Utils.castView(view, R.id.radio_other, "field 'radioOther'", RadioButton.class);
    view2131362798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The three radio groups are bound by type only; clicks are handled per button above, not
    // through a group change listener.
    target.groupRight = Utils.findRequiredViewAsType(source, R.id.groupRight, "field 'groupRight'", RadioGroup.class);
    target.groupLeft = Utils.findRequiredViewAsType(source, R.id.groupLeft, "field 'groupLeft'", RadioGroup.class);
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.groupBottom, "field 'groupBottom'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ServiceLeaveFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these twenty-five fields lets the fragment drop the destroyed view tree; any
    // fragment code that reads them after this sees null.
    target.radioWaitAssignShop = null;
    target.digitalClock = null;
    target.txtDateDisplay = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatus = null;
    target.radioSickLeave = null;
    target.radioPersonalLeave = null;
    target.radioVacationLeave = null;
    target.radioOffDate = null;
    target.radioSwitchOffDate = null;
    target.radioOrdinationLeave = null;
    target.radioMaternityLeave = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.lyFromDate = null;
    target.btnSubmit = null;
    target.txtDateSwitch = null;
    target.lyDateSwitch = null;
    target.radioOther = null;
    target.txtFromTime = null;
    target.txtToTime = null;
    target.groupRight = null;
    target.groupLeft = null;
    target.groupBottom = null;

    // Removing each listener breaks the reference from the view back to the fragment that the
    // anonymous listener captured; clearing the field afterwards drops this object's own reference
    // to the view.
    view2131362803.setOnClickListener(null);
    view2131362803 = null;
    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131362799.setOnClickListener(null);
    view2131362799 = null;
    view2131362802.setOnClickListener(null);
    view2131362802 = null;
    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131362801.setOnClickListener(null);
    view2131362801 = null;
    view2131362797.setOnClickListener(null);
    view2131362797 = null;
    view2131362794.setOnClickListener(null);
    view2131362794 = null;
    view2131363209.setOnClickListener(null);
    view2131363209 = null;
    view2131363397.setOnClickListener(null);
    view2131363397 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131363189.setOnClickListener(null);
    view2131363189 = null;
    view2131362798.setOnClickListener(null);
    view2131362798 = null;
    view2131363210.setOnClickListener(null);
    view2131363210 = null;
    view2131363398.setOnClickListener(null);
    view2131363398 = null;
  }
}
