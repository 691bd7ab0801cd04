/*
 * Connects CheckInOverTimeFragment to its inflated layout. The constructor looks up each view by
 * id, stores eight of them in the fragment's fields, and gives seven a debounced click listener
 * that calls target.onClick. The clickable views are also kept here so unbind can remove their
 * listeners. unbind may run only once; after it, the fragment holds no views and the views no
 * longer call into it.
 */
package com.oppo.th.staff.fragment.check_in_ot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CheckInOverTimeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private CheckInOverTimeFragment target;

  /**
   * These references exist only so unbind can clear each view's click listener.
   */
  private View view2131363209;

  private View view2131363210;

  private View view2131363397;

  private View view2131363398;

  private View view2131361927;

  private View view2131361899;

  private View view2131361900;

  public CheckInOverTimeFragment_ViewBinding(final CheckInOverTimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with a message naming the
    // field and method; castView also checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClick'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363209 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open two
    // pickers or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFromTime, "field 'txtFromTime' and method 'onClick'");
    target.txtFromTime = Utils.castView(view, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    view2131363210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToDate, "field 'txtToDate' and method 'onClick'");
    target.txtToDate = Utils.castView(view, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    view2131363397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToTime, "field 'txtToTime' and method 'onClick'");
    target.txtToTime = Utils.castView(view, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    view2131363398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are read by the fragment but get no click listener.
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.imgFrom, "field 'imgFrom'", ImageView.class);
    target.imgTo = Utils.findRequiredViewAsType(source, R.id.imgTo, "field 'imgTo'", ImageView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The image buttons get a listener but no fragment field; onClick tells them apart by getId.
    view = Utils.findRequiredView(source, R.id.btnImgFrom, "method 'onClick'");
    view2131361899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnImgTo, "method 'onClick'");
    view2131361900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInOverTimeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFromDate = null;
    target.txtFromTime = null;
    target.txtToDate = null;
    target.txtToTime = null;
    target.btnSubmit = null;
    target.imgFrom = null;
    target.imgTo = null;
    target.edtRemark = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    view2131363209.setOnClickListener(null);
    view2131363209 = null;
    view2131363210.setOnClickListener(null);
    view2131363210 = null;
    view2131363397.setOnClickListener(null);
    view2131363397 = null;
    view2131363398.setOnClickListener(null);
    view2131363398 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131361900.setOnClickListener(null);
    view2131361900 = null;
  }
}
