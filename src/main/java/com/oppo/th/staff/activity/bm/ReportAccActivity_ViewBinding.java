/*
 * Connects ReportAccActivity's fields and click handlers to the views under source. The
 * constructor looks up four display views and writes them into the target, then wires five click
 * views through DebouncingOnClickListener. unbind reverses all of it. The click views are kept in
 * fields so unbind can remove their listeners. unbind works once: a second call finds target null
 * and throws.
 */
package com.oppo.th.staff.activity.bm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.staff.R;

/**
 * Binds ReportAccActivity's views, its quantity and save/back clicks, and the item picker row
 * (lySelectAccGood) to onSelectData.
 */
public class ReportAccActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. Null marks the binding as already released.
     */
    private ReportAccActivity target;

    private View lySelectAccGoodView;
    private View decreaseView;
    private View increaseView;
    private View btnBackView;
    private View btnSaveView;

    /**
     * Binds against the activity's whole decor view.
     */
    public ReportAccActivity_ViewBinding(ReportAccActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportAccActivity_ViewBinding(final ReportAccActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the id is missing or the
        // view has another type.
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'txtStore'", TextView.class);
        target.txtSelectAccGood = Utils.findRequiredViewAsType(source, R.id.txt_select_acc_good, "field 'txtSelectAccGood'", TextView.class);
        target.txtCurrentStock = Utils.findRequiredViewAsType(source, R.id.txt_currentStock, "field 'txtCurrentStock'", TextView.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lySelectAccGood, "method 'onSelectData'");
        lySelectAccGoodView = view;
        // Debounced, so quick repeated taps on the picker row are not all delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectData(clicked);
            }
        });
        // Decrease and increase share onViewQty, so onViewQty has to tell them apart by the view
        // passed in.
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
        // Back and Save likewise share onViewClicked, distinguished by the clicked view.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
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
    }

    @Override
    public void unbind() {
        ReportAccActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view references held in the activity's fields.
        target.txtStore = null;
        target.txtSelectAccGood = null;
        target.txtCurrentStock = null;
        target.edtNumber = null;

        // Listeners are removed before the view fields are cleared, because each anonymous
        // listener holds the target.
        lySelectAccGoodView.setOnClickListener(null);
        lySelectAccGoodView = null;
        decreaseView.setOnClickListener(null);
        decreaseView = null;
        increaseView.setOnClickListener(null);
        increaseView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
