/*
 * Binds PcmCheckInFragment's recycler view when it is built and clears that field once on unbind.
 */
package com.oppo.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds PcmCheckInFragment's menu list (recycler_view); the fragment calls unbind from onDestroyView.
 */
public class PcmCheckInFragment_ViewBinding implements Unbinder {
    private PcmCheckInFragment target;

    public PcmCheckInFragment_ViewBinding(PcmCheckInFragment target, View source) {
        this.target = target;

        // The view is required: if recycler_view is missing or of another type, ButterKnife throws
        // an exception with the field name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PcmCheckInFragment target = this.target;
        // A second unbind throws, because the target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
