/*
 * Binds the four view fields of PcFollowTopicAdapter.ViewHolder to children of its card view and
 * clears them again. Construction looks up each id and throws if one is missing or has the wrong
 * class. unbind nulls the fields and the target, and a second unbind throws IllegalStateException.
 */
package com.oppo.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PcFollowTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, when it is cleared.
   */
  private PcFollowTopicAdapter.ViewHolder target;

  @UiThread
  public PcFollowTopicAdapter$ViewHolder_ViewBinding(PcFollowTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lyChoice = Utils.findRequiredViewAsType(source, R.id.lyChoice, "field 'lyChoice'", RelativeLayout.class);
    target.lyView = Utils.findRequiredViewAsType(source, R.id.lyView, "field 'lyView'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcFollowTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.lyChoice = null;
    target.lyView = null;
    target.imgStatus = null;
  }
}
