/*
 * Stand-in for MultiSelectSpinner (not served by any registry for the support library): a
 * clickable text that opens a multi-choice AlertDialog, shows the chosen items' text (or the
 * all-checked / all-unchecked text) and reports the choice to its listener on OK.
 */
package io.apptik.widget.multiselectspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiSelectSpinner extends AppCompatTextView {

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    protected List<String> items = new ArrayList<>();
    protected boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;
    private String title;
    private String allCheckedText;
    private String allUncheckedText;

    public BaseMultiSelectSpinner(Context context) {
        this(context, null);
    }

    public BaseMultiSelectSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BaseMultiSelectSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public BaseMultiSelectSpinner setListener(MultiSpinnerListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseMultiSelectSpinner setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseMultiSelectSpinner setAllCheckedText(String text) {
        this.allCheckedText = text;
        updateText();
        return this;
    }

    public BaseMultiSelectSpinner setAllUncheckedText(String text) {
        this.allUncheckedText = text;
        updateText();
        return this;
    }

    /** Checks or unchecks every item; the listener is not called. */
    public BaseMultiSelectSpinner setSelectAll(boolean all) {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = all;
        }
        updateText();
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (isEnabled()) {
            showDialog();
        }
        return true;
    }

    private void showDialog() {
        final boolean[] checked = selected.clone();
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMultiChoiceItems(items.toArray(new String[0]), checked,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                checked[which] = isChecked;
                            }
                        })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = checked;
                        updateText();
                        if (listener != null) {
                            listener.onItemsSelected(selected.clone());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    protected void updateText() {
        StringBuilder chosen = new StringBuilder();
        int count = 0;
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                if (count++ > 0) {
                    chosen.append(", ");
                }
                chosen.append(items.get(i));
            }
        }
        if (count > 0 && count == selected.length && allCheckedText != null) {
            setText(allCheckedText);
        } else if (count == 0 && allUncheckedText != null) {
            setText(allUncheckedText);
        } else {
            setText(chosen.toString());
        }
    }
}
