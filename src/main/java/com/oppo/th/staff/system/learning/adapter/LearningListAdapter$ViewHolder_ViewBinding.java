/*
 * Connects the five views of one learning-list row to the fields of
 * LearningListAdapter.ViewHolder, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates this class. Each lookup throws if the id is missing from the row layout or
 * if the view has another type.
 */
package com.oppo.th.staff.system.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class LearningListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LearningListAdapter.ViewHolder target;

    public LearningListAdapter$ViewHolder_ViewBinding(LearningListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message when the lookup fails.
        target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txtMenu, "field 'txtMenu'", TextView.class);
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.imgLock = Utils.findRequiredViewAsType(source, R.id.imgLock, "field 'imgLock'", ImageView.class);
        target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LearningListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind call fail the check above.
        this.target = null;

        target.txtMenu = null;
        target.txtCode = null;
        target.txtDate = null;
        target.imgLock = null;
        target.layoutList = null;
    }
}
