/*
 * Connects the fragment's view fields to the layout by id and routes clicks from five of those
 * views to the fragment's onViewClicked. The constructor runs inside ButterKnife.bind, so every
 * field is set before onCreateView goes on to use them. A required id missing from the layout
 * makes binding fail at once instead of leaving a null field. The five clicked views are kept here
 * so unbind can remove their listeners, and unbind also nulls every bound field on the fragment.
 */
package com.oppo.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesVisitHistoryFragment_ViewBinding implements Unbinder {
  private SalesVisitHistoryFragment target;

  /**
   * Held only so unbind can detach the listeners from these views.
   */
  private View chkStoreAllView;
  private View btnClearFormView;
  private View btnSubmitView;
  private View txtDateStartView;
  private View txtDateEndView;

  public SalesVisitHistoryFragment_ViewBinding(final SalesVisitHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
    target.lyDateEnd = Utils.findRequiredViewAsType(source, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
    // Found once as a plain View so the same reference can be cast into the field, kept for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onViewClicked'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    chkStoreAllView = view;
    // The debounced listener drops a repeat click that arrives before the previous one is handled,
    // then passes the view on, and onViewClicked branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multiStore = Utils.findRequiredViewAsType(source, R.id.multi_store, "field 'multiStore'", MultiSelectSpinner.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClearForm, "field 'btnClearForm' and method 'onViewClicked'");
    target.btnClearForm = Utils.castView(view, R.id.btnClearForm, "field 'btnClearForm'", FancyButton.class);
    btnClearFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    target.txtTotalDetail = Utils.findRequiredViewAsType(source, R.id.txtTotalDetail, "field 'txtTotalDetail'", TextView.class);
    target.lyDateDetail = Utils.findRequiredViewAsType(source, R.id.lyDateDetail, "field 'lyDateDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    txtDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDateEnd, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
    txtDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView must be bound here before initObj sets its layout manager and adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multiSatus = Utils.findRequiredViewAsType(source, R.id.multi_satus, "field 'multiSatus'", MultiSelectSpinner.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesVisitHistoryFragment target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.lyDateStart = null;
    target.lyDateEnd = null;
    target.chkStoreAll = null;
    target.multiStore = null;
    target.lyStore = null;
    target.btnClearForm = null;
    target.btnSubmit = null;
    target.lyButtom = null;
    target.lyFilter = null;
    target.expandableLayout = null;
    target.txtDateDetail = null;
    target.txtTotalDetail = null;
    target.lyDateDetail = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.recyclerView = null;
    target.multiSatus = null;
    target.lyStatus = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment reference.
    chkStoreAllView.setOnClickListener(null);
    chkStoreAllView = null;
    btnClearFormView.setOnClickListener(null);
    btnClearFormView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
  }
}
