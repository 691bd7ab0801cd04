/*
 * Connects PaymentViewActivity's annotated fields and its click handler to views in the activity's
 * layout, as ButterKnife does. The constructor looks up each field by id; the required-view
 * helpers fail if an id is missing or the view has the wrong type. Each clickable view gets a
 * DebouncingOnClickListener that forwards to onViewClicked. Those views are also kept here so that
 * unbind can remove their listeners after clearing the activity's fields, and unbind may succeed
 * only once.
 */
package com.oppo.th.staff.activity.payment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PaymentViewActivity_ViewBinding implements Unbinder {
  private PaymentViewActivity target;

  /**
   * Kept only so that unbind can detach the click listeners; the activity's own fields are cleared
   * separately.
   */
  private View linearPhotoView;
  private View lyFrontMobileView;
  private View ivSignatureCusView;
  private View btnChkView;
  private View lyAgreementView;
  private View cbAcceptView;

  @UiThread
  public PaymentViewActivity_ViewBinding(PaymentViewActivity target) {
    // The one-argument form binds against the window's decor view, so every id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentViewActivity_ViewBinding(final PaymentViewActivity target, View source) {
    this.target = target;

    View view;
    target.imgTake = Utils.findRequiredViewAsType(source, R.id.img_take, "field 'imgTake'", ImageView.class);
    target.txtTake = Utils.findRequiredViewAsType(source, R.id.txtTake, "field 'txtTake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_photo, "field 'linearPhoto' and method 'onViewClicked'");
    target.linearPhoto = Utils.castView(view, R.id.linear_photo, "field 'linearPhoto'", LinearLayout.class);
    linearPhotoView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyFrontMobile, "field 'lyFrontMobile' and method 'onViewClicked'");
    target.lyFrontMobile = Utils.castView(view, R.id.lyFrontMobile, "field 'lyFrontMobile'", RelativeLayout.class);
    lyFrontMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds the view and casts it
    // in one step.
    target.linearCamera = Utils.findRequiredViewAsType(source, R.id.linearCamera, "field 'linearCamera'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSignatureCus, "field 'ivSignatureCus' and method 'onViewClicked'");
    target.ivSignatureCus = Utils.castView(view, R.id.ivSignatureCus, "field 'ivSignatureCus'", ImageView.class);
    ivSignatureCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearSig = Utils.findRequiredViewAsType(source, R.id.linearSig, "field 'linearSig'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onViewClicked'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txtPaymentName, "field 'txtPaymentName'", TextView.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", TextView.class);
    target.linSubmit = Utils.findRequiredViewAsType(source, R.id.linSubmit, "field 'linSubmit'", LinearLayout.class);
    target.txtDateCreate = Utils.findRequiredViewAsType(source, R.id.txtDateCreate, "field 'txtDateCreate'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.linDateApprove = Utils.findRequiredViewAsType(source, R.id.linDateApprove, "field 'linDateApprove'", LinearLayout.class);
    target.txtPayment = Utils.findRequiredViewAsType(source, R.id.txtPayment, "field 'txtPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyAgreement, "field 'lyAgreement' and method 'onViewClicked'");
    target.lyAgreement = Utils.castView(view, R.id.lyAgreement, "field 'lyAgreement'", LinearLayout.class);
    lyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbAccept, "field 'cbAccept' and method 'onViewClicked'");
    target.cbAccept = Utils.castView(view, R.id.cbAccept, "field 'cbAccept'", CheckBox.class);
    cbAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentViewActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.imgTake = null;
    target.txtTake = null;
    target.linearPhoto = null;
    target.lyFrontMobile = null;
    target.linearCamera = null;
    target.ivSignatureCus = null;
    target.linearSig = null;
    target.btnChk = null;
    target.txtPaymentName = null;
    target.txtPaymentType = null;
    target.linSubmit = null;
    target.txtDateCreate = null;
    target.txtRemark = null;
    target.txtDateApprove = null;
    target.linDateApprove = null;
    target.txtPayment = null;
    target.lyAgreement = null;
    target.cbAccept = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    linearPhotoView.setOnClickListener(null);
    linearPhotoView = null;
    lyFrontMobileView.setOnClickListener(null);
    lyFrontMobileView = null;
    ivSignatureCusView.setOnClickListener(null);
    ivSignatureCusView = null;
    btnChkView.setOnClickListener(null);
    btnChkView = null;
    lyAgreementView.setOnClickListener(null);
    lyAgreementView = null;
    cbAcceptView.setOnClickListener(null);
    cbAcceptView = null;
  }
}
