/*
 * Finds the payment RecyclerView in an inflated layout and stores it in PaymentListFragment.recV.
 * unbind clears the field again and may run only once.
 */
package com.oppo.th.staff.fragment.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class PaymentListFragment_ViewBinding implements Unbinder {
  private PaymentListFragment target;

  public PaymentListFragment_ViewBinding(PaymentListFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if recV is missing from the layout or is not a RecyclerView.
    target.recV = Utils.findRequiredViewAsType(source, R.id.recV, "field 'recV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recV = null;
  }
}
