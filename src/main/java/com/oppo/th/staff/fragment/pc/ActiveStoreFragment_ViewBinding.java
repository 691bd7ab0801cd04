/*
 * Finds the store list, the empty-state panel and the refresh container in an inflated layout and
 * assigns them to ActiveStoreFragment's fields. unbind clears all three and throws if it is called
 * a second time.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ActiveStoreFragment_ViewBinding implements Unbinder {
  private ActiveStoreFragment target;

  public ActiveStoreFragment_ViewBinding(ActiveStoreFragment target, View source) {
    this.target = target;

    // The layout id recycler_view_store differs from the field name. The quoted field name is what
    // appears in the error if this lookup fails.
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recycler_view_store, "field 'recyclerViewStore'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewStore = null;
    target.lyNoData = null;
    target.swifeRefresh = null;
  }
}
