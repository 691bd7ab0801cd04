/*
 * Looks up the search box, the empty-state panel and the store list in an inflated layout and
 * assigns them to CompetitorStoreFragment's fields. unbind sets them to null and throws if the
 * binding was already cleared.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class CompetitorStoreFragment_ViewBinding implements Unbinder {
  private CompetitorStoreFragment target;

  public CompetitorStoreFragment_ViewBinding(CompetitorStoreFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has a
    // different type.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetitorStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.lyNoData = null;
    target.recyclerView = null;
  }
}
