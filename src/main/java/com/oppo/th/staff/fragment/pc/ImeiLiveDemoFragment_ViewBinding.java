/*
 * Finds the two required views of ImeiLiveDemoFragment by id at bind time and clears the fields
 * again on unbind.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds ImeiLiveDemoFragment's list and its no-data panel.
 */
public class ImeiLiveDemoFragment_ViewBinding implements Unbinder {
  private ImeiLiveDemoFragment target;

  public ImeiLiveDemoFragment_ViewBinding(ImeiLiveDemoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImeiLiveDemoFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
  }
}
