/*
 * Connects ShopCheckReportActivity's view fields and click handler to the views in its layout. The
 * constructors look up each view by id and assign it to the activity. Clicks on chkAreaAll and
 * btnSubmit go to onViewClicked. unbind clears the fields and removes those two listeners, and may
 * be called only once.
 */
package com.oppo.th.staff.system.shop_check_report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopCheckReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null target marks the bindings as already
   * cleared.
   */
  private ShopCheckReportActivity target;

  /**
   * Kept so unbind can remove the click listeners it set on these two views.
   */
  private View chkAreaAllView;
  private View btnSubmitView;

  public ShopCheckReportActivity_ViewBinding(ShopCheckReportActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCheckReportActivity_ViewBinding(final ShopCheckReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onViewClicked'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.edtFind = Utils.findRequiredViewAsType(source, R.id.edtFind, "field 'edtFind'", EditText.class);
    target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tvA, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tvB, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tvC, "field 'tvC'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckReportActivity target = this.target;
    // A second unbind call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkAreaAll = null;
    target.multiArea = null;
    target.lyArea = null;
    target.btnSubmit = null;
    target.lyButtom = null;
    target.lyFilter = null;
    target.expandableLayout = null;
    target.edtFind = null;
    target.recView = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;

    // Removes the listeners so the views no longer reference this binding or the activity through
    // them.
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
