/*
 * Drives the text from a Runnable that sets the time and then posts itself again on a Handler
 * created with the view. Attaching runs it at once. Detaching removes any pending post, so the
 * chain stops while the view is off the window.
 */
package com.oppo.th.staff.custom;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the current time (HH:mm:ss), updated every second while the view is attached.
 */
public class DigitalClock extends AppCompatTextView {

    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private final Handler handler = new Handler();
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            setText(format.format(new Date()));
            long now = System.currentTimeMillis();
            // The delay runs to the next whole second instead of a flat 1000 ms, so the ticks
            // don't drift. At a time ending in 250 ms, the next tick comes 750 ms later.
            handler.postDelayed(this, 1000 - (now % 1000));
        }
    };

    public DigitalClock(Context context) {
        super(context);
    }

    public DigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
