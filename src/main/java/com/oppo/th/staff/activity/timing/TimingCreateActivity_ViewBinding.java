/*
 * Binds TimingCreateActivity's view fields to views in its layout, attaches click handlers, and
 * later releases both. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps every view that received a listener in a private field so that unbind can
 * detach it. Every click goes through a DebouncingOnClickListener to either onViewClicked or
 * onClickedTakePhoto on the activity. unbind clears the activity's fields and those listeners, and
 * it may run only once per binding.
 */
package com.oppo.th.staff.activity.timing;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class TimingCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private TimingCreateActivity target;

  /**
   * Each of these twelve fields holds one view that was given a click listener in the constructor,
   * so that unbind can remove exactly those listeners.
   */
  private View view2131361921;

  private View view2131362244;

  private View view2131361895;

  private View view2131361896;

  private View view2131361914;

  private View view2131361916;

  private View view2131361920;

  private View view2131363212;

  private View view2131363106;

  private View view2131363303;

  private View view2131361930;

  private View view2131362337;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity content.
   * This works only once the activity's layout has been set, because each required lookup throws
   * when its id is not found.
   */
  public TimingCreateActivity_ViewBinding(TimingCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup either returns a view of the requested class or throws. The quoted description
   * names the field or method so that the error message points at what failed to bind.
   */
  public TimingCreateActivity_ViewBinding(final TimingCreateActivity target, View source) {
    this.target = target;

    // Reused for every clickable view below. Its value is copied into a dedicated field right
    // after each lookup, before the next assignment overwrites it.
    View view;
    target.lyScanImei = Utils.findRequiredViewAsType(source, R.id.lyScanImei, "field 'lyScanImei'", FrameLayout.class);
    target.txtImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'txtImei'", EditText.class);
    target.imgTiming = Utils.findRequiredViewAsType(source, R.id.imgTiming, "field 'imgTiming'", ImageView.class);
    target.lyImgTiming = Utils.findRequiredViewAsType(source, R.id.lyImgTiming, "field 'lyImgTiming'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtModel = Utils.findRequiredViewAsType(source, R.id.edtModel, "field 'edtModel'", EditText.class);
    target.edtColor = Utils.findRequiredViewAsType(source, R.id.edtColor, "field 'edtColor'", EditText.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.edtCusPhone = Utils.findRequiredViewAsType(source, R.id.edtCusPhone, "field 'edtCusPhone'", EditText.class);
    target.edtCusEmail = Utils.findRequiredViewAsType(source, R.id.edtCusEmail, "field 'edtCusEmail'", EditText.class);
    target.edtCusAddress = Utils.findRequiredViewAsType(source, R.id.edtCusAddress, "field 'edtCusAddress'", EditText.class);
    target.edtCusRemark = Utils.findRequiredViewAsType(source, R.id.edtCusRemark, "field 'edtCusRemark'", EditText.class);
    target.spinnerPreOrder = Utils.findRequiredViewAsType(source, R.id.spinnerPreOrder, "field 'spinnerPreOrder'", Spinner.class);
    // btnSendData is both a field and a click target. It is found once as a plain View, then cast
    // for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btnSendData, "field 'btnSendData' and method 'onViewClicked'");
    target.btnSendData = Utils.castView(view, R.id.btnSendData, "field 'btnSendData'", FancyButton.class);
    view2131361921 = view;
    // The debouncing listener ignores a second click that arrives before the first one's reset has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStatusCheckIn = Utils.findRequiredViewAsType(source, R.id.txtStatusCheckIn, "field 'txtStatusCheckIn'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lyVipCard = Utils.findRequiredViewAsType(source, R.id.lyVipCard, "field 'lyVipCard'", LinearLayout.class);
    target.edtVipCard = Utils.findRequiredViewAsType(source, R.id.edtVipCard, "field 'edtVipCard'", EditText.class);
    target.lyPreOrder = Utils.findRequiredViewAsType(source, R.id.lyPreOrder, "field 'lyPreOrder'", LinearLayout.class);
    target.ivFrontMobile = Utils.findRequiredViewAsType(source, R.id.ivFrontMobile, "field 'ivFrontMobile'", ImageView.class);
    target.lyFrontMobile = Utils.findRequiredViewAsType(source, R.id.lyFrontMobile, "field 'lyFrontMobile'", RelativeLayout.class);
    target.ivBackMobile = Utils.findRequiredViewAsType(source, R.id.ivBackMobile, "field 'ivBackMobile'", ImageView.class);
    target.lyBackMobile = Utils.findRequiredViewAsType(source, R.id.lyBackMobile, "field 'lyBackMobile'", RelativeLayout.class);
    target.ivPublicCard = Utils.findRequiredViewAsType(source, R.id.ivPublicCard, "field 'ivPublicCard'", ImageView.class);
    target.lyPublicCard = Utils.findRequiredViewAsType(source, R.id.lyPublicCard, "field 'lyPublicCard'", RelativeLayout.class);
    // The signature image shares onClickedTakePhoto with the discount buttons, labels, trade-in
    // button and agreement row. The tapped view p0 is the only argument telling that handler which
    // control fired.
    view = Utils.findRequiredView(source, R.id.ivSignatureCus, "field 'ivSignatureCus' and method 'onClickedTakePhoto'");
    target.ivSignatureCus = Utils.castView(view, R.id.ivSignatureCus, "field 'ivSignatureCus'", ImageView.class);
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    target.lyBtnTradeIn = Utils.findRequiredViewAsType(source, R.id.lyBtnTradeIn, "field 'lyBtnTradeIn'", LinearLayout.class);
    target.lyTradeIn = Utils.findRequiredViewAsType(source, R.id.lyTradeIn, "field 'lyTradeIn'", LinearLayout.class);
    target.edtCusPublicId = Utils.findRequiredViewAsType(source, R.id.edtCusPublicId, "field 'edtCusPublicId'", EditText.class);
    target.edtImeiOther = Utils.findRequiredViewAsType(source, R.id.edtImeiOther, "field 'edtImeiOther'", EditText.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    target.txtRom = Utils.findRequiredViewAsType(source, R.id.txtRom, "field 'txtRom'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyCusPublicId = Utils.findRequiredViewAsType(source, R.id.lyCusPublicId, "field 'lyCusPublicId'", LinearLayout.class);
    // The discount and discount-cancel buttons are bound as fields and also routed to
    // onClickedTakePhoto rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnDiscount, "field 'btnDiscount' and method 'onClickedTakePhoto'");
    target.btnDiscount = Utils.castView(view, R.id.btnDiscount, "field 'btnDiscount'", FancyButton.class);
    view2131361895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    target.lyBtnDiscount = Utils.findRequiredViewAsType(source, R.id.lyBtnDiscount, "field 'lyBtnDiscount'", LinearLayout.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.imgSaff = Utils.findRequiredViewAsType(source, R.id.imgSaff, "field 'imgSaff'", ImageView.class);
    target.imgPublic = Utils.findRequiredViewAsType(source, R.id.imgPublic, "field 'imgPublic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDiscountCancel, "field 'btnDiscountCancel' and method 'onClickedTakePhoto'");
    target.btnDiscountCancel = Utils.castView(view, R.id.btnDiscountCancel, "field 'btnDiscountCancel'", FancyButton.class);
    view2131361896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    // btnScan, btnSearch and btnSelectImages have no activity field. They are looked up only to
    // attach onViewClicked and are kept here just so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.btnScan, "method 'onViewClicked'");
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectImages, "method 'onViewClicked'");
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front, back and public card labels are click targets only. Their image views and
    // containers were bound as fields earlier.
    view = Utils.findRequiredView(source, R.id.txtFrontMobile, "method 'onClickedTakePhoto'");
    view2131363212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBackMobile, "method 'onClickedTakePhoto'");
    view2131363106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPublicCard, "method 'onClickedTakePhoto'");
    view2131363303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTradeIn, "method 'onClickedTakePhoto'");
    view2131361930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    // A whole layout row, lyAgreement, acts as a button that calls onClickedTakePhoto.
    view = Utils.findRequiredView(source, R.id.lyAgreement, "method 'onClickedTakePhoto'");
    view2131362337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's bound fields are null.
   */
  @Override
  public void unbind() {
    TimingCreateActivity target = this.target;
    // A repeated call fails here, before any field is touched, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first, so the binding no longer holds the activity.
    this.target = null;

    // Resetting every bound field stops the activity from keeping references to views after
    // unbinding. Code that reads these fields afterwards gets null.
    target.lyScanImei = null;
    target.txtImei = null;
    target.imgTiming = null;
    target.lyImgTiming = null;
    target.progressBar = null;
    target.edtModel = null;
    target.edtColor = null;
    target.txtStoreName = null;
    target.edtCusPhone = null;
    target.edtCusEmail = null;
    target.edtCusAddress = null;
    target.edtCusRemark = null;
    target.spinnerPreOrder = null;
    target.btnSendData = null;
    target.txtStatusCheckIn = null;
    target.scrollView = null;
    target.lyVipCard = null;
    target.edtVipCard = null;
    target.lyPreOrder = null;
    target.ivFrontMobile = null;
    target.lyFrontMobile = null;
    target.ivBackMobile = null;
    target.lyBackMobile = null;
    target.ivPublicCard = null;
    target.lyPublicCard = null;
    target.ivSignatureCus = null;
    target.lyBtnTradeIn = null;
    target.lyTradeIn = null;
    target.edtCusPublicId = null;
    target.edtImeiOther = null;
    target.txtBrand = null;
    target.txtModel = null;
    target.txtRom = null;
    target.txtTotal = null;
    target.lyCusPublicId = null;
    target.btnDiscount = null;
    target.lyBtnDiscount = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.imgSaff = null;
    target.imgPublic = null;
    target.btnDiscountCancel = null;

    // The anonymous listeners capture target. Removing them from all twelve stored views means
    // those views no longer keep the activity reachable, and a late click can no longer call into
    // it.
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131361895.setOnClickListener(null);
    view2131361895 = null;
    view2131361896.setOnClickListener(null);
    view2131361896 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131363106.setOnClickListener(null);
    view2131363106 = null;
    view2131363303.setOnClickListener(null);
    view2131363303 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
    view2131362337.setOnClickListener(null);
    view2131362337 = null;
  }
}
