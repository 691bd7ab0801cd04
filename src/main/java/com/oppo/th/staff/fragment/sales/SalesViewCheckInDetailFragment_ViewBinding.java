/*
 * Binds each annotated view field of SalesViewCheckInDetailFragment to the view with the matching
 * id inside source, and routes taps on btnCancel and btnApprove to onViewClicked. unbind undoes
 * both. The fragment gets this binder from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView, so the fields are usable only between those two points.
 */
package com.oppo.th.staff.fragment.sales;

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

public class SalesViewCheckInDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the fragment's fields. It becomes null afterwards, which is
   * how a repeated unbind is detected.
   */
  private SalesViewCheckInDetailFragment target;

  /**
   * Kept so that unbind can detach the cancel button's listener. The anonymous listener captures
   * target, so while it stays attached the view keeps the fragment reachable.
   */
  private View view2131361887;

  private View view2131361882;

  @UiThread
  public SalesViewCheckInDetailFragment_ViewBinding(final SalesViewCheckInDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view has the wrong type. A layout change therefore fails here at bind time,
    // not later inside initView.
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
    target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.lyLocation = Utils.findRequiredViewAsType(source, R.id.lyLocation, "field 'lyLocation'", LinearLayout.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    target.lyStoreName = Utils.findRequiredViewAsType(source, R.id.lyStoreName, "field 'lyStoreName'", LinearLayout.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    target.lyPosition = Utils.findRequiredViewAsType(source, R.id.lyPosition, "field 'lyPosition'", LinearLayout.class);
    target.txtZone = Utils.findRequiredViewAsType(source, R.id.txtZone, "field 'txtZone'", TextView.class);
    target.lyZone = Utils.findRequiredViewAsType(source, R.id.lyZone, "field 'lyZone'", LinearLayout.class);
    // One lookup serves as both the field and the click target, so castView is applied to the view
    // already found instead of searching again.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view2131361887 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-loop pass. This keeps a quick double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for approve. Both buttons call the single onViewClicked, which tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWorkPlan = Utils.findRequiredViewAsType(source, R.id.txtWorkPlan, "field 'txtWorkPlan'", TextView.class);
    target.txtWorkPerformance = Utils.findRequiredViewAsType(source, R.id.txtWorkPerformance, "field 'txtWorkPerformance'", TextView.class);
    target.txtAllowance = Utils.findRequiredViewAsType(source, R.id.txtAllowance, "field 'txtAllowance'", TextView.class);
    target.lyAllowance = Utils.findRequiredViewAsType(source, R.id.lyAllowance, "field 'lyAllowance'", LinearLayout.class);
    target.txtLateTime = Utils.findRequiredViewAsType(source, R.id.txtLateTime, "field 'txtLateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesViewCheckInDetailFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here and does not null
    // fields on a fragment that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.imgPhoto = null;
    target.txtShop = null;
    target.txtStaff = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtLocation = null;
    target.lyLocation = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.txtStatus = null;
    target.lyStatus = null;
    target.lyBtnAction = null;
    target.lyStoreName = null;
    target.txtPosition = null;
    target.lyPosition = null;
    target.txtZone = null;
    target.lyZone = null;
    target.btnCancel = null;
    target.btnApprove = null;
    target.txtWorkPlan = null;
    target.txtWorkPerformance = null;
    target.txtAllowance = null;
    target.lyAllowance = null;
    target.txtLateTime = null;

    // Detaching both listeners drops the only objects here that still captured target, and nulling
    // the stored views lets them be released.
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
  }
}
