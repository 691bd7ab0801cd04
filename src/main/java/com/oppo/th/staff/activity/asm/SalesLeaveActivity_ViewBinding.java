/*
 * Connects SalesLeaveActivity's @BindView fields to the views of its window and wires its click
 * handlers. The constructor looks up each view by id, casts it to the field's type and stores it;
 * txtViewFile, btnCancel and btnApprove also get debouncing click listeners that call onClickView
 * or onViewClicked. unbind reverses this by nulling the fields and removing the listeners, and it
 * may run only once.
 */
package com.oppo.th.staff.activity.asm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesLeaveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to detect a second call.
   */
  private SalesLeaveActivity target;

  /**
   * These three hold the views that received click listeners so unbind can detach them later.
   */
  private View view2131363441;

  private View view2131361882;

  private View view2131361887;

  @UiThread
  public SalesLeaveActivity_ViewBinding(SalesLeaveActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesLeaveActivity_ViewBinding(final SalesLeaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain every id bound here.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.imgAction = Utils.findRequiredViewAsType(source, R.id.imgAction, "field 'imgAction'", ImageView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.lyLeaveRemark = Utils.findRequiredViewAsType(source, R.id.lyLeaveRemark, "field 'lyLeaveRemark'", LinearLayout.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    target.txtCertificateFile = Utils.findRequiredViewAsType(source, R.id.txtCertificateFile, "field 'txtCertificateFile'", TextView.class);
    // txtViewFile is both a field and a click target: it is found once, cast, kept for unbind and
    // given a listener that calls onClickView.
    view = Utils.findRequiredView(source, R.id.txtViewFile, "field 'txtViewFile' and method 'onClickView'");
    target.txtViewFile = Utils.castView(view, R.id.txtViewFile, "field 'txtViewFile'", TextView.class);
    view2131363441 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap opens the certificate viewer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.lyCertificateFile = Utils.findRequiredViewAsType(source, R.id.lyCertificateFile, "field 'lyCertificateFile'", LinearLayout.class);
    target.txtTopicBulidind = Utils.findRequiredViewAsType(source, R.id.txtTopicBulidind, "field 'txtTopicBulidind'", TextView.class);
    target.txtTopicStore = Utils.findRequiredViewAsType(source, R.id.txtTopicStore, "field 'txtTopicStore'", TextView.class);
    target.lyBtnApprove = Utils.findRequiredViewAsType(source, R.id.lyBtnApprove, "field 'lyBtnApprove'", LinearLayout.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    // Both buttons call the same onViewClicked, which picks the approve or reject dialog from the
    // view id.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view2131361887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    view2131361882 = view;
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
    SalesLeaveActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity's fields from holding the views; any later use
    // of them in the activity would throw NullPointerException.
    target.txtStatus = null;
    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.lyStatus = null;
    target.imgAction = null;
    target.txtAction = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtBuilding = null;
    target.txtStore = null;
    target.txtDateTime = null;
    target.txtLeaveRemark = null;
    target.lyLeaveRemark = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.txtCertificateFile = null;
    target.txtViewFile = null;
    target.lyCertificateFile = null;
    target.txtTopicBulidind = null;
    target.txtTopicStore = null;
    target.lyBtnApprove = null;
    target.lyStore = null;
    target.btnCancel = null;
    target.btnApprove = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view2131363441.setOnClickListener(null);
    view2131363441 = null;
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
  }
}
