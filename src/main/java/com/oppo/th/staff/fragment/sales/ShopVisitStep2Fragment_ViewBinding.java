/*
 * Binds the views of a ShopVisitStep2Fragment layout to that fragment's fields and routes their
 * clicks to its handler methods. The constructor looks up each view in the source hierarchy by
 * resource id, stores it in a field of the target, and attaches click listeners to the nine "take"
 * text views and three plus icons. unbind reverses this: it nulls every target field, detaches
 * each listener and drops the view references. The constructor must run before unbind, and unbind
 * may run only once per instance.
 */
package com.oppo.th.staff.fragment.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind when its view is torn
 * down, without knowing which fields were bound.
 */
public class ShopVisitStep2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, so a null value also marks that the bindings
   * are already cleared.
   */
  private ShopVisitStep2Fragment target;

  /**
   * Own references to each clickable view, kept apart from the fragment's fields so unbind can
   * still reach the views to remove listeners after those fields are nulled.
   */
  private View txtTake1View;
  private View txtTake2View;
  private View txtTake3View;
  private View txtTake4View;
  private View txtTake5View;
  private View txtTake6View;
  private View txtTake7View;
  private View txtTake8View;
  private View txtTake9View;
  private View ivPlus2View;
  private View ivPlus3View;
  private View ivPlus4View;

  /**
   * target is final because the anonymous click listeners below capture it; every lookup uses
   * findRequiredView variants, so a layout missing any of these ids fails here with an exception
   * rather than leaving a null field.
   */
  public ShopVisitStep2Fragment_ViewBinding(final ShopVisitStep2Fragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only describes the field in the error message raised when the id is absent
    // or the view has the wrong type.
    target.txtStorename = Utils.findRequiredViewAsType(source, R.id.txtStorename, "field 'txtStorename'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.txtmainname2 = Utils.findRequiredViewAsType(source, R.id.txtmainname_2, "field 'txtmainname2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.txtmainname3 = Utils.findRequiredViewAsType(source, R.id.txtmainname_3, "field 'txtmainname3'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.txtMenu2 = Utils.findRequiredViewAsType(source, R.id.txtMenu2, "field 'txtMenu2'", TextView.class);
    target.txtmainname4 = Utils.findRequiredViewAsType(source, R.id.txtmainname_4, "field 'txtmainname4'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.txtmainname5 = Utils.findRequiredViewAsType(source, R.id.txtmainname_5, "field 'txtmainname5'", TextView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.txtmainname6 = Utils.findRequiredViewAsType(source, R.id.txtmainname_6, "field 'txtmainname6'", TextView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.txtmainname7 = Utils.findRequiredViewAsType(source, R.id.txtmainname_7, "field 'txtmainname7'", TextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.txtmainname8 = Utils.findRequiredViewAsType(source, R.id.txtmainname_8, "field 'txtmainname8'", TextView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    target.txtmainname9 = Utils.findRequiredViewAsType(source, R.id.txtmainname_9, "field 'txtmainname9'", TextView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
    target.txtMenu1 = Utils.findRequiredViewAsType(source, R.id.txtMenu1, "field 'txtMenu1'", TextView.class);
    target.txtmainname1 = Utils.findRequiredViewAsType(source, R.id.txtmainname_1, "field 'txtmainname1'", TextView.class);
    // Clickable views take two steps: the untyped view is fetched once, cast for the field, and
    // the same instance is kept for the listener, so field and listener always refer to one view.
    view = Utils.findRequiredView(source, R.id.txtTake_1, "field 'txtTake1' and method 'onViewClicked'");
    target.txtTake1 = Utils.castView(view, R.id.txtTake_1, "field 'txtTake1'", TextView.class);
    txtTake1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so one rapid double tap calls the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine take views share onViewClicked, so the fragment has to tell them apart by the
        // clicked view p0, for example its id.
        target.onViewClicked(p0);
      }
    });
    // Same binding as the first take view, for the second; the block repeats unchanged for the
    // third through ninth.
    view = Utils.findRequiredView(source, R.id.txtTake_2, "field 'txtTake2' and method 'onViewClicked'");
    target.txtTake2 = Utils.castView(view, R.id.txtTake_2, "field 'txtTake2'", TextView.class);
    txtTake2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTake_3, "field 'txtTake3' and method 'onViewClicked'");
    target.txtTake3 = Utils.castView(view, R.id.txtTake_3, "field 'txtTake3'", TextView.class);
    txtTake3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTake_4, "field 'txtTake4' and method 'onViewClicked'");
    target.txtTake4 = Utils.castView(view, R.id.txtTake_4, "field 'txtTake4'", TextView.class);
    txtTake4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTake_5, "field 'txtTake5' and method 'onViewClicked'");
    target.txtTake5 = Utils.castView(view, R.id.txtTake_5, "field 'txtTake5'", TextView.class);
    txtTake5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTake_6, "field 'txtTake6' and method 'onViewClicked'");
    target.txtTake6 = Utils.castView(view, R.id.txtTake_6, "field 'txtTake6'", TextView.class);
    txtTake6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTake_7, "field 'txtTake7' and method 'onViewClicked'");
    target.txtTake7 = Utils.castView(view, R.id.txtTake_7, "field 'txtTake7'", TextView.class);
    txtTake7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTake_8, "field 'txtTake8' and method 'onViewClicked'");
    target.txtTake8 = Utils.castView(view, R.id.txtTake_8, "field 'txtTake8'", TextView.class);
    txtTake8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTake_9, "field 'txtTake9' and method 'onViewClicked'");
    target.txtTake9 = Utils.castView(view, R.id.txtTake_9, "field 'txtTake9'", TextView.class);
    txtTake9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plus icons go to onViewClickedPlus, a separate handler from the take views, so the two
    // groups of clicks never reach the same method.
    view = Utils.findRequiredView(source, R.id.iv_plus2, "field 'ivPlus2' and method 'onViewClickedPlus'");
    target.ivPlus2 = Utils.castView(view, R.id.iv_plus2, "field 'ivPlus2'", ImageView.class);
    ivPlus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPlus(p0);
      }
    });
    // The layout next to each plus icon is only looked up and gets no listener; the fragment alone
    // decides what happens to it when the icon is clicked.
    target.linearPlus2 = Utils.findRequiredViewAsType(source, R.id.linear_plus2, "field 'linearPlus2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_plus3, "field 'ivPlus3' and method 'onViewClickedPlus'");
    target.ivPlus3 = Utils.castView(view, R.id.iv_plus3, "field 'ivPlus3'", ImageView.class);
    ivPlus3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPlus(p0);
      }
    });
    target.linearPlus3 = Utils.findRequiredViewAsType(source, R.id.linear_plus3, "field 'linearPlus3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_plus4, "field 'ivPlus4' and method 'onViewClickedPlus'");
    target.ivPlus4 = Utils.castView(view, R.id.iv_plus4, "field 'ivPlus4'", ImageView.class);
    ivPlus4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPlus(p0);
      }
    });
    target.linearPlus4 = Utils.findRequiredViewAsType(source, R.id.linear_plus4, "field 'linearPlus4'", LinearLayout.class);
    // These four layouts are plain lookups with no listeners, so unbind only has to null their
    // fields.
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear_6, "field 'linear6'", LinearLayout.class);
    target.linear7 = Utils.findRequiredViewAsType(source, R.id.linear_7, "field 'linear7'", LinearLayout.class);
    target.linear8 = Utils.findRequiredViewAsType(source, R.id.linear_8, "field 'linear8'", LinearLayout.class);
    target.linear9 = Utils.findRequiredViewAsType(source, R.id.linear_9, "field 'linear9'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set up so the fragment keeps no reference to a view
   * hierarchy that is being destroyed.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a second call sees null
    // and stops at the check below.
    ShopVisitStep2Fragment target = this.target;
    // For example, calling unbind twice in a row makes the first call clear everything and the
    // second throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Nulling the fragment's fields stops it from holding the destroyed views; any later access to
    // them in the fragment will hit null.
    target.txtStorename = null;
    target.iv1 = null;
    target.txtmainname2 = null;
    target.iv2 = null;
    target.txtmainname3 = null;
    target.iv3 = null;
    target.txtMenu2 = null;
    target.txtmainname4 = null;
    target.iv4 = null;
    target.txtmainname5 = null;
    target.iv5 = null;
    target.txtmainname6 = null;
    target.iv6 = null;
    target.txtmainname7 = null;
    target.iv7 = null;
    target.txtmainname8 = null;
    target.iv8 = null;
    target.txtmainname9 = null;
    target.iv9 = null;
    target.txtMenu1 = null;
    target.txtmainname1 = null;
    target.txtTake1 = null;
    target.txtTake2 = null;
    target.txtTake3 = null;
    target.txtTake4 = null;
    target.txtTake5 = null;
    target.txtTake6 = null;
    target.txtTake7 = null;
    target.txtTake8 = null;
    target.txtTake9 = null;
    target.ivPlus2 = null;
    target.linearPlus2 = null;
    target.ivPlus3 = null;
    target.linearPlus3 = null;
    target.ivPlus4 = null;
    target.linearPlus4 = null;
    target.linear6 = null;
    target.linear7 = null;
    target.linear8 = null;
    target.linear9 = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the fragment; the stored view references are used because the matching target fields were
    // already nulled above.
    txtTake1View.setOnClickListener(null);
    txtTake1View = null;
    txtTake2View.setOnClickListener(null);
    txtTake2View = null;
    txtTake3View.setOnClickListener(null);
    txtTake3View = null;
    txtTake4View.setOnClickListener(null);
    txtTake4View = null;
    txtTake5View.setOnClickListener(null);
    txtTake5View = null;
    txtTake6View.setOnClickListener(null);
    txtTake6View = null;
    txtTake7View.setOnClickListener(null);
    txtTake7View = null;
    txtTake8View.setOnClickListener(null);
    txtTake8View = null;
    txtTake9View.setOnClickListener(null);
    txtTake9View = null;
    // The plus icons are detached the same way as the take views, and each stored reference is
    // then nulled so this object also lets go of the views.
    ivPlus2View.setOnClickListener(null);
    ivPlus2View = null;
    ivPlus3View.setOnClickListener(null);
    ivPlus3View = null;
    ivPlus4View.setOnClickListener(null);
    ivPlus4View = null;
  }
}
