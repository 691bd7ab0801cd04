/*
 * Connects the title text and the clickable container of one learning-menu row to the fields of
 * LearningMenuAdapter.ViewHolder, and clears them on unbind. Each lookup throws if the id is
 * missing or if the view has another type.
 */
package com.oppo.th.staff.system.learning.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class LearningMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LearningMenuAdapter.ViewHolder target;

    public LearningMenuAdapter$ViewHolder_ViewBinding(LearningMenuAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", TextView.class);
        target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LearningMenuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail the check above.
        this.target = null;

        target.txtLearningType = null;
        target.layoutList = null;
    }
}
