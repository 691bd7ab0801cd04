/*
 * Fills TabLeaveInfoFragment's ten TextView fields from its layout and later clears them. The
 * constructor finds each view by id and type, throwing if any is missing or of another type.
 * unbind nulls the fields and throws on a second call, because target has already been cleared. No
 * click listeners are registered here, so no view references are kept.
 */
package com.oppo.th.staff.fragment.oppo_serviec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class TabLeaveInfoFragment_ViewBinding implements Unbinder {
  private TabLeaveInfoFragment target;

  /**
   * source must contain every id looked up below; the fragment passes the root it inflated from
   * fragment_tab_leave_info.
   */
  public TabLeaveInfoFragment_ViewBinding(TabLeaveInfoFragment target, View source) {
    this.target = target;

    target.txtAnnual = Utils.findRequiredViewAsType(source, R.id.txtAnnual, "field 'txtAnnual'", TextView.class);
    target.txtSick = Utils.findRequiredViewAsType(source, R.id.txtSick, "field 'txtSick'", TextView.class);
    target.txtBusiness = Utils.findRequiredViewAsType(source, R.id.txtBusiness, "field 'txtBusiness'", TextView.class);
    target.txtMaternity = Utils.findRequiredViewAsType(source, R.id.txtMaternity, "field 'txtMaternity'", TextView.class);
    target.txtOrdination = Utils.findRequiredViewAsType(source, R.id.txtOrdination, "field 'txtOrdination'", TextView.class);
    target.txtSterile = Utils.findRequiredViewAsType(source, R.id.txtSterile, "field 'txtSterile'", TextView.class);
    target.txtMarrirage = Utils.findRequiredViewAsType(source, R.id.txtMarrirage, "field 'txtMarrirage'", TextView.class);
    target.txtMilitary = Utils.findRequiredViewAsType(source, R.id.txtMilitary, "field 'txtMilitary'", TextView.class);
    target.txtBurial = Utils.findRequiredViewAsType(source, R.id.txtBurial, "field 'txtBurial'", TextView.class);
    target.txtTraining = Utils.findRequiredViewAsType(source, R.id.txtTraining, "field 'txtTraining'", TextView.class);
  }

  @Override
  public void unbind() {
    TabLeaveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, so a repeated unbind fails at
    // the check above instead of nulling the fields again.
    this.target = null;

    target.txtAnnual = null;
    target.txtSick = null;
    target.txtBusiness = null;
    target.txtMaternity = null;
    target.txtOrdination = null;
    target.txtSterile = null;
    target.txtMarrirage = null;
    target.txtMilitary = null;
    target.txtBurial = null;
    target.txtTraining = null;
  }
}
