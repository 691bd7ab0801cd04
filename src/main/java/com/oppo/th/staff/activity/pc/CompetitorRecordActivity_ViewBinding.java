/*
 * Binds the competitor-record screen's views to fields of a CompetitorRecordActivity and sends
 * clicks on eight of them to the activity's handler methods. The constructor looks up each view by
 * resource id inside a source view and casts it to the field's type. For each clickable view, it
 * also keeps the view in a private field and attaches a debouncing click listener that calls the
 * activity. unbind() nulls every bound field on the activity, then removes each listener and drops
 * the kept views, so a second call throws instead of running again.
 */
package com.oppo.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CompetitorRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  private CompetitorRecordActivity target;

  /**
   * The view fields below hold the clickable views only so unbind() can remove their listeners;
   * each is assigned in the constructor right after its lookup.
   */
  private View view2131362478;

  private View view2131362482;

  private View view2131361996;

  private View view2131362213;

  private View view2131361877;

  private View view2131361887;

  private View view2131361911;

  private View view2131361927;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups find nothing and throw.
   */
  public CompetitorRecordActivity_ViewBinding(CompetitorRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorRecordActivity_ViewBinding(final CompetitorRecordActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast to the field type and its
    // listener setup.
    View view;
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtSelectBrand = Utils.findRequiredViewAsType(source, R.id.txtSelectBrand, "field 'txtSelectBrand'", TextView.class);
    // Clickable views use findRequiredView plus castView because the plain View is needed twice,
    // for the field and for the listener; the same pattern repeats for every clickable view below.
    view = Utils.findRequiredView(source, R.id.lySelectBrand, "field 'lySelectBrand' and method 'onSelectData'");
    target.lySelectBrand = Utils.castView(view, R.id.lySelectBrand, "field 'lySelectBrand'", LinearLayout.class);
    view2131362478 = view;
    // Brand and product rows share onSelectData and each passes itself as the argument;
    // DebouncingOnClickListener ignores rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectData(p0);
      }
    });
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lySelectProduct, "field 'lySelectProduct' and method 'onSelectData'");
    target.lySelectProduct = Utils.castView(view, R.id.lySelectProduct, "field 'lySelectProduct'", LinearLayout.class);
    view2131362482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectData(p0);
      }
    });
    // Decrease and increase share onViewQty, each passing the clicked view.
    view = Utils.findRequiredView(source, R.id.decrease, "field 'decrease' and method 'onViewQty'");
    target.decrease = Utils.castView(view, R.id.decrease, "field 'decrease'", FancyButton.class);
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.increase, "field 'increase' and method 'onViewQty'");
    target.increase = Utils.castView(view, R.id.increase, "field 'increase'", FancyButton.class);
    view2131362213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.lyUnit = Utils.findRequiredViewAsType(source, R.id.lyUnit, "field 'lyUnit'", LinearLayout.class);
    target.lySpinner = Utils.findRequiredViewAsType(source, R.id.lySpinner, "field 'lySpinner'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    // Add, cancel and save all route to the one-argument onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", FancyButton.class);
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyBtnSaveData = Utils.findRequiredViewAsType(source, R.id.lyBtnSaveData, "field 'lyBtnSaveData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view2131361887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", FancyButton.class);
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    target.svMasterData = Utils.findRequiredViewAsType(source, R.id.svMasterData, "field 'svMasterData'", ScrollView.class);
    target.txtItemList = Utils.findRequiredViewAsType(source, R.id.txtItemList, "field 'txtItemList'", TextView.class);
    target.lyTxtOrder = Utils.findRequiredViewAsType(source, R.id.lyTxtOrder, "field 'lyTxtOrder'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other buttons, submit calls the no-argument onViewClicked overload, so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompetitorRecordActivity target = this.target;
    // A null target means unbind() already ran; throwing here stops a second call from reaching
    // the listener fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references on the activity are cleared first; the kept views and their listeners are
    // released afterwards.
    target.txtStore = null;
    target.txtDate = null;
    target.txtSelectBrand = null;
    target.lySelectBrand = null;
    target.txtProduct = null;
    target.lySelectProduct = null;
    target.decrease = null;
    target.edtNumber = null;
    target.increase = null;
    target.lyUnit = null;
    target.lySpinner = null;
    target.expandableLayout = null;
    target.btnAdd = null;
    target.lyBtnSaveData = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.lyBtnAction = null;
    target.svMasterData = null;
    target.txtItemList = null;
    target.lyTxtOrder = null;
    target.recyclerView = null;
    target.lyList = null;
    target.btnSubmit = null;

    // Each anonymous listener captures the activity, so removing it from its view drops that
    // view's reference back to the activity.
    view2131362478.setOnClickListener(null);
    view2131362478 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
    view2131362213.setOnClickListener(null);
    view2131362213 = null;
    view2131361877.setOnClickListener(null);
    view2131361877 = null;
    view2131361887.setOnClickListener(null);
    view2131361887 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
  }
}
