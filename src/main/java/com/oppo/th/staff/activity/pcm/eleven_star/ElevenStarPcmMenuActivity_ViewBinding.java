/*
 * Finds the recycler view and the no-data layout of ElevenStarPcmMenuActivity by id in the given
 * source view and stores them in its fields; unbind nulls both and throws IllegalStateException if
 * called a second time. The one-argument constructor searches the window's decor view, so the
 * content view must be set first.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ElevenStarPcmMenuActivity_ViewBinding implements Unbinder {
  private ElevenStarPcmMenuActivity target;

  public ElevenStarPcmMenuActivity_ViewBinding(ElevenStarPcmMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarPcmMenuActivity_ViewBinding(ElevenStarPcmMenuActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ElevenStarPcmMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
  }
}
