/*
 * Connects PreSaleFragment to its layout. The constructor finds each required view in source and
 * stores it in the fragment's package-visible fields. It also attaches debounced click listeners
 * that call one of the fragment's two onViewClicked methods. The views that carry listeners are
 * kept in fields so unbind can detach those listeners and null every reference. The fragment
 * creates this object through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView; a second unbind throws.
 */
package com.oppo.th.staff.fragment.sales;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;

public class PreSaleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here is how a repeated unbind is detected.
   */
  private PreSaleFragment target;

  /**
   * These are held only so unbind can remove their click listeners.
   */
  private View viewTxtDateStart;
  private View viewTxtDateEnd;
  private View viewFabCreate;
  private View viewLyStore;
  private View viewSearch;
  private View viewBtnClearForm;

    public PreSaleFragment_ViewBinding(final PreSaleFragment target, View source) {
    this.target = target;

    View view;
    // This is butterknife.internal.Utils, not the app's Utils; a missing or wrongly typed view
    // fails with the quoted description.
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    viewTxtDateStart = view;
    // The debouncing listener ignores a second click that arrives right after the first, before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDateEnd, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
    viewTxtDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyDateEnd = Utils.findRequiredViewAsType(source, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    target.edtSo = Utils.findRequiredViewAsType(source, R.id.edtSo, "field 'edtSo'", EditText.class);
    target.edtPreSale = Utils.findRequiredViewAsType(source, R.id.edtPreSale, "field 'edtPreSale'", EditText.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // The create button gets no field and calls the no-argument onViewClicked; the other clickable
    // views pass themselves so the fragment can switch on the id.
    view = Utils.findRequiredView(source, R.id.fabCreate, "method 'onViewClicked'");
    viewFabCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyStore, "method 'onViewClicked'");
    viewLyStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearForm, "method 'onViewClicked'");
    viewBtnClearForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    PreSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyNoData = null;
    target.recyclerView = null;
    target.txtDateStart = null;
    target.lyDateStart = null;
    target.txtDateEnd = null;
    target.lyDateEnd = null;
    target.expandableLayout = null;
    target.txtDateDetail = null;
    target.edtSo = null;
    target.edtPreSale = null;
    target.txtStore = null;
    target.spnStatus = null;
    target.swifeRefresh = null;

    // Listeners are removed so the detached views keep no route back into the fragment.
    viewTxtDateStart.setOnClickListener(null);
    viewTxtDateStart = null;
    viewTxtDateEnd.setOnClickListener(null);
    viewTxtDateEnd = null;
    viewFabCreate.setOnClickListener(null);
    viewFabCreate = null;
    viewLyStore.setOnClickListener(null);
    viewLyStore = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBtnClearForm.setOnClickListener(null);
    viewBtnClearForm = null;
  }
}
