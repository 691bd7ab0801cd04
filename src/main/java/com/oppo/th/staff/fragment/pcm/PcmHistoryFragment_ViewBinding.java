/*
 * Binds the views of a PcmHistoryFragment layout into the fragment's fields, wires five clickable
 * views to its handlers, and undoes both on unbind. The constructor looks up each view by id
 * inside the source view and stores the fragment as target. The date text calls onClick, and four
 * "all" checkboxes call onCheckBox, each through a debouncing listener. The clickable views are
 * kept in fields so unbind can detach their listeners. unbind may run only once, since a second
 * call throws.
 */
package com.oppo.th.staff.fragment.pcm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;
import com.oppo.th.staff.custom.multispinnersearch.MultiSpinnerSearch;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class PcmHistoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null to mark the bindings as
   * cleared.
   */
  private PcmHistoryFragment target;

  /**
   * Views that were given click listeners, held only so unbind can remove those listeners.
   */
  private View txtDateView;
  private View chkBuildingTypeAllView;
  private View chkBuildingAllView;
  private View chkStoreAllView;
  private View chkAreaAllView;

  public PcmHistoryFragment_ViewBinding(final PcmHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.recyclerViewPcm = Utils.findRequiredViewAsType(source, R.id.recycler_view_pcm, "field 'recyclerViewPcm'", RecyclerView.class);
    // For views with a handler, the view is found once, cast into the field, saved and then given
    // a listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after
    // a click, so rapid repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.multiBuildingType = Utils.findRequiredViewAsType(source, R.id.multi_building_type, "field 'multiBuildingType'", MultiSelectSpinner.class);
    target.multiBuilding = Utils.findRequiredViewAsType(source, R.id.multi_building, "field 'multiBuilding'", MultiSelectSpinner.class);
    target.multiStoreList = Utils.findRequiredViewAsType(source, R.id.multi_store_list, "field 'multiStoreList'", MultiSelectSpinner.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // All four "all" checkboxes share onCheckBox, which receives the clicked view so the fragment
    // can tell them apart.
    view = Utils.findRequiredView(source, R.id.chkBuildingTypeAll, "field 'chkBuildingTypeAll' and method 'onCheckBox'");
    target.chkBuildingTypeAll = Utils.castView(view, R.id.chkBuildingTypeAll, "field 'chkBuildingTypeAll'", CheckBox.class);
    chkBuildingTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckBox(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkBuildingAll, "field 'chkBuildingAll' and method 'onCheckBox'");
    target.chkBuildingAll = Utils.castView(view, R.id.chkBuildingAll, "field 'chkBuildingAll'", CheckBox.class);
    chkBuildingAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckBox(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onCheckBox'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    chkStoreAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckBox(v);
      }
    });
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onCheckBox'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckBox(v);
      }
    });
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field lets the method null the fragment's
    // fields after this.target already reads as cleared.
    PcmHistoryFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after its view hierarchy is
    // gone.
    target.spinnerMenu = null;
    target.recyclerViewPcm = null;
    target.txtDate = null;
    target.lyNoPc = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.txtCountWait = null;
    target.expandableLayout = null;
    target.multiBuildingType = null;
    target.multiBuilding = null;
    target.multiStoreList = null;
    target.swifeRefresh = null;
    target.chkBuildingTypeAll = null;
    target.chkBuildingAll = null;
    target.chkStoreAll = null;
    target.searchMultiSpinnerBuilding = null;
    target.chkAreaAll = null;
    target.multiArea = null;

    // The anonymous listeners reference the fragment, so detaching them stops a view that outlives
    // the binding from calling into it.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
    chkBuildingTypeAllView.setOnClickListener(null);
    chkBuildingTypeAllView = null;
    chkBuildingAllView.setOnClickListener(null);
    chkBuildingAllView = null;
    chkStoreAllView.setOnClickListener(null);
    chkStoreAllView = null;
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
  }
}
