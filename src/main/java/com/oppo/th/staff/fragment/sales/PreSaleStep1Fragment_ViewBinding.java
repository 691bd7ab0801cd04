/*
 * Wires the fragment's view fields and click handlers to views found in the inflated layout, and
 * undoes that wiring in unbind. Each lookup is by resource id and fails if the view is missing or
 * of the wrong type. Clickable views are kept in fields so unbind can detach their listeners. The
 * constructor runs once the layout is inflated, as the fragment's onCreateView does through
 * ButterKnife.bind, and unbind may run only once.
 */
package com.oppo.th.staff.fragment.sales;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PreSaleStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private PreSaleStep1Fragment target;

  /**
   * Each of these holds one view that received a click listener, kept only so unbind can remove
   * it.
   */
  private View view2131361963;

  private View view2131362480;

  private View view2131362484;

  private View view2131362481;

  private View view2131362472;

  public PreSaleStep1Fragment_ViewBinding(final PreSaleStep1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // named class; the quoted text names the field in that error.
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    target.txtSelectDistributor = Utils.findRequiredViewAsType(source, R.id.txtSelectDistributor, "field 'txtSelectDistributor'", TextView.class);
    target.txtSelectShipingAddress = Utils.findRequiredViewAsType(source, R.id.txtSelectShipingAddress, "field 'txtSelectShipingAddress'", TextView.class);
    target.txtSelectOrderType = Utils.findRequiredViewAsType(source, R.id.txtSelectOrderType, "field 'txtSelectOrderType'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    // The checkbox gets one listener that runs both handlers in order, so use_cn is updated before
    // onViewClicked sees the click.
    view = Utils.findRequiredView(source, R.id.chkUseCn, "field 'chkUseCn', method 'onViewChecked', and method 'onViewClicked'");
    target.chkUseCn = Utils.castView(view, R.id.chkUseCn, "field 'chkUseCn'", CheckBox.class);
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
        target.onViewClicked(p0);
      }
    });
    target.txtPresaleNumber = Utils.findRequiredViewAsType(source, R.id.txtPresaleNumber, "field 'txtPresaleNumber'", TextView.class);
    target.lyPresaleNumber = Utils.findRequiredViewAsType(source, R.id.lyPresaleNumber, "field 'lyPresaleNumber'", LinearLayout.class);
    target.lySoNumber = Utils.findRequiredViewAsType(source, R.id.lySoNumber, "field 'lySoNumber'", LinearLayout.class);
    target.txtSoNumber = Utils.findRequiredViewAsType(source, R.id.txtSoNumber, "field 'txtSoNumber'", TextView.class);
    target.edtAdminRemark = Utils.findRequiredViewAsType(source, R.id.edtAdminRemark, "field 'edtAdminRemark'", EditText.class);
    target.lyAdminRemark = Utils.findRequiredViewAsType(source, R.id.lyAdminRemark, "field 'lyAdminRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lySelectDistributor, "method 'onViewClicked'");
    view2131362480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySelectShipingAddress, "method 'onViewClicked'");
    view2131362484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySelectOrderType, "method 'onViewClicked'");
    view2131362481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date row opens the date picker, which in turn leads on to the time picker.
    view = Utils.findRequiredView(source, R.id.lyRequestDate, "method 'onRequestDate'");
    view2131362472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestDate();
      }
    });
  }

  @Override
  public void unbind() {
    PreSaleStep1Fragment target = this.target;
    // Setting target to null before clearing fields makes any second call fail here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRemark = null;
    target.txtSelectDistributor = null;
    target.txtSelectShipingAddress = null;
    target.txtSelectOrderType = null;
    target.txtDate = null;
    target.txtTime = null;
    target.chkUseCn = null;
    target.txtPresaleNumber = null;
    target.lyPresaleNumber = null;
    target.lySoNumber = null;
    target.txtSoNumber = null;
    target.edtAdminRemark = null;
    target.lyAdminRemark = null;

    // Removing the listeners stops these views from holding the fragment through the listeners'
    // captured target.
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
    view2131362480.setOnClickListener(null);
    view2131362480 = null;
    view2131362484.setOnClickListener(null);
    view2131362484 = null;
    view2131362481.setOnClickListener(null);
    view2131362481 = null;
    view2131362472.setOnClickListener(null);
    view2131362472 = null;
  }
}
