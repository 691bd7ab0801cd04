/*
 * Connects the two RecyclerView fields of ELearningViewActivity to views in its layout and clears
 * them again on unbind.
 */
package com.oppo.th.staff.system.learning;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class ELearningViewActivity_ViewBinding implements Unbinder {
    private ELearningViewActivity target;

    public ELearningViewActivity_ViewBinding(ELearningViewActivity target) {
        // Looks views up under the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ELearningViewActivity_ViewBinding(ELearningViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or is not a RecyclerView, naming the
        // field in the message.
        target.revMenu = Utils.findRequiredViewAsType(source, R.id.revMenu, "field 'revMenu'", RecyclerView.class);
        target.revList = Utils.findRequiredViewAsType(source, R.id.revList, "field 'revList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ELearningViewActivity target = this.target;
        // A second unbind fails at once instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.revMenu = null;
        target.revList = null;
    }
}
