/*
 * Binds PcTrainingFragment's views from its inflated layout. It looks up four required views by
 * id, casts each one to its field type, and gives txtDate a debounced click listener that forwards
 * to onViewClicked. unbind reverses all of this by nulling the fragment's fields and detaching the
 * listener, and it can run only once.
 */
package com.oppo.th.staff.fragment.pcm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PcTrainingFragment_ViewBinding implements Unbinder {
    private PcTrainingFragment target;

    /**
     * Keeps the txtDate view so that unbind can still detach its listener after the fragment's own
     * field has been nulled.
     */
    private View view2131363174;

    public PcTrainingFragment_ViewBinding(final PcTrainingFragment target, View source) {
        this.target = target;

        View view;
        // A layout without this id makes findRequiredView throw with the description string, so
        // the failure appears when binding.
        view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
        target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        view2131363174 = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // rapid taps do not open several pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewNewPc = Utils.findRequiredViewAsType(source, R.id.recyclerViewNewPc, "field 'recyclerViewNewPc'", RecyclerView.class);
        target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PcTrainingFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDate = null;
        target.recyclerViewNewPc = null;
        target.swifeRefresh = null;
        target.lyNoData = null;

        view2131363174.setOnClickListener(null);
        view2131363174 = null;
    }
}
