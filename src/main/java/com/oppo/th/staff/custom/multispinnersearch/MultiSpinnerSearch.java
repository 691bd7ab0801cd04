/*
 * Keeps a caller-owned list of choices and edits their selected flags in place through a search
 * dialog. performClick builds the dialog each time, filter fills shown with the items whose names
 * match the search text, and the list view reads only shown, so a tap toggles the right item even
 * while the list is filtered. toggle applies the limit by counting over the full list, not the
 * filtered one. On dismissal showText rebuilds the one-row adapter the spinner displays, and the
 * listener receives the same list object the caller passed in.
 */
package com.oppo.th.staff.custom.multispinnersearch;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A spinner that opens a dialog with a search box and a list of check boxes. Ticking an item
 * beyond the limit is refused and reported to the LimitExceedListener. When the dialog closes,
 * the spinner shows the ticked names (or the "all checked" text when every item is ticked) and
 * the SpinnerListener gets the whole list with each item's selected flag.
 */
public class MultiSpinnerSearch extends AppCompatSpinner {

    /**
     * Gets the item whose ticking was refused; that item stays unticked.
     */
    public interface LimitExceedListener {
        void onLimitListener(ArrayData data);
    }

    /**
     * Held by reference: the flags toggled in the dialog are written into the caller's own list
     * and its ArrayData objects.
     */
    private List<ArrayData> items = new ArrayList<>();
    /**
     * The items that match the current search, in their original order; ItemAdapter and the click
     * listener both index into this list.
     */
    private final List<ArrayData> shown = new ArrayList<>();
    private SpinnerListener listener;
    private LimitExceedListener limitListener;
    /**
     * -1 means no limit until setLimit is called.
     */
    private int limit = -1;
    /**
     * Also used as the spinner's text when nothing is ticked.
     */
    private String title = "";
    /**
     * Null until set; while null, a fully ticked list is shown as the joined names.
     */
    private String allCheckedText;

    public MultiSpinnerSearch(Context context) {
        super(context);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAllCheckedText(String allCheckedText) {
        this.allCheckedText = allCheckedText;
    }

    /**
     * position, when 0 or more, ticks that item as well; -1 keeps the items' own flags.
     */
    public void setItems(List<ArrayData> items, int position, SpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        // This extra tick skips the limit check in toggle, and an out-of-range position is
        // ignored.
        if (position >= 0 && position < items.size()) {
            items.get(position).setSelected(true);
        }
        // Updates the closed spinner's text right away, before any dialog has been opened.
        showText();
    }

    /**
     * At most limit items may be ticked; a negative limit means no limit.
     */
    public void setLimit(int limit, LimitExceedListener limitListener) {
        this.limit = limit;
        this.limitListener = limitListener;
    }

    @Override
    public boolean performClick() {
        final Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        EditText search = new EditText(context);
        search.setId(android.R.id.edit);
        search.setHint("Search");
        search.setSingleLine(true);
        layout.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final ItemAdapter adapter = new ItemAdapter();
        // An empty query matches every item, including items whose name is null, so shown holds
        // the whole list when the dialog opens.
        filter("");
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts rows of the filtered list, so it is looked up in shown and not
                // in items.
                toggle(shown.get(position));
                // Redraws the check marks; a refused tick leaves the row unchanged.
                adapter.notifyDataSetChanged();
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each keystroke; the notify that follows is needed because shown was
                // cleared and refilled underneath the adapter.
                filter(s.toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // Fires however the dialog closes, whether by OK, the back key or a touch outside, so the
        // listener is told in every case.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showText();
                if (listener != null) {
                    listener.onItemsSelected(items);
                }
            }
        });
        dialog.show();
        return true;
    }

    private void toggle(ArrayData data) {
        // Unticking is always allowed, even when the count is at or over the limit.
        if (data.isSelected()) {
            data.setSelected(false);
            return;
        }
        // Example: with limit 2 and two items ticked, a third tap calls the limit listener and
        // returns; limit 0 refuses every tick. Ticked items hidden by the search still count.
        if (limit >= 0 && selectedCount() >= limit) {
            if (limitListener != null) {
                limitListener.onLimitListener(data);
            }
            return;
        }
        data.setSelected(true);
    }

    /**
     * Counts over all items, so the result does not depend on the search text.
     */
    private int selectedCount() {
        int count = 0;
        for (ArrayData data : items) {
            if (data.isSelected()) {
                count++;
            }
        }
        return count;
    }

    private void filter(String text) {
        // Matching is a case-insensitive substring test in the default locale; null names are
        // treated as empty and match only an empty query.
        String query = text.toLowerCase(Locale.getDefault());
        shown.clear();
        for (ArrayData data : items) {
            String name = data.getName() == null ? "" : data.getName();
            if (name.toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(data);
            }
        }
    }

    private void showText() {
        String text;
        int count = selectedCount();
        // count > 0 keeps an empty list from showing the all-checked text. Example: for items A, B
        // and C with A and C ticked the text is "A, C"; with all three ticked and allCheckedText
        // set, that text is shown instead.
        if (count > 0 && count == items.size() && allCheckedText != null) {
            text = allCheckedText;
        } else {
            StringBuilder builder = new StringBuilder();
            for (ArrayData data : items) {
                if (data.isSelected()) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(data.getName());
                }
            }
            // With nothing ticked the title is shown instead.
            text = builder.length() > 0 ? builder.toString() : title;
        }
        // A one-element adapter makes the spinner display exactly this text as its selected row.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }

    /**
     * Shows shown as a multiple-choice list whose check marks mirror each item's selected flag.
     */
    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row's position in the filtered list, not the ArrayData id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; the cast relies on the root of the framework's
            // multiple-choice row layout being a CheckedTextView.
            CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                    : View.inflate(parent.getContext(), android.R.layout.simple_list_item_multiple_choice, null));
            ArrayData data = shown.get(position);
            view.setText(data.getName());
            view.setChecked(data.isSelected());
            return view;
        }
    }
}
