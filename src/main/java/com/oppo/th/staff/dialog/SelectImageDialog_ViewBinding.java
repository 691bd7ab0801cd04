/*
 * Hooks three buttons of a SelectImageDialog's layout to its onClickView. It fills no view fields,
 * so unbind only detaches listeners. The constructor throws if any id is absent from the layout,
 * and unbind may run only once.
 */
package com.oppo.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Sends the camera, gallery and Cancel clicks to onClickView.
 */
public class SelectImageDialog_ViewBinding implements Unbinder {
  private SelectImageDialog target;

  /**
   * These three fields exist only so unbind can reach the same views again.
   */
  private View viewBtnCamera;

  private View viewBtnGallery;

  private View viewBtCancel;

  @UiThread
  public SelectImageDialog_ViewBinding(final SelectImageDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here.
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onClickView'");
    viewBtnCamera = view;
    // All three listeners call one method, which picks the action by view id; debouncing keeps a
    // double tap from firing it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onClickView'");
    viewBtnGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickView'");
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageDialog target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener frees its captured reference to the dialog.
    viewBtnCamera.setOnClickListener(null);
    viewBtnCamera = null;
    viewBtnGallery.setOnClickListener(null);
    viewBtnGallery = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
