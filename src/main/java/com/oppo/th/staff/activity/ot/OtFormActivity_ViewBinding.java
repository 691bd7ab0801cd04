/*
 * Connects OtFormActivity's view fields to the inflated layout and routes clicks back to it. The
 * constructor looks up each view by id, casts it into the matching activity field, and attaches a
 * listener that calls onViewClicked on the date, time, photo and check-out controls. Each view
 * with a listener is also kept in a field of its own, so unbind can detach the listener later.
 */
package com.oppo.th.staff.activity.ot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class OtFormActivity_ViewBinding implements Unbinder {
  private OtFormActivity target;

  private View view2131363209;
  private View view2131363210;
  private View view2131363397;
  private View view2131363398;
  private View view2131361899;
  private View view2131361900;
  private View view2131361927;

  /**
   * Uses the window's decor view as the root to search, so setContentView must have run first.
   */
  public OtFormActivity_ViewBinding(OtFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtFormActivity_ViewBinding(final OtFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw when the id is missing or the view has another type,
    // naming the field or method in the message. The debouncing listener drops a repeat click that
    // arrives before the previous one is handled. All seven listeners call the same onViewClicked,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onViewClicked'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFromTime, "field 'txtFromTime' and method 'onViewClicked'");
    target.txtFromTime = Utils.castView(view, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    view2131363210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgFrom, imgTo and edtRemark are fields only and get no click listener.
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.imgFrom, "field 'imgFrom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtToDate, "field 'txtToDate' and method 'onViewClicked'");
    target.txtToDate = Utils.castView(view, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    view2131363397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToTime, "field 'txtToTime' and method 'onViewClicked'");
    target.txtToTime = Utils.castView(view, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    view2131363398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTo = Utils.findRequiredViewAsType(source, R.id.imgTo, "field 'imgTo'", ImageView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The three buttons get listeners but no activity field; their views are kept here only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnImgFrom, "method 'onViewClicked'");
    view2131361899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnImgTo, "method 'onViewClicked'");
    view2131361900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckOut, "method 'onViewClicked'");
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtFormActivity target = this.target;
    // A second call throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields and removes every listener, so the views no longer reach the
    // activity through their listeners.
    target.txtFromDate = null;
    target.txtFromTime = null;
    target.imgFrom = null;
    target.txtToDate = null;
    target.txtToTime = null;
    target.imgTo = null;
    target.edtRemark = null;

    view2131363209.setOnClickListener(null);
    view2131363209 = null;
    view2131363210.setOnClickListener(null);
    view2131363210 = null;
    view2131363397.setOnClickListener(null);
    view2131363397 = null;
    view2131363398.setOnClickListener(null);
    view2131363398 = null;
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131361900.setOnClickListener(null);
    view2131361900 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
  }
}
