/*
 * Connects LearningReportFragment's annotated fields to the views of a given layout and sends
 * clicks on the checkbox and the submit button to onViewClicked. The constructor looks up each id
 * as a required view and casts it to the field's type. The two clickable views are also kept here
 * so that unbind can detach their listeners. unbind clears the target's fields and the listeners,
 * and it can succeed only once; a second call throws IllegalStateException.
 */
package com.oppo.th.staff.system.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class LearningReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value marks the bindings as already released.
   */
  private LearningReportFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View chkAreaAllView;
  private View btnSubmitView;

  @UiThread
  public LearningReportFragment_ViewBinding(final LearningReportFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout.
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
    // The view is found and cast in separate steps because the uncast view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onViewClicked'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    // The debouncing listener drops rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    // Both clickable views call the same method, and the fragment tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtFind = Utils.findRequiredViewAsType(source, R.id.edtFind, "field 'edtFind'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningReportFragment target = this.target;
    // The target is read and then cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiArea = null;
    target.lyArea = null;
    target.lyButtom = null;
    target.lyFilter = null;
    target.expandableLayout = null;
    target.recView = null;
    target.chkAreaAll = null;
    target.btnSubmit = null;
    target.edtFind = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // the anonymous listeners.
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
