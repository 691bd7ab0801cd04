/*
 * Connects an ElevenStarDashboardActivity's views to its fields, sends clicks on four image views
 * to its onViewClicked, and undoes all of this on unbind. The constructor looks up each view by id
 * in the source view. It fills three text views and ten image views. pt1 to pt4 also get a
 * DebouncingOnClickListener and are kept in the pt*Click fields so unbind can detach those
 * listeners. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ElevenStarDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ElevenStarDashboardActivity target;

  /**
   * Kept apart from target.pt1 because unbind nulls the activity's field before it removes the
   * listener from this view.
   */
  private View pt1Click;

  private View pt2Click;

  private View pt3Click;

  private View pt4Click;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public ElevenStarDashboardActivity_ViewBinding(ElevenStarDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarDashboardActivity_ViewBinding(final ElevenStarDashboardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.tc1 = Utils.findRequiredViewAsType(source, R.id.tc1, "field 'tc1'", ImageView.class);
    target.tc2 = Utils.findRequiredViewAsType(source, R.id.tc2, "field 'tc2'", ImageView.class);
    target.tc3 = Utils.findRequiredViewAsType(source, R.id.tc3, "field 'tc3'", ImageView.class);
    target.sc1 = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'sc1'", ImageView.class);
    target.sc2 = Utils.findRequiredViewAsType(source, R.id.sc2, "field 'sc2'", ImageView.class);
    target.sc3 = Utils.findRequiredViewAsType(source, R.id.sc3, "field 'sc3'", ImageView.class);
    // Looked up once as a plain View so the same instance serves as the field, the listener host
    // and the handle kept for unbind.
    view = Utils.findRequiredView(source, R.id.pt1, "field 'pt1' and method 'onViewClicked'");
    target.pt1 = Utils.castView(view, R.id.pt1, "field 'pt1'", ImageView.class);
    pt1Click = view;
    // The debouncing listener drops repeat clicks that arrive before the current one is done, so a
    // quick double tap reaches onViewClicked once; p0 is passed through so one handler serves all
    // four images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt2, "field 'pt2' and method 'onViewClicked'");
    target.pt2 = Utils.castView(view, R.id.pt2, "field 'pt2'", ImageView.class);
    pt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt3, "field 'pt3' and method 'onViewClicked'");
    target.pt3 = Utils.castView(view, R.id.pt3, "field 'pt3'", ImageView.class);
    pt3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt4, "field 'pt4' and method 'onViewClicked'");
    target.pt4 = Utils.castView(view, R.id.pt4, "field 'pt4'", ImageView.class);
    pt4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElevenStarDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind fails fast instead of touching released
    // views.
    this.target = null;

    target.txtName = null;
    target.txtStore = null;
    target.txtCount = null;
    target.tc1 = null;
    target.tc2 = null;
    target.tc3 = null;
    target.sc1 = null;
    target.sc2 = null;
    target.sc3 = null;
    target.pt1 = null;
    target.pt2 = null;
    target.pt3 = null;
    target.pt4 = null;

    // Listeners come off the kept views, not target.pt1, which was nulled above; this drops the
    // views' references to the anonymous listeners, which hold the activity.
    pt1Click.setOnClickListener(null);
    pt1Click = null;
    pt2Click.setOnClickListener(null);
    pt2Click = null;
    pt3Click.setOnClickListener(null);
    pt3Click = null;
    pt4Click.setOnClickListener(null);
    pt4Click = null;
  }
}
