/*
 * Connects ConfirmLeaveRemarkDialog's view fields and click handlers to the views in its layout
 * when ButterKnife.bind is called with the dialog and its root view. The constructor looks up each
 * view by id, fails if one is missing or of the wrong type, and assigns it to the dialog's field.
 * For clickable views it also installs a DebouncingOnClickListener that forwards to onClickView,
 * onClickRedio or onClickAccept. References to the clickable views are kept so unbind can detach
 * their listeners and null each bound field, after which the dialog's view fields must not be
 * used.
 */
package com.oppo.th.staff.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ConfirmLeaveRemarkDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. Null afterwards marks this binding as already released.
   */
  private ConfirmLeaveRemarkDialog target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View btnTakePhotoViewRef;
  private View radioNoCertificateViewRef;
  private View radioCertificateViewRef;
  private View checkboxAcceptViewRef;
  private View btOkView;
  private View btCancelView;

  @UiThread
  public ConfirmLeaveRemarkDialog_ViewBinding(final ConfirmLeaveRemarkDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The description string goes into the error thrown when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.btnTakePhoto, "field 'btnTakePhoto' and method 'onClickView'");
    target.btnTakePhoto = Utils.castView(view, R.id.btnTakePhoto, "field 'btnTakePhoto'", FancyButton.class);
    btnTakePhotoViewRef = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.lyCertificate = Utils.findRequiredViewAsType(source, R.id.lyCertificate, "field 'lyCertificate'", LinearLayout.class);
    target.imgCertificate = Utils.findRequiredViewAsType(source, R.id.imgCertificate, "field 'imgCertificate'", ImageView.class);
    // Both radios route to onClickRedio, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.radio_no_certificate, "field 'radioNoCertificate' and method 'onClickRedio'");
    target.radioNoCertificate = Utils.castView(view, R.id.radio_no_certificate, "field 'radioNoCertificate'", RadioButton.class);
    radioNoCertificateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRedio(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_certificate, "field 'radioCertificate' and method 'onClickRedio'");
    target.radioCertificate = Utils.castView(view, R.id.radio_certificate, "field 'radioCertificate'", RadioButton.class);
    radioCertificateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRedio(clicked);
      }
    });
    target.lyImg = Utils.findRequiredViewAsType(source, R.id.lyImg, "field 'lyImg'", LinearLayout.class);
    target.lyAccept = Utils.findRequiredViewAsType(source, R.id.lyAccept, "field 'lyAccept'", LinearLayout.class);
    target.lyOtherLeave = Utils.findRequiredViewAsType(source, R.id.lyOtherLeave, "field 'lyOtherLeave'", LinearLayout.class);
    // Bound as a plain click listener, so onClickAccept reads isChecked after the checkbox has
    // already toggled.
    view = Utils.findRequiredView(source, R.id.checkboxAccept, "field 'checkboxAccept' and method 'onClickAccept'");
    target.checkboxAccept = Utils.castView(view, R.id.checkboxAccept, "field 'checkboxAccept'", CheckBox.class);
    checkboxAcceptViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAccept(clicked);
      }
    });
    target.lyMaternityLeave = Utils.findRequiredViewAsType(source, R.id.lyMaternityLeave, "field 'lyMaternityLeave'", LinearLayout.class);
    target.lySickLeave = Utils.findRequiredViewAsType(source, R.id.lySickLeave, "field 'lySickLeave'", LinearLayout.class);
    target.lyBusinessLeave = Utils.findRequiredViewAsType(source, R.id.lyBusinessLeave, "field 'lyBusinessLeave'", LinearLayout.class);
    target.lyAnnualLeave = Utils.findRequiredViewAsType(source, R.id.lyAnnualLeave, "field 'lyAnnualLeave'", LinearLayout.class);
    target.lyOrdinateLeave = Utils.findRequiredViewAsType(source, R.id.lyOrdinateLeave, "field 'lyOrdinateLeave'", LinearLayout.class);
    target.txtPcMaternityRemark = Utils.findRequiredViewAsType(source, R.id.txtPcMaternityRemark, "field 'txtPcMaternityRemark'", TextView.class);
    target.lySterileLeave = Utils.findRequiredViewAsType(source, R.id.lySterileLeave, "field 'lySterileLeave'", LinearLayout.class);
    target.lyMarrirageLeave = Utils.findRequiredViewAsType(source, R.id.lyMarrirageLeave, "field 'lyMarrirageLeave'", LinearLayout.class);
    target.lyBurialLeave = Utils.findRequiredViewAsType(source, R.id.lyBurialLeave, "field 'lyBurialLeave'", LinearLayout.class);
    target.lyMilitaryTrainingLeave = Utils.findRequiredViewAsType(source, R.id.lyMilitaryTrainingLeave, "field 'lyMilitaryTrainingLeave'", LinearLayout.class);
    target.lyForeignerHome = Utils.findRequiredViewAsType(source, R.id.lyForeignerHome, "field 'lyForeignerHome'", LinearLayout.class);
    target.lyWaitAssignShop = Utils.findRequiredViewAsType(source, R.id.lyWaitAssignShop, "field 'lyWaitAssignShop'", LinearLayout.class);
    // btOk and btCancel have no field in the dialog. They are looked up only to attach click
    // forwarding to onClickView.
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickView'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmLeaveRemarkDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtRemark = null;
    target.btnTakePhoto = null;
    target.lyCertificate = null;
    target.imgCertificate = null;
    target.radioNoCertificate = null;
    target.radioCertificate = null;
    target.lyImg = null;
    target.lyAccept = null;
    target.lyOtherLeave = null;
    target.checkboxAccept = null;
    target.lyMaternityLeave = null;
    target.lySickLeave = null;
    target.lyBusinessLeave = null;
    target.lyAnnualLeave = null;
    target.lyOrdinateLeave = null;
    target.txtPcMaternityRemark = null;
    target.lySterileLeave = null;
    target.lyMarrirageLeave = null;
    target.lyBurialLeave = null;
    target.lyMilitaryTrainingLeave = null;
    target.lyForeignerHome = null;
    target.lyWaitAssignShop = null;

    // Detaching the listeners stops a click on a still-attached view from calling into a dialog
    // whose view fields are now null.
    btnTakePhotoViewRef.setOnClickListener(null);
    btnTakePhotoViewRef = null;
    radioNoCertificateViewRef.setOnClickListener(null);
    radioNoCertificateViewRef = null;
    radioCertificateViewRef.setOnClickListener(null);
    radioCertificateViewRef = null;
    checkboxAcceptViewRef.setOnClickListener(null);
    checkboxAcceptViewRef = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
