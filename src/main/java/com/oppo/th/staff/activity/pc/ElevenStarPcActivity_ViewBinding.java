/*
 * Binds the recyclerView and lyNoData fields of an ElevenStarPcActivity to the views with matching
 * ids. unbind() clears both fields and nulls the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.oppo.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ElevenStarPcActivity_ViewBinding implements Unbinder {
  private ElevenStarPcActivity target;

  /**
   * Looks the views up in the window's decor view, so the content view must be set first.
   */
  public ElevenStarPcActivity_ViewBinding(ElevenStarPcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarPcActivity_ViewBinding(ElevenStarPcActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ElevenStarPcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
  }
}
