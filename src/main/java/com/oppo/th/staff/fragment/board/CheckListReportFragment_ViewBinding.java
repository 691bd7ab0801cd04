/*
 * Binds the check-list report's table and four total cells into CheckListReportFragment and
 * forwards download clicks to its onViewClicked. unbind nulls those fields and removes the
 * listener, and it may run only once.
 */
package com.oppo.th.staff.fragment.board;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class CheckListReportFragment_ViewBinding implements Unbinder {
  private CheckListReportFragment target;

  /**
   * Kept here because the fragment has no field for the download view, yet unbind must still
   * detach its listener.
   */
  private View downloadView;

  public CheckListReportFragment_ViewBinding(final CheckListReportFragment target, View source) {
    this.target = target;

    View view;
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", TableLayout.class);
    target.txtTotalTwo = Utils.findRequiredViewAsType(source, R.id.txtTotalTwo, "field 'txtTotalTwo'", TextView.class);
    target.txtTotalOne = Utils.findRequiredViewAsType(source, R.id.txtTotalOne, "field 'txtTotalOne'", TextView.class);
    target.txtTotalZero = Utils.findRequiredViewAsType(source, R.id.txtTotalZero, "field 'txtTotalZero'", TextView.class);
    target.txtTotalAll = Utils.findRequiredViewAsType(source, R.id.txtTotalAll, "field 'txtTotalAll'", TextView.class);
    // Only a click binding; the quoted text names the handler in the error thrown if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.download, "method 'onViewClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckListReportFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyArea = null;
    target.txtTotalTwo = null;
    target.txtTotalOne = null;
    target.txtTotalZero = null;
    target.txtTotalAll = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
