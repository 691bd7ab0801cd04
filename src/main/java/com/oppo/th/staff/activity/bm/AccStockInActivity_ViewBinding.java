/*
 * Connects AccStockInActivity's layout to its fields and click handlers. The constructor finds
 * three views by id and stores them in the activity's fields, then puts debouncing click listeners
 * on five views that forward to onSelectData, onViewQty or onViewClicked. The two quantity buttons
 * share one handler, and so do Save and back. unbind reverses this by clearing the fields,
 * removing the listeners and dropping its own references, and it may be called only once.
 */
package com.oppo.th.staff.activity.bm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

public class AccStockInActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that as the sign that the bindings were already cleared.
     */
    private AccStockInActivity target;

    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    private View lySelectAccGoodView;
    private View decreaseView;
    private View increaseView;
    private View btnSaveView;
    private View backView;

    public AccStockInActivity_ViewBinding(AccStockInActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AccStockInActivity_ViewBinding(final AccStockInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // string names the field in that error.
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
        target.txtSelectAccGood = Utils.findRequiredViewAsType(source, R.id.txtSelectAccGood, "field 'txtSelectAccGood'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lySelectAccGood, "method 'onSelectData'");
        lySelectAccGoodView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, such as a double tap, before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectData(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewQty'");
        decreaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewQty(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.increase, "method 'onViewQty'");
        increaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewQty(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AccStockInActivity target = this.target;
        // A second call throws, so each binding can be undone only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStore = null;
        target.edtNumber = null;
        target.txtSelectAccGood = null;

        // Removing the listeners drops the anonymous handlers, which hold a reference to the
        // activity.
        lySelectAccGoodView.setOnClickListener(null);
        lySelectAccGoodView = null;
        decreaseView.setOnClickListener(null);
        decreaseView = null;
        increaseView.setOnClickListener(null);
        increaseView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
