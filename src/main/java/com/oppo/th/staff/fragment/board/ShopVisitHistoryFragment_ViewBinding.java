/*
 * Binds the visit-history fragment's filter form to its views: date pickers, clear and submit
 * buttons, multi-select spinners with their "all" checkboxes, a searchable building spinner, the
 * expandable filter panel and the result list. The constructor looks up every view by id in the
 * source view, stores it in the matching fragment field and attaches debouncing click listeners.
 * Each view that gets a listener is also kept in a field of this class. unbind must run once: it
 * nulls the fragment's fields and detaches every listener.
 */
package com.oppo.th.staff.fragment.board;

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
import com.oppo.th.staff.custom.multispinnersearch.MultiSpinnerSearch;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopVisitHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a non-null value means the bindings are live.
   */
  private ShopVisitHistoryFragment target;

  /**
   * This field and the eight below each keep one view that has a click listener; unbind detaches
   * the listener through them.
   */
  private View view2131361892;

  private View view2131361927;

  private View view2131363188;

  private View view2131363184;

  private View view2131361959;

  private View view2131361954;

  private View view2131361960;

  private View view2131361957;

  private View view2131361962;

  public ShopVisitHistoryFragment_ViewBinding(final ShopVisitHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing from source or
    // the view is not of the given class, so the layout and the fragment's field types must agree.
    target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
    target.lyDateEnd = Utils.findRequiredViewAsType(source, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
    // findRequiredView is followed by castView so that the untyped view can get the listener while
    // the typed view goes into the fragment field.
    view = Utils.findRequiredView(source, R.id.btnClearForm, "field 'btnClearForm' and method 'onViewClicked'");
    target.btnClearForm = Utils.castView(view, R.id.btnClearForm, "field 'btnClearForm'", FancyButton.class);
    view2131361892 = view;
    // Clear-form and submit both call onViewClicked(View), so the fragment must branch on the
    // passed view, for example on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to the start-date text get no listener, so unbind only nulls their fragment
    // fields.
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    target.lyDateDetail = Utils.findRequiredViewAsType(source, R.id.lyDateDetail, "field 'lyDateDetail'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart', method 'onViewClicked2', and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    view2131363188 = view;
    // Each tap on the start-date text runs onViewClicked2 first and then onViewClicked. Swapping
    // these calls changes which handler sees the fragment's state first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
        target.onViewClicked(p0);
      }
    });
    // The end date uses the same two handlers in the same order, so both handlers must tell the
    // start and end texts apart by p0.
    view = Utils.findRequiredView(source, R.id.txtDateEnd, "field 'txtDateEnd', method 'onViewClicked2', and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
    view2131363184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
        target.onViewClicked(p0);
      }
    });
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
    target.txtTotalDetail = Utils.findRequiredViewAsType(source, R.id.txtTotalDetail, "field 'txtTotalDetail'", TextView.class);
    target.multiOrg = Utils.findRequiredViewAsType(source, R.id.multi_Org, "field 'multiOrg'", MultiSelectSpinner.class);
    target.lyOrg = Utils.findRequiredViewAsType(source, R.id.lyOrg, "field 'lyOrg'", LinearLayout.class);
    target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
    target.lyProvince = Utils.findRequiredViewAsType(source, R.id.lyProvince, "field 'lyProvince'", LinearLayout.class);
    target.multiDistrict = Utils.findRequiredViewAsType(source, R.id.multi_district, "field 'multiDistrict'", MultiSelectSpinner.class);
    target.lyDistrict = Utils.findRequiredViewAsType(source, R.id.lyDistrict, "field 'lyDistrict'", LinearLayout.class);
    // Unlike the other selectors, the building selector is a MultiSpinnerSearch rather than a
    // MultiSelectSpinner, so its field type must stay MultiSpinnerSearch.
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    target.lySpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.lySpinner_building, "field 'lySpinnerBuilding'", LinearLayout.class);
    // All five "all" checkboxes (org, area, province, district, store) share onClickedChk. A
    // CheckBox toggles its checked state before click listeners run, so the handler reads the new
    // state of the box passed as p0.
    view = Utils.findRequiredView(source, R.id.chkOrgAll, "field 'chkOrgAll' and method 'onClickedChk'");
    target.chkOrgAll = Utils.castView(view, R.id.chkOrgAll, "field 'chkOrgAll'", CheckBox.class);
    view2131361959 = view;
    // Butterknife's debouncing listener ignores clicks that arrive before the re-enable posted
    // after the last accepted click has run. That flag is shared by all its listeners, so quick
    // taps on two of these boxes may fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onClickedChk'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onClickedChk'");
    target.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkDistrictAll, "field 'chkDistrictAll' and method 'onClickedChk'");
    target.chkDistrictAll = Utils.castView(view, R.id.chkDistrictAll, "field 'chkDistrictAll'", CheckBox.class);
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onClickedChk'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedChk(p0);
      }
    });
    // The store, store-grade and status selectors are bound without listeners and are cleared in
    // unbind alongside their layouts.
    target.multiStore = Utils.findRequiredViewAsType(source, R.id.multi_store, "field 'multiStore'", MultiSelectSpinner.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    target.multiStoreGrade = Utils.findRequiredViewAsType(source, R.id.multi_store_grade, "field 'multiStoreGrade'", MultiSelectSpinner.class);
    target.lyStoreGrade = Utils.findRequiredViewAsType(source, R.id.lyStoreGrade, "field 'lyStoreGrade'", LinearLayout.class);
    target.multiSatus = Utils.findRequiredViewAsType(source, R.id.multi_satus, "field 'multiSatus'", MultiSelectSpinner.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopVisitHistoryFragment target = this.target;
    // A second unbind, or one called on an instance whose target was never set, throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fragment fields are nulled so that the fragment keeps no views after unbind; any later
    // use of them in the fragment sees null.
    target.lyDateStart = null;
    target.lyDateEnd = null;
    target.btnClearForm = null;
    target.btnSubmit = null;
    target.lyButtom = null;
    target.lyFilter = null;
    target.expandableLayout = null;
    target.txtDateDetail = null;
    target.lyDateDetail = null;
    target.recyclerView = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.multiArea = null;
    target.lyArea = null;
    target.txtTotalDetail = null;
    target.multiOrg = null;
    target.lyOrg = null;
    target.multiProvince = null;
    target.lyProvince = null;
    target.multiDistrict = null;
    target.lyDistrict = null;
    target.searchMultiSpinnerBuilding = null;
    target.lySpinnerBuilding = null;
    target.chkOrgAll = null;
    target.chkAreaAll = null;
    target.chkProvinceAll = null;
    target.chkDistrictAll = null;
    target.chkStoreAll = null;
    target.multiStore = null;
    target.lyStore = null;
    target.multiStoreGrade = null;
    target.lyStoreGrade = null;
    target.multiSatus = null;
    target.lyStatus = null;

    // Each listener is an anonymous class that holds the final target, so detaching it and nulling
    // the stored view lets both the views and the fragment be freed independently.
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131363188.setOnClickListener(null);
    view2131363188 = null;
    view2131363184.setOnClickListener(null);
    view2131363184 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
  }
}
