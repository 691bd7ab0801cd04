/*
 * Connects TimingCreateIotActivity to its layout through ButterKnife. The constructor looks up
 * each required view under a root view, casts it, stores it in the activity's fields, and sets
 * click listeners that forward to the activity's onClickedTakePhoto or onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. Each clickable view
 * is also kept in a private field, so unbind can later detach its listener. unbind nulls the
 * activity's view fields and can run only once; a second call throws IllegalStateException.
 */
package com.oppo.th.staff.activity.sales.time_create_iot;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * Holds the bound activity and the fifteen clickable views, so that unbind can reverse what the
 * constructor set up.
 */
public class TimingCreateIotActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the sign that the bindings were already cleared.
   */
  private TimingCreateIotActivity target;

  /**
   * This field and the fourteen like it below each keep one clicked view, and are read only by
   * unbind, to remove its listener.
   */
  private View view2131362244;

  private View view2131361921;

  private View view2131361940;

  private View view2131361917;

  private View view2131361915;

  private View view2131361914;

  private View view2131361916;

  private View view2131361920;

  private View view2131361932;

  private View view2131361931;

  private View view2131363212;

  private View view2131363106;

  private View view2131363303;

  private View view2131361930;

  private View view2131362337;

  public TimingCreateIotActivity_ViewBinding(TimingCreateIotActivity target) {
    // Searching from the decor view covers the whole window, so the activity must already have its
    // content view set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source; a missing id or a view of the wrong type makes the lookup
   * throw, naming the field or method from the quoted text.
   */
  public TimingCreateIotActivity_ViewBinding(final TimingCreateIotActivity target, View source) {
    this.target = target;

    // Reused as a temporary for every clickable lookup; its value is copied into a view field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step, used for views that only need a field
    // and no listener.
    target.lyScanImei = Utils.findRequiredViewAsType(source, R.id.lyScanImei, "field 'lyScanImei'", FrameLayout.class);
    target.txtImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'txtImei'", EditText.class);
    target.imgTiming = Utils.findRequiredViewAsType(source, R.id.imgTiming, "field 'imgTiming'", ImageView.class);
    target.lyImgTiming = Utils.findRequiredViewAsType(source, R.id.lyImgTiming, "field 'lyImgTiming'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtModel = Utils.findRequiredViewAsType(source, R.id.edtModel, "field 'edtModel'", EditText.class);
    target.edtColor = Utils.findRequiredViewAsType(source, R.id.edtColor, "field 'edtColor'", EditText.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.edtCusName = Utils.findRequiredViewAsType(source, R.id.edtCusName, "field 'edtCusName'", EditText.class);
    target.edtCusPhone = Utils.findRequiredViewAsType(source, R.id.edtCusPhone, "field 'edtCusPhone'", EditText.class);
    target.edtCusEmail = Utils.findRequiredViewAsType(source, R.id.edtCusEmail, "field 'edtCusEmail'", EditText.class);
    target.edtCusAddress = Utils.findRequiredViewAsType(source, R.id.edtCusAddress, "field 'edtCusAddress'", EditText.class);
    target.edtCusRemark = Utils.findRequiredViewAsType(source, R.id.edtCusRemark, "field 'edtCusRemark'", EditText.class);
    target.spinnerPreOrder = Utils.findRequiredViewAsType(source, R.id.spinnerPreOrder, "field 'spinnerPreOrder'", Spinner.class);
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
    // For a clickable view, the lookup and the cast are split so the plain View can be kept for
    // unbind; the message names both the field and the method, so a missing view points at both.
    view = Utils.findRequiredView(source, R.id.ivSignatureCus, "field 'ivSignatureCus' and method 'onClickedTakePhoto'");
    target.ivSignatureCus = Utils.castView(view, R.id.ivSignatureCus, "field 'ivSignatureCus'", ImageView.class);
    view2131362244 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickedTakePhoto is shared by eight views in this class, so it gets the clicked view
        // to tell them apart.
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
    // btnSendData goes to onViewClicked, which seven views share in the same way.
    view = Utils.findRequiredView(source, R.id.btnSendData, "field 'btnSendData' and method 'onViewClicked'");
    target.btnSendData = Utils.castView(view, R.id.btnSendData, "field 'btnSendData'", FancyButton.class);
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbDiscount is a CheckBox, so a tap first toggles its checked state and then runs the
    // listener, which can read the new state.
    view = Utils.findRequiredView(source, R.id.cbDiscount, "field 'cbDiscount' and method 'onClickedTakePhoto'");
    target.cbDiscount = Utils.castView(view, R.id.cbDiscount, "field 'cbDiscount'", CheckBox.class);
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    target.edtImeiDiscount = Utils.findRequiredViewAsType(source, R.id.edtImeiDiscount, "field 'edtImeiDiscount'", EditText.class);
    // btnSearchIot also goes to onClickedTakePhoto, not onViewClicked, so that handler must cover
    // this button as well.
    view = Utils.findRequiredView(source, R.id.btnSearchIot, "field 'btnSearchIot' and method 'onClickedTakePhoto'");
    target.btnSearchIot = Utils.castView(view, R.id.btnSearchIot, "field 'btnSearchIot'", FancyButton.class);
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
    target.linDiscount = Utils.findRequiredViewAsType(source, R.id.linDiscount, "field 'linDiscount'", LinearLayout.class);
    target.linDiscountImei = Utils.findRequiredViewAsType(source, R.id.linDiscountImei, "field 'linDiscountImei'", LinearLayout.class);
    // btnScanIot has no field in the activity, only a handler, so the message names only the
    // method, and the View is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.btnScanIot, "method 'onViewClicked'");
    view2131361915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // bundle_yes and bundle_no both call onViewClicked, so that handler tells the two choices
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.bundle_yes, "method 'onViewClicked'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bundle_no, "method 'onViewClicked'");
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener sits on txtFrontMobile, not on ivFrontMobile or lyFrontMobile, which are bound
    // above without any click handler.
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
    // lyAgreement is a layout; setting a click listener also makes it clickable, so taps on it
    // reach onClickedTakePhoto.
    view = Utils.findRequiredView(source, R.id.lyAgreement, "method 'onClickedTakePhoto'");
    view2131362337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTakePhoto(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clean-up below after the field is
    // cleared.
    TimingCreateIotActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else is what makes the check above fail on any later
    // call.
    this.target = null;

    // Nulling these fields means the activity no longer holds its views after unbind.
    target.lyScanImei = null;
    target.txtImei = null;
    target.imgTiming = null;
    target.lyImgTiming = null;
    target.progressBar = null;
    target.edtModel = null;
    target.edtColor = null;
    target.txtStoreName = null;
    target.edtCusName = null;
    target.edtCusPhone = null;
    target.edtCusEmail = null;
    target.edtCusAddress = null;
    target.edtCusRemark = null;
    target.spinnerPreOrder = null;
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
    target.btnSendData = null;
    target.cbDiscount = null;
    target.edtImeiDiscount = null;
    target.btnSearchIot = null;
    target.linDiscount = null;
    target.linDiscountImei = null;

    // Each listener captures target, so removing it before dropping the reference stops the views
    // from keeping the activity reachable through their listeners.
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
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
