/*
 * Connects the annotated fields of HrLeaveActivity to the views of its layout and routes clicks on
 * six of them to onViewClicked. The constructor looks up each view by id under source through
 * ButterKnife's required lookups and casts it to the field's type. The click views get a
 * DebouncingOnClickListener and are also kept in private fields. unbind undoes all of this once:
 * it nulls the activity's fields, detaches the six listeners and drops its own references, so a
 * second call throws.
 */
package com.oppo.th.staff.system.hr_leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.DigitalClock;

import mehdi.sakout.fancybuttons.FancyButton;

public class HrLeaveActivity_ViewBinding implements Unbinder {
  private HrLeaveActivity target;

  /**
   * Uses the window's decor view as the search root, so an activity can bind after setContentView.
   */
  @UiThread
  public HrLeaveActivity_ViewBinding(HrLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrLeaveActivity_ViewBinding(final HrLeaveActivity target, View source) {
    this.target = target;

    View view;
    target.digitalClock = Utils.findRequiredViewAsType(source, R.id.digitalClock, "field 'digitalClock'", DigitalClock.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtDateSwitch = Utils.findRequiredViewAsType(source, R.id.txtDateSwitch, "field 'txtDateSwitch'", TextView.class);
    target.lyDateSwitch = Utils.findRequiredViewAsType(source, R.id.lyDateSwitch, "field 'lyDateSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtStartDate, "field 'txtStartDate' and method 'onViewClicked'");
    target.txtStartDate = Utils.castView(view, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    txtStartDateClickView = view;
    // Each listener forwards to the single shared onViewClicked, which tells the views apart by
    // id. The debouncing wrapper filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtStartTime, "field 'txtStartTime' and method 'onViewClicked'");
    target.txtStartTime = Utils.castView(view, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    txtStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEndDate, "field 'txtEndDate' and method 'onViewClicked'");
    target.txtEndDate = Utils.castView(view, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    txtEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEndTime, "field 'txtEndTime' and method 'onViewClicked'");
    target.txtEndTime = Utils.castView(view, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    txtEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onViewClicked'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTake = Utils.findRequiredViewAsType(source, R.id.img_take, "field 'imgTake'", ImageView.class);
    target.txtTake = Utils.findRequiredViewAsType(source, R.id.txtTake, "field 'txtTake'", TextView.class);
    // Here and for img_take, the layout id differs from the field name; the field linearPhoto is
    // filled from linear_photo.
    view = Utils.findRequiredView(source, R.id.linear_photo, "field 'linearPhoto' and method 'onViewClicked'");
    target.linearPhoto = Utils.castView(view, R.id.linear_photo, "field 'linearPhoto'", LinearLayout.class);
    linearPhotoClickView = view;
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
    HrLeaveActivity target = this.target;
    // Clearing target right after this check makes a repeat call fail here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digitalClock = null;
    target.txtDateDisplay = null;
    target.txtDateSwitch = null;
    target.lyDateSwitch = null;
    target.txtStartDate = null;
    target.txtStartTime = null;
    target.txtEndDate = null;
    target.txtEndTime = null;
    target.lyFromDate = null;
    target.editRemark = null;
    target.btnChk = null;
    target.imgTake = null;
    target.txtTake = null;
    target.linearPhoto = null;

    // Listeners are removed through the kept views, because the activity fields that pointed to
    // them are already null.
    txtStartDateClickView.setOnClickListener(null);
    txtStartDateClickView = null;
    txtStartTimeClickView.setOnClickListener(null);
    txtStartTimeClickView = null;
    txtEndDateClickView.setOnClickListener(null);
    txtEndDateClickView = null;
    txtEndTimeClickView.setOnClickListener(null);
    txtEndTimeClickView = null;
    btnChkClickView.setOnClickListener(null);
    btnChkClickView = null;
    linearPhotoClickView.setOnClickListener(null);
    linearPhotoClickView = null;
  }

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View txtStartDateClickView;

  private View txtStartTimeClickView;

  private View txtEndDateClickView;

  private View txtEndTimeClickView;

  private View btnChkClickView;

  private View linearPhotoClickView;
}
