package com.oppo.th.staff.custom.multispinnersearch;

import java.util.List;

/**
 * Gets every item (selected or not) when the choice dialog closes.
 */
public interface SpinnerListener {
    void onItemsSelected(List<ArrayData> items);
}
