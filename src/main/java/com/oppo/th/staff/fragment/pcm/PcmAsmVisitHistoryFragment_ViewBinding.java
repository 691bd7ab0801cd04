/*
 * Binds the views of PcmAsmVisitHistoryFragment. These include the start and end date fields,
 * "all" checkboxes paired with multi-select spinners for org, area, province and store, a
 * searchable building spinner, a status spinner, clear and submit buttons, an expandable filter
 * panel, two lists and total labels. Clickable views get debounced listeners that forward to
 * onViewClicked, onViewClicked2 or onViewClicked3 on the fragment. Those views are also kept in
 * fields so that unbind can detach their listeners. Every lookup is a required one, so a layout
 * missing any id fails while binding.
 */
package com.oppo.th.staff.fragment.pcm;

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

public class PcmAsmVisitHistoryFragment_ViewBinding implements Unbinder {
    private PcmAsmVisitHistoryFragment target;

    /**
     * One field per clickable view, kept only so that unbind can remove its listener: two date
     * fields, four "all" checkboxes and the clear and submit buttons.
     */
    private View view2131363188;
    private View view2131363184;
    private View view2131361959;
    private View view2131361954;
    private View view2131361960;
    private View view2131361892;
    private View view2131361927;
    private View view2131361962;

    public PcmAsmVisitHistoryFragment_ViewBinding(final PcmAsmVisitHistoryFragment target, View source) {
        this.target = target;

        View view;
        // The description names the field and both methods, so a missing or wrongly typed view
        // reports what it was bound for.
        view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart', method 'onViewClicked3', and method 'onViewClicked'");
        target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
        view2131363188 = view;
        // A click on a date view calls onViewClicked3 first and then onViewClicked, passing the
        // same clicked view to both.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked3(p0);
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers use findRequiredViewAsType, which finds and casts the view
        // in one step and attaches no listener.
        target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
        // Wired the same way as txtDateStart: one listener feeds both handlers in the same order.
        view = Utils.findRequiredView(source, R.id.txtDateEnd, "field 'txtDateEnd', method 'onViewClicked3', and method 'onViewClicked'");
        target.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
        view2131363184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked3(p0);
                target.onViewClicked(p0);
            }
        });
        target.lyDateEnd = Utils.findRequiredViewAsType(source, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
        // Each "all" checkbox (org here, then area, province and store) is routed to
        // onViewClicked2, which is kept apart from the date and button handler.
        view = Utils.findRequiredView(source, R.id.chkOrgAll, "field 'chkOrgAll' and method 'onViewClicked2'");
        target.chkOrgAll = Utils.castView(view, R.id.chkOrgAll, "field 'chkOrgAll'", CheckBox.class);
        view2131361959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.multiOrg = Utils.findRequiredViewAsType(source, R.id.multi_Org, "field 'multiOrg'", MultiSelectSpinner.class);
        target.lyOrg = Utils.findRequiredViewAsType(source, R.id.lyOrg, "field 'lyOrg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onViewClicked2'");
        target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
        view2131361954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
        target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onViewClicked2'");
        target.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
        view2131361960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
        target.lyProvince = Utils.findRequiredViewAsType(source, R.id.lyProvince, "field 'lyProvince'", LinearLayout.class);
        // The building selector is a MultiSpinnerSearch from the app's custom package, unlike the
        // MultiSelectSpinner used for org, area, province, store and status.
        target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
        target.lySpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.lySpinner_building, "field 'lySpinnerBuilding'", LinearLayout.class);
        // Clear and submit both go to onViewClicked, the same handler the date fields call second.
        view = Utils.findRequiredView(source, R.id.btnClearForm, "field 'btnClearForm' and method 'onViewClicked'");
        target.btnClearForm = Utils.castView(view, R.id.btnClearForm, "field 'btnClearForm'", FancyButton.class);
        view2131361892 = view;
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
        target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
        target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
        // The expandable filter panel is bound as a plain view with no listener; opening and
        // closing it is left to the fragment.
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
        target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
        target.txtTotalDetail = Utils.findRequiredViewAsType(source, R.id.txtTotalDetail, "field 'txtTotalDetail'", TextView.class);
        target.lyDateDetail = Utils.findRequiredViewAsType(source, R.id.lyDateDetail, "field 'lyDateDetail'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The store checkbox is bound after the result views but is wired like the other "all"
        // checkboxes, to onViewClicked2.
        view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onViewClicked2'");
        target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
        view2131361962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.multiStore = Utils.findRequiredViewAsType(source, R.id.multi_Store, "field 'multiStore'", MultiSelectSpinner.class);
        target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
        // Status has a multi-select spinner and its layout but no "all" checkbox, unlike org,
        // area, province and store.
        target.multiSatus = Utils.findRequiredViewAsType(source, R.id.multi_satus, "field 'multiSatus'", MultiSelectSpinner.class);
        target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
        // The progress list, the four total labels and their containers are bound as plain views;
        // this binding only looks them up.
        target.recyclerViewProgress = Utils.findRequiredViewAsType(source, R.id.recycler_view_progress, "field 'recyclerViewProgress'", RecyclerView.class);
        target.totalShop = Utils.findRequiredViewAsType(source, R.id.total_shop, "field 'totalShop'", TextView.class);
        target.totalSales = Utils.findRequiredViewAsType(source, R.id.total_sales, "field 'totalSales'", TextView.class);
        target.totalTms = Utils.findRequiredViewAsType(source, R.id.total_tms, "field 'totalTms'", TextView.class);
        target.totalAsm = Utils.findRequiredViewAsType(source, R.id.total_asm, "field 'totalAsm'", TextView.class);
        target.linearProgress = Utils.findRequiredViewAsType(source, R.id.linear_progress, "field 'linearProgress'", LinearLayout.class);
        target.linearTotal = Utils.findRequiredViewAsType(source, R.id.linear_total, "field 'linearTotal'", LinearLayout.class);
        target.txtMainAsm = Utils.findRequiredViewAsType(source, R.id.txt_main_asm, "field 'txtMainAsm'", TextView.class);
    }

    @Override
    public void unbind() {
        PcmAsmVisitHistoryFragment target = this.target;
        // target is cleared on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the fragment holds no view references once
        // its view is destroyed.
        target.txtDateStart = null;
        target.lyDateStart = null;
        target.txtDateEnd = null;
        target.lyDateEnd = null;
        target.chkOrgAll = null;
        target.multiOrg = null;
        target.lyOrg = null;
        target.chkAreaAll = null;
        target.multiArea = null;
        target.lyArea = null;
        target.chkProvinceAll = null;
        target.multiProvince = null;
        target.lyProvince = null;
        target.searchMultiSpinnerBuilding = null;
        target.lySpinnerBuilding = null;
        target.btnClearForm = null;
        target.btnSubmit = null;
        target.lyButtom = null;
        target.lyFilter = null;
        target.expandableLayout = null;
        target.txtDateDetail = null;
        target.txtTotalDetail = null;
        target.lyDateDetail = null;
        target.recyclerView = null;
        target.chkStoreAll = null;
        target.multiStore = null;
        target.lyStore = null;
        target.multiSatus = null;
        target.lyStatus = null;
        target.recyclerViewProgress = null;
        target.totalShop = null;
        target.totalSales = null;
        target.totalTms = null;
        target.totalAsm = null;
        target.linearProgress = null;
        target.linearTotal = null;
        target.txtMainAsm = null;

        // Listeners are removed through the kept view references, because the fragment fields that
        // pointed at the same views were nulled above.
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
        view2131361892.setOnClickListener(null);
        view2131361892 = null;
        view2131361927.setOnClickListener(null);
        view2131361927 = null;
        view2131361962.setOnClickListener(null);
        view2131361962 = null;
    }
}
