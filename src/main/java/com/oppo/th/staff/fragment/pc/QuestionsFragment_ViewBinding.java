/*
 * Looks up the questions RecyclerView and the no-data RelativeLayout in a source view and stores
 * them in QuestionsFragment fields; unbind later nulls those fields and the stored target.
 */
package com.oppo.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  public QuestionsFragment_ViewBinding(QuestionsFragment target, View source) {
    this.target = target;

    target.recyclerQuestions = Utils.findRequiredViewAsType(source, R.id.recycler_questions, "field 'recyclerQuestions'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerQuestions = null;
    target.lyNoData = null;
  }
}
