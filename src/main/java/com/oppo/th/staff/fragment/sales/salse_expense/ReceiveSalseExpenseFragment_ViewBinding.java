/*
 * Connects the receive-expense fragment's layout views to its fields and sends the clicks of all
 * three buttons to its onViewClicked handler, following ButterKnife's Unbinder contract. The
 * constructor looks up the two images and three buttons from the source view and checks each type.
 * It keeps each button in its own field so that unbind can later remove that button's listener.
 * unbind nulls the fragment's five bound fields, detaches the listeners, and throws if called a
 * second time.
 */
package com.oppo.th.staff.fragment.sales.salse_expense;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ReceiveSalseExpenseFragment_ViewBinding implements Unbinder {
  private ReceiveSalseExpenseFragment target;

  /**
   * This field and the two below hold the photograph, sign and receive buttons in that order, each
   * kept only so its listener can be detached.
   */
  private View view2131361906;

  private View view2131361925;

  private View view2131361907;

  public ReceiveSalseExpenseFragment_ViewBinding(final ReceiveSalseExpenseFragment target,
      View source) {
    this.target = target;

    View view;
    target.imagePhotograph = Utils.findRequiredViewAsType(source, R.id.imagePhotograph, "field 'imagePhotograph'", ImageView.class);
    // Each button is found once as a View, cast to FancyButton for the field, and given a listener
    // on the same object; a missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.btnPhotograph, "field 'btnPhotograph' and method 'onViewClicked'");
    target.btnPhotograph = Utils.castView(view, R.id.btnPhotograph, "field 'btnPhotograph'", FancyButton.class);
    view2131361906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the fragment can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.imageSign = Utils.findRequiredViewAsType(source, R.id.imageSign, "field 'imageSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", FancyButton.class);
    view2131361925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReceive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btnReceive, "field 'btnReceive'", FancyButton.class);
    view2131361907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveSalseExpenseFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhotograph = null;
    target.btnPhotograph = null;
    target.imageSign = null;
    target.btnSign = null;
    target.btnReceive = null;

    // Removing the listeners breaks the views' references back to the fragment through the
    // anonymous listeners.
    view2131361906.setOnClickListener(null);
    view2131361906 = null;
    view2131361925.setOnClickListener(null);
    view2131361925 = null;
    view2131361907.setOnClickListener(null);
    view2131361907 = null;
  }
}
