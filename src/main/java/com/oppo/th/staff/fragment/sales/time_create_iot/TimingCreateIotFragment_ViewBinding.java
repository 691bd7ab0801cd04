/*
 * Connects TimingCreateIotFragment's three view fields to the views with matching ids in the
 * inflated layout, and clears them again on unbind. Each lookup is required, so a layout missing
 * any of these ids fails at bind time rather than leaving a field null.
 */
package com.oppo.th.staff.fragment.sales.time_create_iot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class TimingCreateIotFragment_ViewBinding implements Unbinder {
  private TimingCreateIotFragment target;

  @UiThread
  public TimingCreateIotFragment_ViewBinding(TimingCreateIotFragment target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingCreateIotFragment target = this.target;
    // A second call throws, because target is cleared after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.lyNoData = null;
    target.recyclerView = null;
  }
}
