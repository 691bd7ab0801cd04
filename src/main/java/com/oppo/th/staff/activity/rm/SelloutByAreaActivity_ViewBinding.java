/*
 * Binds the list view of SelloutByAreaActivity by id and clears it on unbind. The one-argument
 * constructor searches the window's decor view, and a second unbind throws IllegalStateException.
 */
package com.oppo.th.staff.activity.rm;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class SelloutByAreaActivity_ViewBinding implements Unbinder {
  private SelloutByAreaActivity target;

  public SelloutByAreaActivity_ViewBinding(SelloutByAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelloutByAreaActivity_ViewBinding(SelloutByAreaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no listviewReport view or that view is not a
    // ListView.
    target.listviewReport = Utils.findRequiredViewAsType(source, R.id.listviewReport, "field 'listviewReport'", ListView.class);
  }

  @Override
  public void unbind() {
    SelloutByAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewReport = null;
  }
}
