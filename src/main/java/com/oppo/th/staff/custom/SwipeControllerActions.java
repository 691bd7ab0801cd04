package com.oppo.th.staff.custom;

/**
 * Called when the button revealed by swiping a row is tapped.
 */
public interface SwipeControllerActions {
    void onRightClicked(int position);
}
