/*
 * Keeps the state of one swiped row in fields and moves it along by replacing the RecyclerView's
 * touch listener step by step. While a row is being swiped, onChildDraw installs a listener that
 * waits for the finger to lift. A lift past the button width opens the button. A second listener
 * then waits for a touch down, and a third waits for the following up, which closes the row and
 * tests the tap against the last drawn button. onDraw paints the button for the row that
 * onChildDraw last saw.
 */
package com.oppo.th.staff.custom;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swiping a row to the left reveals a delete button on its right side and holds the row there.
 * Tapping the button calls SwipeControllerActions.onRightClicked(position); any tap closes the
 * row again. The caller forwards the list's draw pass to onDraw(Canvas) so the button is painted.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    /**
     * Width in pixels: a swipe must pass it to open the button, and an open row is held at least
     * this far to the left.
     */
    private static final float BUTTON_WIDTH = 300;

    /**
     * Set on each lift or cancel during a swipe; it makes convertToAbsoluteDirection report no
     * direction once, so the row is never swiped away.
     */
    private boolean swipeBack = false;
    private boolean buttonShowed = false;
    /**
     * Bounds of the button as last drawn while it was open; null while closed, so taps only count
     * on an open button.
     */
    private RectF buttonInstance = null;
    private RecyclerView.ViewHolder currentItemViewHolder = null;
    private SwipeControllerActions buttonsActions;

    public SwipeController(SwipeControllerActions buttonsActions) {
        this.buttonsActions = buttonsActions;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions, and leftward is the only swipe direction.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // The row never completes the swipe: it springs back or stays at the button.
        if (swipeBack) {
            // Cleared after one use, so the next swipe gets the normal direction flags.
            swipeBack = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowed) {
                // dX is negative toward the left, so min holds the row at least BUTTON_WIDTH out.
                // A dX of -120 draws at -300, while -450 stays -450.
                dX = Math.min(dX, -BUTTON_WIDTH);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                // The installed listener captures this frame's dX, so the lift test uses the
                // offset of the frame drawn just before the lift.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
        // When the button is open, the clamped draw above takes the place of this one.
        if (!buttonShowed) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        currentItemViewHolder = viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                                  final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Up and cancel both count as a lift. Only a lift beyond -300 opens the button;
                // with a shorter swipe the row springs back.
                swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
                if (swipeBack && dX < -BUTTON_WIDTH) {
                    buttonShowed = true;
                }
                if (buttonShowed) {
                    setTouchDownListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive);
                    // Rows are made non-clickable while the button is open, so the closing tap
                    // does not also fire a row's own click.
                    setItemsClickable(recyclerView, false);
                }
                // Returning false lets RecyclerView and ItemTouchHelper keep handling the same
                // events.
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchDownListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                                      final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The up listener is armed only after a down, so the lift that opened the
                    // button cannot also close it.
                    setTouchUpListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive);
                }
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchUpListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                                    final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Draws the row back at offset 0, using the canvas captured when the button
                    // opened.
                    SwipeController.super.onChildDraw(c, recyclerView, viewHolder, 0F, dY, actionState, isCurrentlyActive);
                    // A listener that ignores every event ends the chain and leaves the controller
                    // closed.
                    recyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    setItemsClickable(recyclerView, true);
                    swipeBack = false;

                    // The tap counts only if its up position lies inside the button rectangle from
                    // the last open draw; any other tap just closes the row.
                    if (buttonsActions != null && buttonInstance != null && buttonInstance.contains(event.getX(), event.getY())) {
                        buttonsActions.onRightClicked(viewHolder.getAdapterPosition());
                    }
                    buttonShowed = false;
                    currentItemViewHolder = null;
                }
                return false;
            }
        });
    }

    private void setItemsClickable(RecyclerView recyclerView, boolean isClickable) {
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            recyclerView.getChildAt(i).setClickable(isClickable);
        }
    }

    private void drawButton(Canvas c, RecyclerView.ViewHolder viewHolder) {
        float corners = 16;
        View itemView = viewHolder.itemView;
        Paint p = new Paint();
        p.setAntiAlias(true);

        // The button spans the row's full height and its rightmost 290 px, leaving a 10 px gap on
        // its left edge.
        RectF rightButton = new RectF(itemView.getRight() - BUTTON_WIDTH + 10, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        p.setColor(Color.RED);
        c.drawRoundRect(rightButton, corners, corners, p);

        p.setColor(Color.WHITE);
        p.setTextSize(48);
        String text = "DELETE";
        float textWidth = p.measureText(text);
        float textSize = p.getTextSize();
        // The text is centred horizontally by its measured width. Its baseline sits half the text
        // size below the centre, which roughly centres capital letters vertically.
        c.drawText(text, rightButton.centerX() - (textWidth / 2), rightButton.centerY() + (textSize / 2), p);

        // The button is painted during a swipe as well, but its bounds become a tap target only
        // once it is open.
        buttonInstance = buttonShowed ? rightButton : null;
    }

    public void onDraw(Canvas c) {
        // After a closing tap clears the row, nothing is drawn until the next swipe sets it again.
        if (currentItemViewHolder != null) {
            drawButton(c, currentItemViewHolder);
        }
    }
}
