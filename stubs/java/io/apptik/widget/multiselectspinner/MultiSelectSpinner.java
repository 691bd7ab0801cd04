/*
 * Stand-in for MultiSelectSpinner (not served by any registry for the support library): the
 * multi-choice spinner of BaseMultiSelectSpinner, filled from a list of strings (none checked).
 */
package io.apptik.widget.multiselectspinner;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectSpinner extends BaseMultiSelectSpinner {

    public MultiSelectSpinner(Context context) {
        super(context);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MultiSelectSpinner setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        this.selected = new boolean[items.size()];
        updateText();
        return this;
    }
}
