/*
 * Connects BmSendDetailActivity's package-private view fields to views in its layout and routes
 * taps on btnBack to target.onClick. The one-argument constructor searches the activity's window
 * decor view. findRequiredViewAsType looks up each id under source and throws if the view is
 * missing or of the wrong type. unbind reverses all of this by nulling the fields and removing the
 * click listener.
 */
package com.oppo.th.staff.activity.bm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class BmSendDetailActivity_ViewBinding implements Unbinder {
  private BmSendDetailActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131361927;

  public BmSendDetailActivity_ViewBinding(BmSendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BmSendDetailActivity_ViewBinding(final BmSendDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
    target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view2131361927 = view;
    // The debouncing listener drops taps that repeat before the previous one is handled, so
    // onClick, and with it finish, runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BmSendDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of acting
    // on fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.txtShop = null;
    target.txtStaff = null;
    target.txtName = null;
    target.txtDate = null;

    view2131361927.setOnClickListener(null);
    view2131361927 = null;
  }
}
