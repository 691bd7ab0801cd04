/*
 * Builds its whole screen in code: a Pad view fills the space above a row of two equal-width
 * buttons, Clear and Save. Pad records every touch gesture into one shared Path and redraws it.
 * Clear empties that Path. Save renders the Pad, background included, into a bitmap, writes it
 * with Utils.writeBitmap, and returns the file path before finishing.
 */
package com.oppo.th.staff.activity.timing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.oppo.th.staff.utils.Utils;

/**
 * A pad to sign on with a finger. Save returns RESULT_OK with the signature's image file path in
 * the "signature_bitmap" extra; back returns nothing.
 */
public class SignaturePadActivity extends AppCompatActivity {

    /**
     * Created in onCreate, and both buttons and save() act on it, so they depend on onCreate
     * having run first.
     */
    private Pad pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pad = new Pad(this);
        Button clear = new Button(this);
        clear.setText("Clear");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pad.path.reset();
                pad.invalidate();
            }
        });
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(clear, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(save, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 makes the pad take all the height left over after the button row.
        root.addView(pad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    private void save() {
        // Math.max keeps both sides at least 1 because Bitmap.createBitmap throws on a zero size,
        // which a pad that has not been laid out yet would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(pad.getWidth(), 1), Math.max(pad.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // View.draw paints the white background and then onDraw's strokes, so the file holds black
        // on white rather than strokes on transparent pixels.
        pad.draw(new Canvas(bitmap));
        String path = Utils.writeBitmap(this, bitmap).getAbsolutePath();
        setResult(RESULT_OK, new Intent().putExtra("signature_bitmap", path));
        finish();
    }

    /**
     * Draws the finger's strokes in black on white.
     */
    private static class Pad extends View {

        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Pad(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // STROKE draws the path as lines, whereas the default FILL would fill the areas the
            // strokes enclose.
            paint.setStrokeWidth(6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A DOWN starts a new subpath so that separate strokes are not joined. Every other
            // action, including MOVE, UP and CANCEL, extends the current subpath to the touch
            // point.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture; without it the view would receive no MOVE or UP
            // events after the DOWN.
            return true;
        }
    }
}
