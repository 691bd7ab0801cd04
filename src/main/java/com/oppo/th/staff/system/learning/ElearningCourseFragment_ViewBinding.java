/*
 * Connects ElearningCourseFragment's two RecyclerView fields to views in a given root view, and
 * disconnects them later. The constructor looks each one up by id, and ButterKnife throws if a
 * view is missing or is not a RecyclerView.
 */
package com.oppo.th.staff.system.learning;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ElearningCourseFragment_ViewBinding implements Unbinder {
    private ElearningCourseFragment target;

    public ElearningCourseFragment_ViewBinding(ElearningCourseFragment target, View source) {
        this.target = target;

        target.revMenu = Utils.findRequiredViewAsType(source, R.id.revMenu, "field 'revMenu'", RecyclerView.class);
        target.revList = Utils.findRequiredViewAsType(source, R.id.revList, "field 'revList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ElearningCourseFragment target = this.target;
        // target is cleared before the fields, so a second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.revMenu = null;
        target.revList = null;
    }
}
