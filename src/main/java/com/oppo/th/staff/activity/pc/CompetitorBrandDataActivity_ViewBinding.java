/*
 * Connects CompetitorBrandDataActivity to its layout. It fills the submit button, the store and
 * brand labels, the recycler view and the quantity box, sends submit clicks to onViewClicked, and
 * sends both minus and plus clicks to onViewQty. Views are looked up under the root passed in, or
 * under the window's decor view with the one-argument constructor, and a missing or mistyped view
 * makes the binding fail. unbind sets the fields to null and detaches the three listeners, and it
 * can run only once.
 */
package com.oppo.th.staff.activity.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CompetitorBrandDataActivity_ViewBinding implements Unbinder {
    private CompetitorBrandDataActivity target;

    /**
     * Stored button views let unbind remove the listeners; the minus and plus views are kept only
     * here, because the activity has no fields for them.
     */
    private View view7f0a013e;
    private View view7f0a021a;
    private View view7f0a014c;

    @UiThread
    public CompetitorBrandDataActivity_ViewBinding(CompetitorBrandDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompetitorBrandDataActivity_ViewBinding(final CompetitorBrandDataActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
        view7f0a013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The submit handler takes no argument, unlike onViewQty, so the clicked view is
                // not passed on.
                target.onViewClicked();
            }
        });
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
        // Only a method is bound here, so no field is assigned; onViewQty tells the two buttons
        // apart by id.
        view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewQty'");
        view7f0a021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewQty(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.increase, "method 'onViewQty'");
        view7f0a014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewQty(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitorBrandDataActivity target = this.target;
        // A repeated unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.txtStore = null;
        target.recyclerView = null;
        target.txtBrand = null;
        target.edtNumber = null;

        // Listeners are removed through the stored views, because the activity's submit field is
        // already null at this point.
        view7f0a013e.setOnClickListener(null);
        view7f0a013e = null;
        view7f0a021a.setOnClickListener(null);
        view7f0a021a = null;
        view7f0a014c.setOnClickListener(null);
        view7f0a014c = null;
    }
}
