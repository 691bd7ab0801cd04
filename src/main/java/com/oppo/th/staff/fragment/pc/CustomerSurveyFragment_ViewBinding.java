/*
 * Finds the survey list and the no-data text in an inflated layout and stores them in
 * CustomerSurveyFragment's fields. unbind sets both back to null and throws if it has already run.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class CustomerSurveyFragment_ViewBinding implements Unbinder {
  private CustomerSurveyFragment target;

  public CustomerSurveyFragment_ViewBinding(CustomerSurveyFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if recyclerView or txtNoData is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSurveyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtNoData = null;
  }
}
