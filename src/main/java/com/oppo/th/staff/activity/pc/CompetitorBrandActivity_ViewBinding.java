/*
 * Finds the recycler view and the store label under a root view and stores them in
 * CompetitorBrandActivity's fields; unbind sets them back to null. The one-argument constructor
 * uses the window's decor view as the root.
 */
package com.oppo.th.staff.activity.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class CompetitorBrandActivity_ViewBinding implements Unbinder {
    private CompetitorBrandActivity target;

    @UiThread
    public CompetitorBrandActivity_ViewBinding(CompetitorBrandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompetitorBrandActivity_ViewBinding(CompetitorBrandActivity target, View source) {
        this.target = target;

        // A required lookup fails if the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitorBrandActivity target = this.target;
        // A repeated unbind throws IllegalStateException, so it may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.txtStore = null;
    }
}
