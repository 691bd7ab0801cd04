/*
 * Connects a ListShopVisitProductAdapter.ViewHolder to the views of one inflated card and later
 * releases them. The constructor looks up each view ID in the source view, checks its type and
 * stores it in the holder field of the same name. unbind then clears every one of those fields and
 * the stored target. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary class name with "_ViewBinding" added, so the class name must keep that form. Each
 * instance can be unbound only once.
 */
package com.oppo.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the result of ButterKnife.bind can release
 * the card's views through unbind.
 */
public class ListShopVisitProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The one holder whose fields this instance filled. It is set to null by unbind, and that null
   * is how a second unbind is detected.
   */
  private ListShopVisitProductAdapter.ViewHolder target;

  /**
   * Fills every annotated field of target from source in one pass. If an ID is missing, or the
   * view has another type, findRequiredViewAsType throws with the quoted field text in its
   * message, so a layout without one of these views fails when the holder is created rather than
   * on first use.
   */
  public ListShopVisitProductAdapter$ViewHolder_ViewBinding(ListShopVisitProductAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can clear the fields of this same holder later.
    this.target = target;

    // Each ID here must match the @BindView annotation on the ViewHolder field of the same name.
    // The quoted string only labels the field in the error message.
    target.txtHadename = Utils.findRequiredViewAsType(source, R.id.txtHadename, "field 'txtHadename'", TextView.class);
    target.txtColor1 = Utils.findRequiredViewAsType(source, R.id.txtColor1, "field 'txtColor1'", TextView.class);
    target.txtValueColor1 = Utils.findRequiredViewAsType(source, R.id.txtValueColor1, "field 'txtValueColor1'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.txtColor2 = Utils.findRequiredViewAsType(source, R.id.txtColor2, "field 'txtColor2'", TextView.class);
    target.txtValueColor2 = Utils.findRequiredViewAsType(source, R.id.txtValueColor2, "field 'txtValueColor2'", TextView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.txtColor3 = Utils.findRequiredViewAsType(source, R.id.txtColor3, "field 'txtColor3'", TextView.class);
    target.txtValueColor3 = Utils.findRequiredViewAsType(source, R.id.txtValueColor3, "field 'txtValueColor3'", TextView.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.txtColor4 = Utils.findRequiredViewAsType(source, R.id.txtColor4, "field 'txtColor4'", TextView.class);
    target.txtValueColor4 = Utils.findRequiredViewAsType(source, R.id.txtValueColor4, "field 'txtValueColor4'", TextView.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.txtColor5 = Utils.findRequiredViewAsType(source, R.id.txtColor5, "field 'txtColor5'", TextView.class);
    target.txtValueColor5 = Utils.findRequiredViewAsType(source, R.id.txtValueColor5, "field 'txtValueColor5'", TextView.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    target.txtAPK = Utils.findRequiredViewAsType(source, R.id.txtAPK, "field 'txtAPK'", TextView.class);
    target.valueAPK = Utils.findRequiredViewAsType(source, R.id.valueAPK, "field 'valueAPK'", TextView.class);
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'linear6'", LinearLayout.class);
    target.txtColor6 = Utils.findRequiredViewAsType(source, R.id.txtColor6, "field 'txtColor6'", TextView.class);
    target.txtValueColor6 = Utils.findRequiredViewAsType(source, R.id.txtValueColor6, "field 'txtValueColor6'", TextView.class);
    // linearc6 to linearc10 hold colour rows 6 to 10 and are separate views from linear6 and
    // linear7 above and below. Only the linearc views are toggled along with the colour rows in
    // the adapter.
    target.linearc6 = Utils.findRequiredViewAsType(source, R.id.linearc6, "field 'linearc6'", LinearLayout.class);
    target.txtColor7 = Utils.findRequiredViewAsType(source, R.id.txtColor7, "field 'txtColor7'", TextView.class);
    target.txtValueColor7 = Utils.findRequiredViewAsType(source, R.id.txtValueColor7, "field 'txtValueColor7'", TextView.class);
    target.linearc7 = Utils.findRequiredViewAsType(source, R.id.linearc7, "field 'linearc7'", LinearLayout.class);
    target.txtColor8 = Utils.findRequiredViewAsType(source, R.id.txtColor8, "field 'txtColor8'", TextView.class);
    target.txtValueColor8 = Utils.findRequiredViewAsType(source, R.id.txtValueColor8, "field 'txtValueColor8'", TextView.class);
    target.linearc8 = Utils.findRequiredViewAsType(source, R.id.linearc8, "field 'linearc8'", LinearLayout.class);
    target.txtColor9 = Utils.findRequiredViewAsType(source, R.id.txtColor9, "field 'txtColor9'", TextView.class);
    target.txtValueColor9 = Utils.findRequiredViewAsType(source, R.id.txtValueColor9, "field 'txtValueColor9'", TextView.class);
    target.linearc9 = Utils.findRequiredViewAsType(source, R.id.linearc9, "field 'linearc9'", LinearLayout.class);
    target.txtColor10 = Utils.findRequiredViewAsType(source, R.id.txtColor10, "field 'txtColor10'", TextView.class);
    target.txtValueColor10 = Utils.findRequiredViewAsType(source, R.id.txtValueColor10, "field 'txtValueColor10'", TextView.class);
    target.linearc10 = Utils.findRequiredViewAsType(source, R.id.linearc10, "field 'linearc10'", LinearLayout.class);
    target.txtDemo = Utils.findRequiredViewAsType(source, R.id.txtDemo, "field 'txtDemo'", TextView.class);
    target.valueDemo = Utils.findRequiredViewAsType(source, R.id.valueDemo, "field 'valueDemo'", TextView.class);
    target.linear7 = Utils.findRequiredViewAsType(source, R.id.linear7, "field 'linear7'", LinearLayout.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any field is cleared, so a
    // repeated call meets null and throws IllegalStateException instead of touching a holder that
    // was already released.
    ListShopVisitProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to the card's views, and any adapter code that reads
    // these fields would get null.
    target.txtHadename = null;
    target.txtColor1 = null;
    target.txtValueColor1 = null;
    target.linear1 = null;
    target.txtColor2 = null;
    target.txtValueColor2 = null;
    target.linear2 = null;
    target.txtColor3 = null;
    target.txtValueColor3 = null;
    target.linear3 = null;
    target.txtColor4 = null;
    target.txtValueColor4 = null;
    target.linear4 = null;
    target.txtColor5 = null;
    target.txtValueColor5 = null;
    target.linear5 = null;
    target.txtAPK = null;
    target.valueAPK = null;
    target.linear6 = null;
    target.txtColor6 = null;
    target.txtValueColor6 = null;
    target.linearc6 = null;
    target.txtColor7 = null;
    target.txtValueColor7 = null;
    target.linearc7 = null;
    target.txtColor8 = null;
    target.txtValueColor8 = null;
    target.linearc8 = null;
    target.txtColor9 = null;
    target.txtValueColor9 = null;
    target.linearc9 = null;
    target.txtColor10 = null;
    target.txtValueColor10 = null;
    target.linearc10 = null;
    target.txtDemo = null;
    target.valueDemo = null;
    target.linear7 = null;
    target.layoutList = null;
  }
}
