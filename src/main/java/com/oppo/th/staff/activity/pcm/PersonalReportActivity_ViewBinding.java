/*
 * Connects the ten PersonalReportActivity view fields to views in its layout by id and clears them
 * again in unbind. The screen binds no click handlers, so unbinding only sets the fields to null.
 */
package com.oppo.th.staff.activity.pcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PersonalReportActivity_ViewBinding implements Unbinder {
  private PersonalReportActivity target;

  public PersonalReportActivity_ViewBinding(PersonalReportActivity target) {
    // Views are looked up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalReportActivity_ViewBinding(PersonalReportActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated class; a missing id or a wrong type
    // fails here with the field name in the message, rather than later as a null reference.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.lyTitleMarketName = Utils.findRequiredViewAsType(source, R.id.lyTitleMarketName, "field 'lyTitleMarketName'", LinearLayout.class);
    target.lyMarketName = Utils.findRequiredViewAsType(source, R.id.lyMarketName, "field 'lyMarketName'", LinearLayout.class);
    target.listviewReport = Utils.findRequiredViewAsType(source, R.id.listviewReport, "field 'listviewReport'", ListView.class);
    target.txtAreaName = Utils.findRequiredViewAsType(source, R.id.txtAreaName, "field 'txtAreaName'", TextView.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
    target.lyAreaName = Utils.findRequiredViewAsType(source, R.id.lyAreaName, "field 'lyAreaName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalReportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once the bindings
    // are released.
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtMarketName = null;
    target.txtStore = null;
    target.lyTitleMarketName = null;
    target.lyMarketName = null;
    target.listviewReport = null;
    target.txtAreaName = null;
    target.lyArea = null;
    target.lyAreaName = null;
  }
}
