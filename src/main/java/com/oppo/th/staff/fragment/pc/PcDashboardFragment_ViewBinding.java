/*
 * Binds the dashboard fragment's fifteen view fields to its inflated layout, in the form
 * ButterKnife generates. The constructor looks up each required view by id, checks its type and
 * stores it in the fragment. The grade info icon also gets a debounced listener that calls
 * onViewClicked. unbind nulls all fifteen fields, detaches that listener, and can run only once.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.oppo.th.staff.R;

public class PcDashboardFragment_ViewBinding implements Unbinder {
  private PcDashboardFragment target;

  /**
   * Kept so unbind can clear the icon's listener. Because it targets the view itself, it also
   * removes a listener the fragment set later on the same view.
   */
  private View ivGradeInfoClickView;

  public PcDashboardFragment_ViewBinding(PcDashboardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has a different type.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.lyDashboardList = Utils.findRequiredViewAsType(source, R.id.lyDashboardList, "field 'lyDashboardList'", LinearLayout.class);
    target.txtScoreData = Utils.findRequiredViewAsType(source, R.id.txtScoreData, "field 'txtScoreData'", TextView.class);
    target.txtShopLevel = Utils.findRequiredViewAsType(source, R.id.txtShopLevel, "field 'txtShopLevel'", TextView.class);
    target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txtCommission, "field 'txtCommission'", TextView.class);
    target.txtLastUpdate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdate, "field 'txtLastUpdate'", TextView.class);
    target.lyDashboardNew = Utils.findRequiredViewAsType(source, R.id.lyDashboardNew, "field 'lyDashboardNew'", LinearLayout.class);
    target.lyDashboardOld = Utils.findRequiredViewAsType(source, R.id.lyDashboardOld, "field 'lyDashboardOld'", RelativeLayout.class);
    target.lyShopLevel = Utils.findRequiredViewAsType(source, R.id.lyShopLevel, "field 'lyShopLevel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGradeInfo, "field 'ivGradeInfo' and method 'onViewClicked'");
    target.ivGradeInfo = Utils.castView(view, R.id.ivGradeInfo, "field 'ivGradeInfo'", ImageView.class);
    ivGradeInfoClickView = view;
    // Debounced: a second tap is ignored until the reset posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call carries no view argument, matching the fragment's no-argument onViewClicked.
        target.onViewClicked();
      }
    });
    target.txtTargetValue = Utils.findRequiredViewAsType(source, R.id.txtTargetValue, "field 'txtTargetValue'", TextView.class);
    target.lyTargetValue = Utils.findRequiredViewAsType(source, R.id.lyTargetValue, "field 'lyTargetValue'", LinearLayout.class);
    target.txtHeroTarget = Utils.findRequiredViewAsType(source, R.id.txtHeroTarget, "field 'txtHeroTarget'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target goes into a local and the field is cleared first, so a second unbind throws
    // instead of nulling again.
    PcDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.lyNoData = null;
    target.lyDashboardList = null;
    target.txtScoreData = null;
    target.txtShopLevel = null;
    target.txtCommission = null;
    target.txtLastUpdate = null;
    target.lyDashboardNew = null;
    target.lyDashboardOld = null;
    target.lyShopLevel = null;
    target.ivGradeInfo = null;
    target.txtTargetValue = null;
    target.lyTargetValue = null;
    target.txtHeroTarget = null;

    // Done through the saved view, since the fragment's ivGradeInfo field was nulled above.
    ivGradeInfoClickView.setOnClickListener(null);
    ivGradeInfoClickView = null;
  }
}
