/*
 * Connects SalesCompetitorActivity's view fields to the views of its layout by resource id, and
 * sends clicks on the submit button to the activity's onViewClicked. ButterKnife.bind(activity)
 * constructs it in the activity's onCreate, so every field is set before the activity's own setup
 * code reads them. unbind reverses the work: it clears each field and removes the click listener,
 * and it may run only once per binding.
 */
package com.oppo.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesCompetitorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SalesCompetitorActivity target;

  /**
   * Submit button view, kept so that unbind can detach its click listener.
   */
  private View view2131361927;

  @UiThread
  public SalesCompetitorActivity_ViewBinding(SalesCompetitorActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesCompetitorActivity_ViewBinding(final SalesCompetitorActivity target, View source) {
    // Each lookup below is required: if an id is missing from the layout or the view has another
    // type, ButterKnife throws an IllegalStateException that names the field from the description
    // string. A layout change therefore fails here when the screen opens, not later as a null
    // field.
    this.target = target;

    View view;
    // The submit button is both stored in btnSubmit and given the click listener, so its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361927 = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the main thread
    // has run, so two taps in quick succession usually lead to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The five row layouts, twenty step buttons, three labels and ten edit fields follow; only the
    // ids matter, and the order of the assignments has no effect.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.decreaseUB = Utils.findRequiredViewAsType(source, R.id.decreaseUB, "field 'decreaseUB'", FancyButton.class);
    target.increaseUB = Utils.findRequiredViewAsType(source, R.id.increaseUB, "field 'increaseUB'", FancyButton.class);
    target.decreasePB = Utils.findRequiredViewAsType(source, R.id.decreasePB, "field 'decreasePB'", FancyButton.class);
    target.increasePB = Utils.findRequiredViewAsType(source, R.id.increasePB, "field 'increasePB'", FancyButton.class);
    target.decreaseUH = Utils.findRequiredViewAsType(source, R.id.decreaseUH, "field 'decreaseUH'", FancyButton.class);
    target.increaseUH = Utils.findRequiredViewAsType(source, R.id.increaseUH, "field 'increaseUH'", FancyButton.class);
    target.decreasePH = Utils.findRequiredViewAsType(source, R.id.decreasePH, "field 'decreasePH'", FancyButton.class);
    target.increasePH = Utils.findRequiredViewAsType(source, R.id.increasePH, "field 'increasePH'", FancyButton.class);
    target.decreaseUS = Utils.findRequiredViewAsType(source, R.id.decreaseUS, "field 'decreaseUS'", FancyButton.class);
    target.increaseUS = Utils.findRequiredViewAsType(source, R.id.increaseUS, "field 'increaseUS'", FancyButton.class);
    target.decreasePS = Utils.findRequiredViewAsType(source, R.id.decreasePS, "field 'decreasePS'", FancyButton.class);
    target.increasePS = Utils.findRequiredViewAsType(source, R.id.increasePS, "field 'increasePS'", FancyButton.class);
    target.decreaseUO = Utils.findRequiredViewAsType(source, R.id.decreaseUO, "field 'decreaseUO'", FancyButton.class);
    target.increaseUO = Utils.findRequiredViewAsType(source, R.id.increaseUO, "field 'increaseUO'", FancyButton.class);
    target.decreasePO = Utils.findRequiredViewAsType(source, R.id.decreasePO, "field 'decreasePO'", FancyButton.class);
    target.increasePO = Utils.findRequiredViewAsType(source, R.id.increasePO, "field 'increasePO'", FancyButton.class);
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", TextView.class);
    target.txtStorename = Utils.findRequiredViewAsType(source, R.id.txtStorename, "field 'txtStorename'", TextView.class);
    target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.txtUpdate, "field 'txtUpdate'", TextView.class);
    target.decreaseUR = Utils.findRequiredViewAsType(source, R.id.decreaseUR, "field 'decreaseUR'", FancyButton.class);
    target.edtUnitR = Utils.findRequiredViewAsType(source, R.id.edtUnitR, "field 'edtUnitR'", EditText.class);
    target.increaseUR = Utils.findRequiredViewAsType(source, R.id.increaseUR, "field 'increaseUR'", FancyButton.class);
    target.decreasePR = Utils.findRequiredViewAsType(source, R.id.decreasePR, "field 'decreasePR'", FancyButton.class);
    target.edtPcR = Utils.findRequiredViewAsType(source, R.id.edtPcR, "field 'edtPcR'", EditText.class);
    target.increasePR = Utils.findRequiredViewAsType(source, R.id.increasePR, "field 'increasePR'", FancyButton.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    target.edtUnitB = Utils.findRequiredViewAsType(source, R.id.edtUnitB, "field 'edtUnitB'", EditText.class);
    target.edtPcB = Utils.findRequiredViewAsType(source, R.id.edtPcB, "field 'edtPcB'", EditText.class);
    target.edtUnitH = Utils.findRequiredViewAsType(source, R.id.edtUnitH, "field 'edtUnitH'", EditText.class);
    target.edtPcH = Utils.findRequiredViewAsType(source, R.id.edtPcH, "field 'edtPcH'", EditText.class);
    target.edtUnitS = Utils.findRequiredViewAsType(source, R.id.edtUnitS, "field 'edtUnitS'", EditText.class);
    target.edtPcS = Utils.findRequiredViewAsType(source, R.id.edtPcS, "field 'edtPcS'", EditText.class);
    target.edtUnitO = Utils.findRequiredViewAsType(source, R.id.edtUnitO, "field 'edtUnitO'", EditText.class);
    target.edtPcO = Utils.findRequiredViewAsType(source, R.id.edtPcO, "field 'edtPcO'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesCompetitorActivity target = this.target;
    // A second call fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target first; the local copy is then used to null the activity's
    // fields.
    this.target = null;

    target.btnSubmit = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear4 = null;
    target.decreaseUB = null;
    target.increaseUB = null;
    target.decreasePB = null;
    target.increasePB = null;
    target.decreaseUH = null;
    target.increaseUH = null;
    target.decreasePH = null;
    target.increasePH = null;
    target.decreaseUS = null;
    target.increaseUS = null;
    target.decreasePS = null;
    target.increasePS = null;
    target.decreaseUO = null;
    target.increaseUO = null;
    target.decreasePO = null;
    target.increasePO = null;
    target.txtOrgName = null;
    target.txtStorename = null;
    target.txtUpdate = null;
    target.decreaseUR = null;
    target.edtUnitR = null;
    target.increaseUR = null;
    target.decreasePR = null;
    target.edtPcR = null;
    target.increasePR = null;
    target.linear5 = null;
    target.edtUnitB = null;
    target.edtPcB = null;
    target.edtUnitH = null;
    target.edtPcH = null;
    target.edtUnitS = null;
    target.edtPcS = null;
    target.edtUnitO = null;
    target.edtPcO = null;

    // Removing the listener drops the button's link to the anonymous listener, which holds a
    // reference to the activity.
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
  }
}
