/*
 * Binds the single webview field of a CustomerSurveyActivity to the layout view with the matching
 * id. unbind() clears that field and nulls the target, so a second call throws.
 */
package com.oppo.th.staff.activity.pc;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class CustomerSurveyActivity_ViewBinding implements Unbinder {
  private CustomerSurveyActivity target;

  public CustomerSurveyActivity_ViewBinding(CustomerSurveyActivity target) {
    // Looks the view up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSurveyActivity_ViewBinding(CustomerSurveyActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    CustomerSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
