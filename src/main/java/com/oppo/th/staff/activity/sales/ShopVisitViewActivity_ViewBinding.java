/*
 * Connects ShopVisitViewActivity's view fields to the views of its layout, and sends clicks on the
 * submit, delete and reject buttons and on the store checkbox to the activity's onViewClicked. The
 * constructor looks up each view once and stores it in the activity. It also keeps the four
 * clickable views so that unbind can later detach their listeners. unbind reverses the work: it
 * nulls every field and listener, and it can run only once per binding object.
 */
package com.oppo.th.staff.activity.sales;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds the bound activity until unbind runs; a null value marks the binding as already cleared.
 */
public class ShopVisitViewActivity_ViewBinding implements Unbinder {
  private ShopVisitViewActivity target;

  /**
   * The clickable views are kept here as well as in the activity because unbind nulls the activity
   * fields before it removes the listeners, and it still needs these references to do that.
   */
  private View btnSubmitView;
  private View btnDeleteView;
  private View btnRejectView;
  private View cbGetStoreView;

  /**
   * Uses the window's decor view as the root, so each id below is searched across the whole
   * activity window; the activity must already have its content view set or the required lookups
   * fail.
   */
  public ShopVisitViewActivity_ViewBinding(ShopVisitViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopVisitViewActivity_ViewBinding(final ShopVisitViewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the field if the id is
    // missing or the view has another type, so a layout change shows up at bind time rather than
    // as a null later.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", Toolbar.class);
    target.txtMainList = Utils.findRequiredViewAsType(source, R.id.txtMainList, "field 'txtMainList'", TextView.class);
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", RecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // For views that also take clicks, the view is first fetched as a plain View and then cast, so
    // the same reference can fill the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", FancyButton.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtApprove = Utils.findRequiredViewAsType(source, R.id.txtApprove, "field 'txtApprove'", TextView.class);
    target.txtStorename = Utils.findRequiredViewAsType(source, R.id.txtStorename, "field 'txtStorename'", TextView.class);
    target.txtMenu1 = Utils.findRequiredViewAsType(source, R.id.txtMenu1, "field 'txtMenu1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.txtMenu2 = Utils.findRequiredViewAsType(source, R.id.txtMenu2, "field 'txtMenu2'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
    target.linear79 = Utils.findRequiredViewAsType(source, R.id.linear_7_9, "field 'linear79'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", FancyButton.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearSubmit = Utils.findRequiredViewAsType(source, R.id.linear_submit, "field 'linearSubmit'", LinearLayout.class);
    target.linearReject = Utils.findRequiredViewAsType(source, R.id.linear_reject, "field 'linearReject'", LinearLayout.class);
    target.linearDelete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'linearDelete'", LinearLayout.class);
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'linear6'", LinearLayout.class);
    target.linear7 = Utils.findRequiredViewAsType(source, R.id.linear7, "field 'linear7'", LinearLayout.class);
    target.linear8 = Utils.findRequiredViewAsType(source, R.id.linear8, "field 'linear8'", LinearLayout.class);
    target.linear9 = Utils.findRequiredViewAsType(source, R.id.linear9, "field 'linear9'", LinearLayout.class);
    target.remarkReject = Utils.findRequiredViewAsType(source, R.id.remarkReject, "field 'remarkReject'", TextView.class);
    target.typeApprove1 = Utils.findRequiredViewAsType(source, R.id.typeApprove1, "field 'typeApprove1'", TextView.class);
    target.imgStatus1 = Utils.findRequiredViewAsType(source, R.id.imgStatus1, "field 'imgStatus1'", ImageView.class);
    target.typeApprove2 = Utils.findRequiredViewAsType(source, R.id.typeApprove2, "field 'typeApprove2'", TextView.class);
    target.imgStatus2 = Utils.findRequiredViewAsType(source, R.id.imgStatus2, "field 'imgStatus2'", ImageView.class);
    target.typeApprove3 = Utils.findRequiredViewAsType(source, R.id.typeApprove3, "field 'typeApprove3'", TextView.class);
    target.imgStatus3 = Utils.findRequiredViewAsType(source, R.id.imgStatus3, "field 'imgStatus3'", ImageView.class);
    // The checkbox gets a click listener rather than a checked-change listener, so it reacts only
    // to user taps and not to setChecked calls made from code.
    view = Utils.findRequiredView(source, R.id.cbGetStore, "field 'cbGetStore' and method 'onViewClicked'");
    target.cbGetStore = Utils.castView(view, R.id.cbGetStore, "field 'cbGetStore'", CheckBox.class);
    cbGetStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    ShopVisitViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the guard above rejects any later call.
    this.target = null;

    // Nulling the fields lets the activity drop its view references; activity code that reads them
    // after unbind will see null.
    target.customToolbar = null;
    target.txtMainList = null;
    target.rcvProduct = null;
    target.remark = null;
    target.btnSubmit = null;
    target.btnDelete = null;
    target.txtApprove = null;
    target.txtStorename = null;
    target.txtMenu1 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.txtMenu2 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.linear79 = null;
    target.btnReject = null;
    target.linearSubmit = null;
    target.linearReject = null;
    target.linearDelete = null;
    target.linear6 = null;
    target.linear7 = null;
    target.linear8 = null;
    target.linear9 = null;
    target.remarkReject = null;
    target.typeApprove1 = null;
    target.imgStatus1 = null;
    target.typeApprove2 = null;
    target.imgStatus2 = null;
    target.typeApprove3 = null;
    target.imgStatus3 = null;
    target.cbGetStore = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners, which capture it.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    cbGetStoreView.setOnClickListener(null);
    cbGetStoreView = null;
  }
}
