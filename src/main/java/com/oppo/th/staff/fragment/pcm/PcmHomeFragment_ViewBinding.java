/*
 * Butter Knife binding for PcmHomeFragment: the constructor stores the target and fills its
 * recyclerView from the inflated view, and unbind clears both references.
 */
package com.oppo.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds PcmHomeFragment's menu list (recycler_view); the fragment calls unbind from onDestroyView.
 */
public class PcmHomeFragment_ViewBinding implements Unbinder {
    private PcmHomeFragment target;

    public PcmHomeFragment_ViewBinding(PcmHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no recycler_view or if that view is not
        // a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PcmHomeFragment target = this.target;
        // A second unbind call fails at this point, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
