/*
 * Connects ElevenStarPromoterActivity's two lists, their no-data layouts, an info image and two
 * FancyButton add buttons to its fields, and sends clicks on both buttons to its onViewClicked.
 * Each lookup searches the source view by id and throws if the view is missing or of the wrong
 * class. Both clickable views are also kept here so unbind can remove their listeners after
 * nulling the activity's fields. A second unbind throws IllegalStateException.
 */
package com.oppo.th.staff.activity.pcm.eleven_star;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ElevenStarPromoterActivity_ViewBinding implements Unbinder {
  private ElevenStarPromoterActivity target;

  /**
   * Held apart from target.btnAddPromoter because unbind clears that field before detaching the
   * listener from this view.
   */
  private View btnAddPromoterClick;

  private View btnAddFaceBookClick;

  /**
   * Searches the window's decor view, so the activity must have set its content view before
   * binding.
   */
  public ElevenStarPromoterActivity_ViewBinding(ElevenStarPromoterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarPromoterActivity_ViewBinding(final ElevenStarPromoterActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Found once as a plain View and then cast, so the field and the listener share one instance;
    // the quoted text names both the field and the method in any lookup error.
    view = Utils.findRequiredView(source, R.id.btnAddPromoter, "field 'btnAddPromoter' and method 'onViewClicked'");
    target.btnAddPromoter = Utils.castView(view, R.id.btnAddPromoter, "field 'btnAddPromoter'", FancyButton.class);
    btnAddPromoterClick = view;
    // Debounced so a rapid second tap does not open the add screen twice; the clicked view is
    // passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.imgInfoFb = Utils.findRequiredViewAsType(source, R.id.imgInfoFb, "field 'imgInfoFb'", ImageView.class);
    target.lyNoDataFb = Utils.findRequiredViewAsType(source, R.id.lyNoDataFb, "field 'lyNoDataFb'", RelativeLayout.class);
    target.recyclerViewFb = Utils.findRequiredViewAsType(source, R.id.recycler_viewFb, "field 'recyclerViewFb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddFaceBook, "field 'btnAddFaceBook' and method 'onViewClicked'");
    target.btnAddFaceBook = Utils.castView(view, R.id.btnAddFaceBook, "field 'btnAddFaceBook'", FancyButton.class);
    btnAddFaceBookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElevenStarPromoterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above instead of nulling fields twice.
    this.target = null;

    target.recyclerView = null;
    target.btnAddPromoter = null;
    target.lyNoData = null;
    target.imgInfoFb = null;
    target.lyNoDataFb = null;
    target.recyclerViewFb = null;
    target.btnAddFaceBook = null;

    // Uses the kept views because the matching activity fields were nulled above; removing the
    // listeners drops their references to the activity.
    btnAddPromoterClick.setOnClickListener(null);
    btnAddPromoterClick = null;
    btnAddFaceBookClick.setOnClickListener(null);
    btnAddFaceBookClick = null;
  }
}
