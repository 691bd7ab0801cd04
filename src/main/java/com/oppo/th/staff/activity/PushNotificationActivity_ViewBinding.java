/*
 * Connects PushNotificationActivity's three annotated view fields to the layout and clears them
 * again. The constructor fills them from a source view, which is the window's decor view by
 * default, and unbind nulls them.
 */
package com.oppo.th.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PushNotificationActivity_ViewBinding implements Unbinder {
  private PushNotificationActivity target;

  @UiThread
  public PushNotificationActivity_ViewBinding(PushNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so the layout must
   * provide all three.
   */
  @UiThread
  public PushNotificationActivity_ViewBinding(PushNotificationActivity target, View source) {
    this.target = target;

    target.lyNoMessage = Utils.findRequiredViewAsType(source, R.id.lyNoMessage, "field 'lyNoMessage'", LinearLayout.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PushNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyNoMessage = null;
    target.recyclerMessage = null;
    target.swifeRefresh = null;
  }
}
