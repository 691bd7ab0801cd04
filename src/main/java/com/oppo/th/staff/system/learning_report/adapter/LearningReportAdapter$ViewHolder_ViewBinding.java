/*
 * Connects the four text fields of a report row holder to views inside one inflated row, and
 * clears them again. The constructor looks each view up by id in that row and assigns it to the
 * holder; unbind empties the holder's fields and this binder's reference, so a second unbind
 * throws.
 */
package com.oppo.th.staff.system.learning_report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class LearningReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LearningReportAdapter.ViewHolder target;

    public LearningReportAdapter$ViewHolder_ViewBinding(LearningReportAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the row lacks the id or the
        // view there is not a TextView.
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
        target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    }

    @Override
    public void unbind() {
        LearningReportAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.txtGroupName = null;
        target.txtResult = null;
    }
}
